package cn.solreren.models;

/**
 * A parsed server answer; the app's callbacks take the raw text instead.
 */
public class ReturnData {
}
