// Stand-in for the Fuiou pay SDK (not served here): the pay channels.
package com.fuiou.pay.sdk;

public enum FUPayType {
    WX_MINI_PROGRAM,
    ALIPAYJL
}
