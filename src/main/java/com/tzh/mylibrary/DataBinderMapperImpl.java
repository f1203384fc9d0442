package com.tzh.mylibrary;

/**
 * This library binds no layout of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
