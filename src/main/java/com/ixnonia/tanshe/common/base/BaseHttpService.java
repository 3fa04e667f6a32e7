/*
 * Shared helpers for the server's JSON envelope: parseResponseResult pulls out "data" and
 * failMessage pulls out "content". Each falls back when the body does not fit.
 */
package com.ixnonia.tanshe.common.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Base of the tanshe HTTP services, which send their requests through com.quatetia.base.OkHttpUtils.
 */
public class BaseHttpService {

    /** Splits an answer envelope; an answer that is not a JSON object gives no data. */
    public static ResponseResult parseResponseResult(String json) {
        try {
            JsonObject envelope = new JsonParser().parse(json).getAsJsonObject();
            JsonElement data = envelope.get("data");
            // The data is re-serialised: {"errno":0,"data":{"a":1}} gives {"a":1}, while a missing
            // key or "data":null both give null.
            return new ResponseResult(data == null || data.isJsonNull() ? null : data.toString());
        } catch (RuntimeException e) {
            return new ResponseResult(null);
        }
    }

    /** A refusal's message (the envelope's content); a fixed one when no envelope came. */
    protected static String failMessage(String body) {
        try {
            // A missing "content" key also throws here, and so falls to the fixed message.
            return new JsonParser().parse(body).getAsJsonObject().get("content").getAsString();
        } catch (RuntimeException e) {
            return "网络连接失败";
        }
    }
}
