// Stand-in for the Fuiou pay SDK (not served here): the pay result callback.
package com.fuiou.pay.sdk;

public interface FUPayCallBack {
    void payResult(FUPayResult result);
}
