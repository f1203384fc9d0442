/*
 * Receives server answers; implementers must define both overloads, though CallApiService calls
 * only the string one.
 */
package cn.solreren.services;

import cn.solreren.models.ReturnData;

public interface HttpThirdApiResponseCallback {
    void apiResponse(String tag, ReturnData data);

    /**
     * The answer's body, or null when the request failed.
     */
    void apiResponse(String tag, String result);
}
