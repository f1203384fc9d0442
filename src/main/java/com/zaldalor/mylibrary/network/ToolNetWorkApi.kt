/*
 * Builds cold Observables that place an order for an item id with a given pay method, check the
 * status envelope and emit the datas object wrapped in OrderResult. Nothing runs until the
 * Observable is subscribed, and every failure reaches the subscriber's onError.
 */
package com.zaldalor.mylibrary.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.solreren.services.ApiConfig
import cn.solreren.services.CallApiService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.URLEncoder

/**
 * Orders at the server: each call asks on the io thread and answers on the main thread; the
 * owner's ON_DESTROY disposes the request.
 */
object ToolNetWorkApi {
    @JvmStatic
    fun rechargeIconAlipayBuy(owner: LifecycleOwner, id: String) = order(owner, "alipay", id)

    @JvmStatic
    fun rechargeIconWxBuy(owner: LifecycleOwner, id: String) = order(owner, "wechat", id)

    @JvmStatic
    fun rechargeFuYouBuy(owner: LifecycleOwner, id: String) = order(owner, "fuiou", id)

    private fun order(owner: LifecycleOwner, method: String, id: String): Observable<OrderResult> =
        Observable.fromCallable {
            // The id is URL-encoded so that characters such as & or spaces cannot break the query;
            // the method names are fixed strings.
            val body = CallApiService.request(ApiConfig.serverUrl + "api/order?method=" + method + "&id=" + URLEncoder.encode(id, "UTF-8"))
                ?: throw IOException("网络不通畅")
            val json = JsonParser.parseString(body).asJsonObject
            // Only status 1 passes. Any other status raises the server's msg as the error text, so
            // status 0 with msg "x" emits IOException("x").
            if (json.get("status").asInt != 1) {
                throw IOException(json.get("msg").asString)
            }
            // A datas member that is not an object throws ClassCastException, which also ends up
            // as an error.
            OrderResult(json.getAsJsonObject("datas"))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose()
                    }
                })
            }

    /**
     * dataDto holds the pay parameters the matching pay util hands to its SDK.
     */
    class OrderResult(val dataDto: JsonObject)
}
