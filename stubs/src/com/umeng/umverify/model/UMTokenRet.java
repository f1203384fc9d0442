// Stand-in for umeng one-key login (not served here): the token result carried as JSON.
package com.umeng.umverify.model;

import com.google.gson.Gson;

/**
 * Keeps only code, msg and token; Gson drops any other JSON key.
 */
public class UMTokenRet {
    private String code;
    private String msg;
    private String token;

    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public static String toJson(String code, String msg, String token) {
        UMTokenRet ret = new UMTokenRet();
        ret.code = code;
        ret.msg = msg;
        ret.token = token;
        return new Gson().toJson(ret);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
