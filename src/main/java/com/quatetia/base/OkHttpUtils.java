/*
 * Builds OkHttp requests for form posts, query gets and multipart uploads, and runs them
 * asynchronously on one shared client. Every request goes through url, which prefixes relative
 * paths with the base URL, and through request, which adds the User-Agent, language and identity
 * headers. enqueue turns each outcome into success, body and code, and deliver posts these to the
 * main thread. A request succeeds only with an HTTP 2xx status and an errno of 0, or no errno, in
 * the body.
 */
package com.quatetia.base;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixnonia.tanshe.login.entity.UserSession;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP calls to the app's API. Paths are put after the base URL, which the system property
 * "tanshe.api.url" sets (APP_URL.BASE_URL when it is unset). Each request carries the signed-in
 * identity in the X-API-USERID and X-API-PASSWORD headers. The callback runs on the main thread.
 */
public class OkHttpUtils {

    public static final String BASE_URL_PROPERTY = "tanshe.api.url";

    /**
     * One client shared by all instances, so its connection pool and threads are reused.
     * Connecting may take 15 s and each read 30 s before the call fails.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Callbacks are posted to the main looper because OkHttp runs its own callbacks on background
     * threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context context;

    public OkHttpUtils(Context context) {
        this.context = context;
    }

    public static String getBaseUrl() {
        // Read on every call, so changing the property affects later requests.
        return System.getProperty(BASE_URL_PROPERTY, APP_URL.BASE_URL);
    }

    public static String getUserAgent() {
        return "tanshe/1.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    public void post(String path, Map<String, Object> params, ResponseCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        // Null params send an empty form. Entries with a null value are skipped, and the rest are
        // sent as String.valueOf, so an Integer 5 becomes "5".
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        enqueue(request(url(path)).post(form.build()).build(), callBack);
    }

    public void get(String url, Map<String, Object> params, ResponseCallBack callBack) {
        // HttpUrl.get throws IllegalArgumentException when the resolved text is not an http or
        // https URL. Parameters follow the same null rules as post.
        HttpUrl.Builder builder = HttpUrl.get(url(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) {
                    // addQueryParameter encodes names and values, so they are passed in raw.
                    builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        enqueue(request(builder.build().toString()).get().build(), callBack);
    }

    public void upLoadRequest(String path, File file, Map<String, Object> params, ResponseCallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) {
                    body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        enqueue(request(url(path)).post(body.build()).build(), callBack);
    }

    private static String url(String pathOrUrl) {
        // Anything starting with "http" is used as is. Anything else is appended exactly, with no
        // slash added or removed, so either the base URL or the path must carry the slash.
        return pathOrUrl.startsWith("http") ? pathOrUrl : getBaseUrl() + pathOrUrl;
    }

    private static Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url)
                .header("User-Agent", getUserAgent())
                .header("language", "cn");
        String userId = UserSession.getUserid();
        String password = UserSession.getPassword();
        // With an empty user id neither identity header is sent. The password is only sent
        // together with the user id.
        if (!userId.isEmpty()) {
            builder.header("X-API-USERID", userId).header("X-API-PASSWORD", password);
        }
        return builder;
    }

    private static void enqueue(Request request, final ResponseCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and timeouts give success false, an empty body and code -1.
                deliver(callBack, false, "", -1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body on OkHttp's thread and closes it.
                String body = response.body() == null ? "" : response.body().string();
                // A non-2xx status becomes the code unchanged, e.g. 500. For 2xx the body's errno
                // decides: {"errno":1003} gives success false and code 1003, and a body without
                // errno gives 0 and success.
                int code = response.isSuccessful() ? errno(body) : response.code();
                deliver(callBack, code == 0, body, code);
            }
        });
    }

    /** The envelope's errno; 0 for an answer without one. */
    private static int errno(String body) {
        try {
            JsonElement json = new JsonParser().parse(body);
            // Only a top-level object with an errno field counts; arrays, primitives and an empty
            // body give 0.
            if (json.isJsonObject() && json.getAsJsonObject().has("errno")) {
                // A non-numeric errno makes getAsInt throw, and the catch turns that into 0.
                return json.getAsJsonObject().get("errno").getAsInt();
            }
        } catch (RuntimeException e) {
            // not JSON: a page or a third party's answer
        }
        return 0;
    }

    private static void deliver(final ResponseCallBack callBack, final boolean success, final String body, final int code) {
        // With no callback the response is still read, then dropped.
        if (callBack == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.setResponseListener(success, body, code);
            }
        });
    }
}
