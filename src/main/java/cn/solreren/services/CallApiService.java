/*
 * Every server call is an HTTP GET. Each public method names a path and name/value pairs; get
 * builds the encoded URL, and the shared pool runs request and passes the body to the callback's
 * string overload. The tag is the path, such as login or sms/send, except for doGet, whose tag is
 * the full URL. Since callbacks run off the UI thread, screens switch threads before touching
 * views.
 */
package cn.solreren.services;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls of the app's server. Each asks on a worker thread and hands the body to the callback
 * there, null when the request failed.
 */
public class CallApiService {
    /**
     * A cached pool starts a thread whenever none is idle and drops threads idle for sixty
     * seconds, so concurrent calls never queue behind each other. The pool is static, so every new
     * CallApiService shares it.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public void login(String phone, String pwd, HttpThirdApiResponseCallback callback) {
        get("login", callback, "phone", phone, "pwd", pwd);
    }

    public void autoLogin(String token, String verifyId, HttpThirdApiResponseCallback callback) {
        get("autologin", callback, "token", token, "verifyid", verifyId);
    }

    public void wxAuth(String unionid, HttpThirdApiResponseCallback callback) {
        get("wxauth", callback, "unionid", unionid);
    }

    public void wxBind(String unionid, String phone, String pwd, HttpThirdApiResponseCallback callback) {
        get("wxbind", callback, "unionid", unionid, "phone", phone, "pwd", pwd);
    }

    public void register(String phone, String pwd, HttpThirdApiResponseCallback callback) {
        get("register", callback, "phone", phone, "pwd", pwd);
    }

    public void resetPwd(String phone, String pwd, HttpThirdApiResponseCallback callback) {
        get("resetpwd", callback, "phone", phone, "pwd", pwd);
    }

    public void changePwd(String phone, String key, String oldPwd, String pwd, HttpThirdApiResponseCallback callback) {
        get("changepwd", callback, "phone", phone, "key", key, "old", oldPwd, "pwd", pwd);
    }

    public void unregister(String phone, String key, HttpThirdApiResponseCallback callback) {
        get("unregister", callback, "phone", phone, "key", key);
    }

    public void getIndexTabs(HttpThirdApiResponseCallback callback) {
        get("tabs", callback);
    }

    public void getConfig(HttpThirdApiResponseCallback callback) {
        get("config", callback);
    }

    public void getBalance(String phone, String type, HttpThirdApiResponseCallback callback) {
        get("balance", callback, "phone", phone, "type", type);
    }

    public void call(String phone, String key, String to, HttpThirdApiResponseCallback callback) {
        get("call", callback, "phone", phone, "key", key, "to", to);
    }

    public void getRecharges(HttpThirdApiResponseCallback callback) {
        get("recharges", callback);
    }

    public void getBanners(HttpThirdApiResponseCallback callback) {
        get("banners", callback);
    }

    public void getSmsPackages(HttpThirdApiResponseCallback callback) {
        get("smspackages", callback);
    }

    public void sendSms(String phone, String key, String to, String text, String time, HttpThirdApiResponseCallback callback) {
        get("sms/send", callback, "phone", phone, "key", key, "to", to, "text", text, "time", time);
    }

    public void doGet(String url, HttpThirdApiResponseCallback callback) {
        // Unlike get, the url is used exactly as given, with no server prefix or encoding.
        EXECUTOR.execute(() -> callback.apiResponse(url, request(url)));
    }

    /**
     * GET api/&lt;path&gt; with the name/value pairs as its query.
     */
    private void get(String path, HttpThirdApiResponseCallback callback, String... params) {
        // The URL is built on the caller's thread before submission, so serverUrl is read at call
        // time; with serverUrl X/ and path balance, the base is X/api/balance.
        StringBuilder url = new StringBuilder(ApiConfig.serverUrl).append("api/").append(path);
        try {
            // params alternate name and value, and the loop steps by two reading params[i + 1], so
            // an odd count throws ArrayIndexOutOfBoundsException on the caller's thread.
            for (int i = 0; i < params.length; i += 2) {
                // The first pair opens the query with ?, later pairs join with &. A null value is
                // sent empty, and values are UTF-8 form-encoded while names are not: phone 123 and
                // pwd a b give ?phone=123&pwd=a+b.
                url.append(i == 0 ? '?' : '&').append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every JVM must support UTF-8, so this wrap exists only to satisfy the checked
            // exception.
            throw new IllegalStateException(e);
        }
        // The string overload is the only callback invoked, and it runs on the pool thread.
        EXECUTOR.execute(() -> callback.apiResponse(path, request(url.toString())));
    }

    /**
     * The body of a GET, or null when it fails or does not answer 200.
     */
    public static String request(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each get ten seconds; a stall beyond that throws, and the
            // outer catch turns it into null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getInputStream throws for statuses of 400 and above, sending them to the catch. The
            // check below also rejects other success codes such as 204.
            try (InputStream in = connection.getInputStream()) {
                if (connection.getResponseCode() != 200) {
                    return null;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read signals the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Decodes as UTF-8 whatever charset the response declares.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                // Runs on every path out of the try, including the early null return.
                connection.disconnect();
            }
        } catch (Exception e) {
            // A malformed URL, a timeout or an error status all give null, so callers cannot tell
            // the causes apart.
            return null;
        }
    }
}
