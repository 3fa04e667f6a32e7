/*
 * Sends user requests through one shared UserService and hands the parsed answers to a
 * ReqCallback. The search parses the whole body into SearchResultBean, while the profile and
 * blacklist requests go through data, which unwraps the common envelope and passes its data part
 * on as a JsonObject. Failures in both paths report the code and failMessage's text through
 * onFail.
 */
package com.ixnonia.tanshe.personal.service;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.ixnonia.tanshe.common.base.BaseHttpService;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.ixnonia.tanshe.home.entity.SearchResultBean;
import com.quatetia.base.APP_URL;
import com.quatetia.base.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests about other users. Answers reach the callback on the main thread.
 */
public class UserService extends BaseHttpService {

    /**
     * Relative paths; OkHttpUtils posts them, as it does APP_URL.GET_USER_INFO.
     */
    public static final String SEARCH_USER = "/user/search_user.php";
    public static final String BLACK_LIST = "/friend/get_black_list.php";

    private static UserService instance;

    /**
     * Created on first use; synchronized so two threads asking at once still get one instance.
     */
    public static synchronized UserService getInstance() {
        if (instance == null) {
            instance = new UserService();
        }
        return instance;
    }

    /**
     * One page (from "1", 10 users each) of the users matching the filters; an empty filter matches
     * all. age is "min:max", address "Province City" or "海外 Country".
     */
    public void getSearchUserResult(String page, String userid, String age, String address, String married,
                                    String canxxoo, ReqCallback<SearchResultBean> callback) {
        // Every filter is sent even when empty; the server treats an empty one as matching all,
        // e.g. age "18:25" with address "" searches everywhere.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("userid", userid);
        params.put("age", age);
        params.put("address", address);
        params.put("married", married);
        params.put("canxxoo", canxxoo);
        // A new OkHttpUtils per request, built on the application context so no screen is held by
        // the call.
        new OkHttpUtils(MiChatApplication.getContext()).post(SEARCH_USER, params, (success, body, code) -> {
            if (success) {
                // Unlike data, the whole body is parsed, envelope included, so SearchResultBean
                // must model the envelope's fields.
                callback.onSuccess(new Gson().fromJson(body, SearchResultBean.class));
            } else {
                // On failure the body is turned into a readable message by the shared failMessage.
                callback.onFail(code, failMessage(body));
            }
        });
    }

    /** Another user's profile, with isfollow and isblack ("Y"/"N") for the caller. */
    public void getUserInfo(String userId, ReqCallback<JsonObject> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        data(APP_URL.GET_USER_INFO, params, callback);
    }

    /** The users the caller blacklisted ("list": userid, avatar and nickname of each). */
    public void getBlackList(ReqCallback<JsonObject> callback) {
        // The blacklist request needs no parameters beyond what OkHttpUtils adds itself.
        data(BLACK_LIST, new HashMap<String, Object>(), callback);
    }

    /**
     * Shared path for answers whose data part is a JSON object; the caller reads keys such as
     * "list" or "isfollow" from it.
     */
    private static void data(String path, Map<String, Object> params, ReqCallback<JsonObject> callback) {
        new OkHttpUtils(MiChatApplication.getContext()).post(path, params, (success, body, code) -> {
            if (success) {
                // The data part must be a JSON object, since getAsJsonObject is applied to the
                // parsed envelope data.
                callback.onSuccess(new JsonParser().parse(parseResponseResult(body).getJsonData()).getAsJsonObject());
            } else {
                callback.onFail(code, failMessage(body));
            }
        });
    }
}
