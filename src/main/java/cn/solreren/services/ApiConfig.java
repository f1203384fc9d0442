/*
 * Builds URLs by plain concatenation onto the static serverUrl, so a getter called before
 * MyApplication sets it yields text starting with null. serverUrl must end with a slash, as paths
 * are appended without one: with X/, getShopUrl gives X/web/shop.html. getContentUrl appends id
 * unencoded.
 */
package cn.solreren.services;

/**
 * Addresses of the app's server. serverUrl comes from the string resource server_url at start.
 */
public class ApiConfig {
    public static final String YOUMENG_APP_ID = "YOUR_UMENG_APP_KEY";

    public static String serverUrl;

    public static String getPrivacyId() {
        return "231";
    }

    public static String getProtocolId() {
        return "232";
    }

    public static String getMoreServiceId() {
        return "240";
    }

    public static String getShopUrl() {
        return serverUrl + "web/shop.html";
    }

    public static String getShopCartUrl() {
        return serverUrl + "web/cart.html";
    }

    public static String getShopOrderUrl() {
        return serverUrl + "web/orders.html";
    }

    public static String getContentUrl(String id) {
        return serverUrl + "api/content?id=" + id;
    }

    public static String getNewsUrl() {
        return serverUrl + "api/news";
    }
}
