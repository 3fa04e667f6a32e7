/*
 * Turns each relation action into a POST to the API server. followUser, cancelFollowUser,
 * denialUser and revertDenial all go to the follow endpoint with a type code from "1" to "4", and
 * setUserMemoName goes to SET_MEMO_NAME. post() then reduces the JSON answer to one string for the
 * callback.
 */
package com.ixnonia.tanshe.chat.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.ixnonia.tanshe.common.base.BaseHttpService;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.quatetia.base.APP_URL;
import com.quatetia.base.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows, blacklist and memo names of other users, on the API server. Success hands on the
 * answer's data as text; answers reach the callback on the main thread.
 */
public class FriendshipService extends BaseHttpService {

    public static final String SET_MEMO_NAME = "/friend/set_memo_name.php";

    public void followUser(String userId, ReqCallback<String> callback) {
        follow(userId, "1", callback);
    }

    public void cancelFollowUser(String userId, ReqCallback<String> callback) {
        follow(userId, "2", callback);
    }

    /** Adds the user to the blacklist. */
    public void denialUser(String userId, ReqCallback<String> callback) {
        follow(userId, "3", callback);
    }

    /** Takes the user off the blacklist. */
    public void revertDenial(String userId, ReqCallback<String> callback) {
        follow(userId, "4", callback);
    }

    /** An empty memo name clears it; success gives the name now shown for the user. */
    public void setUserMemoName(String userId, String memoName, ReqCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("memoname", memoName);
        post(SET_MEMO_NAME, params, callback);
    }

    /**
     * Shared by the four relation actions; only the type parameter differs.
     */
    private static void follow(String userId, String type, ReqCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("type", type);
        post(APP_URL.FOLLOW_USER, params, callback);
    }

    private static void post(String path, Map<String, Object> params, ReqCallback<String> callback) {
        new OkHttpUtils(MiChatApplication.getContext()).post(path, params, (success, body, code) -> {
            if (success) {
                // On success the body must be a JSON object; only its "data" member is used.
                JsonElement data = new JsonParser().parse(body).getAsJsonObject().get("data");
                // A missing or null data gives "", a string or number gives its text, and an
                // object or array gives its JSON: {"data":"Ann"} yields Ann and {"data":{"id":5}}
                // yields {"id":5}.
                callback.onSuccess(data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString());
            } else {
                // The HTTP code and the text failMessage() builds from the body go to onFail.
                callback.onFail(code, failMessage(body));
            }
        });
    }
}
