/*
 * Resolves bindings for the library's one bound layout. A root view maps to
 * DialogTimeSelectBindingImpl when its tag matches, and the tag maps back to the layout id.
 */
package com.zaldalor.mylibrary;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.mylibrary.databinding.DialogTimeSelectBindingImpl;

/**
 * Maps this library's one bound layout, dialog_time_select.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_DIALOG_TIME_SELECT = "layout/dialog_time_select_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Other layout ids return null, so another data-binding mapper can handle them.
        if (layoutId != R.layout.dialog_time_select) {
            return null;
        }
        // The tag check makes sure the view came from this layout; a mismatch throws rather than
        // binding the wrong views.
        if (TAG_DIALOG_TIME_SELECT.equals(view.getTag())) {
            return new DialogTimeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_select is invalid. Received: " + view.getTag());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots are not supported, so the array form returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_DIALOG_TIME_SELECT.equals(tag) ? R.layout.dialog_time_select : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
