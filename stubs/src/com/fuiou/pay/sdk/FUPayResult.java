// Stand-in for the Fuiou pay SDK (not served here): one pay outcome.
package com.fuiou.pay.sdk;

public class FUPayResult {
    private final boolean success;
    private final String code;
    private final String msg;

    public FUPayResult(boolean success, String code, String msg) {
        this.success = success;
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
