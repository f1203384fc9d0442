/*
 * Holds one process-wide ConfigDto that callers read and replace; every switch starts as false or
 * 0.
 */
package com.zaldalor.mylibrary.util.ad

/**
 * The server's switches, fetched at the start; the defaults hold until then.
 */
object AdConfigUtil {
    var configDto = ConfigDto()
}

class ConfigDto {
    var isOpenConfig = false
    var is_show_alipay_sms = 0
    var is_show_wxpay_sms = 0
    var isFuIouWxPay = false
    var isFuIouAliPay = false
    var is_show_alipay_tel = 0
    var is_show_wxpay_tel = 0
}
