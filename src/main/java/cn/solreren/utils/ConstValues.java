/*
 * Intent extra keys for passing a web page's title and URL.
 */
package cn.solreren.utils;

public class ConstValues {
    public static final String DATA_WEB_TITLE = "data.web.title";
    public static final String DATA_WEB_URL = "data.web.url";
}
