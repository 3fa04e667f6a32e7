/*
 * Runs the login screen. A user can sign in through QQ or WeChat, or go to phone registration, and
 * only once the agreement box is ticked. A user who already has a stored password and uuid skips
 * straight to MainActivity. For WeChat, the auth code arrives as an EventBus event and is
 * exchanged for an openid and token. The profile is then fetched, and the app server is asked
 * whether that openid has an account. For QQ, the QQLoginService callback fetches the profile
 * through the Tencent UserInfo API and makes the same server check. When the server has no
 * account, thirdLogin registers one and repeats the check. The fields loginopenid,
 * loginaccessToken, sex, wxUser and qqUserInfo carry provider data between these asynchronous
 * callbacks, so each flow fills them before it starts the server check.
 */
package com.quatetia.ui.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.IndexConfig;
import com.quatetia.base.BaseResult;
import com.quatetia.base.DebugData;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.dialog.AccountDialog;
import com.quatetia.entity.Msg;
import com.quatetia.entity.QqUserInfo;
import com.quatetia.entity.TenetUser;
import com.quatetia.entity.UserInfoTo;
import com.quatetia.entity.WchartUserInfo;
import com.quatetia.entity.WxCodeEvent;
import com.quatetia.entity.WxUser;
import com.quatetia.entity.WxUserInfo;
import com.quatetia.interfaces.ReqCallback;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.FileUtils;
import com.quatetia.utils.LogUtils;
import com.quatetia.utils.SharedPreferencesUtil;
import com.quatetia.utils.StringUtils;
import com.quatetia.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.utils.AppUtil;
import com.ixnonia.tanshe.utils.MD5Utils;
import com.ixnonia.tanshe.utils.PhoneUtil;
import com.ixnonia.tanshe.utils.ProgressDialogUtils;
import com.mm.qcloud.sdk.TLSConfiguration;
import com.mm.qcloud.tlslib.service.Constants;
import com.mm.qcloud.tlslib.service.LoginCallBack;
import com.mm.qcloud.tlslib.service.OnQQLoginListener;
import com.mm.qcloud.tlslib.service.QQLoginService;
import com.mm.qcloud.tlslib.service.WXLoginService;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 登录页
 */

public class LoginActivity extends AppCompatActivity {
    /**
     * Shared by every request here: the absolute WeChat API URLs and the relative server paths
     * under /user/.
     */
    private OkHttpUtils httpUtils = new OkHttpUtils(this);
    TextView agreement;
    TextView policy;
    TextView sdk;
    LinearLayout llPhone;
    LinearLayout qqLogin;
    LinearLayout wxLogin;
    private QQLoginService qqLoginService;
    private WXLoginService wxLoginService;

    private QqUserInfo qqUserInfo = new QqUserInfo();
    private WxUserInfo wxUserInfo = new WxUserInfo();
    private WxUser wxUser;
    /**
     * Defaults to "1". It is overwritten from the WeChat profile's sex or from the QQ gender ("男"
     * becomes "1", anything else "2"), and is sent only by thirdLogin.
     */
    private String sex = "1";
    CheckBox cbAgree;
    /**
     * Mirrors the agreement checkbox and is persisted under "cb_check". It gates the QQ, WeChat
     * and phone entries in onViewClicked.
     */
    private boolean isCheck = false;

    /**
     * Read from the "Login" preference in onResume; onStop finishes the activity while it is true.
     */
    private boolean islogin = false;
    /**
     * Set by whichever provider finished last. thirdLogin sends the access token both as "token"
     * and as "pwd".
     */
    String loginaccessToken, loginopenid;
    private String xieyi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_login);
        // Binding must happen before cbAgree is touched below.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // Registration lets the WeChat code and cancel events reach the two subscriber methods;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        xieyi = String.valueOf(SharedPreferencesUtil.getData("xieyi", "false"));
        // Restores the checkbox from preferences so the displayed state matches isCheck.
        isCheck = (boolean) SharedPreferencesUtil.getData("cb_check", false);
        if (isCheck) {
            cbAgree.setChecked(true);
        } else {
            cbAgree.setChecked(false);
        }
        String password = (String) SharedPreferencesUtil.getData("user_password", "");
        String uuid = (String) SharedPreferencesUtil.getData("user_uuid", "");
        // Both values are written only after a successful server lookup, so a non-empty pair means
        // an earlier login succeeded. In that case the screen is skipped and this activity
        // finishes.
        if (!password.equals("") && !uuid.equals("")) {
            Intent intentapp = new Intent(getApplicationContext(), MainActivity.class);
            intentapp.putExtra("user_uuid", uuid);
            startActivity(intentapp);
            finish();

        }


    }

    /**
     * Delivered on the main thread once WeChat authorisation returns a code; it starts the token
     * exchange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setWxCodeEvent(WxCodeEvent wxCodeEvent) {
        if (wxCodeEvent != null) {
            String code = wxCodeEvent.getCode();
            getWxAccessToken(code);
        }
    }

    /**
     * EventBus picks between the two overloads by event class; a cancelled WeChat login only
     * closes the progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setWxCodeEvent(WxCodeEvent.WxCancleEvent wxEvent) {
        if (wxEvent != null) {
            dismissDialog();
        }
    }

    /**
     * Exchanges the authorisation code, with the configured app id and secret, for an openid and
     * access token. It then chains into the profile request.
     */
    private void getWxAccessToken(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", TLSConfiguration.WX_APP_ID);
        params.put("secret", TLSConfiguration.WX_APP_SECRET);
        params.put("code", code);
        params.put("grant_type", "authorization_code");

        httpUtils.get("https://api.weixin.qq.com/sns/oauth2/access_token", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String msg, int code) {


                LogUtils.e("微信登录3：" + msg);
                // Only an empty body counts as failure here; isSuccess is not consulted.
                if (!msg.equals("")) {
                    Type listType1 = new TypeToken<WchartUserInfo>() {
                    }.getType();

                    WchartUserInfo info = new Gson().fromJson(msg, listType1);

                    getWxUserInfo(info.getOpenid(), info.getAccess_token());
                } else {
                    ProgressDialogUtils.closeProgressDialog();
                    ToastUtils.showShortToast("登录失败");
                }

            }
        });
    }

    /**
     * On success it records the profile, token and openid in the fields that thirdLogin and the
     * lookup read later. It saves the profile under "wx_user" and asks the server about the openid
     * with type "WX".
     */
    private void getWxUserInfo(final String openid,final String token) {
        getWxUserinfo(openid, token, new ReqCallback<WxUserInfo>() {

            @Override
            public void onSuccess(WxUserInfo result) {

                wxUserInfo = result;
                loginaccessToken = token;
                loginopenid = openid;
                // The token is copied into the profile so the stored "wx_user" entry carries it.
                wxUserInfo.access_token=token;
                // The numeric sex becomes its string form, e.g. 1 -> "1", for the registration
                // request.
                sex = String.valueOf(wxUserInfo.sex);
                SharedPreferencesUtil.putData("wx_user", wxUserInfo);
                //查询用户
                checkQQ_WX_IsOldUser(loginopenid, "WX");


            }

            @Override
            public void onFail(int errcode, String errmsg) {
                ProgressDialogUtils.closeProgressDialog();
                ToastUtils.showShortToast("登陆失败");
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes onResume read the extras of the most recent delivery rather
        // than the launch intent.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the flag is set, finish() is requested, but the rest of the method still runs
        // because there is no return.
        islogin = (boolean) SharedPreferencesUtil.getData("Login", false);
        if (islogin) {
            finish();
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Defaults to 2, so an intent without this extra skips the relay block; only the value 1
        // triggers it.
        int loginType = intent.getIntExtra(
                "com.tencent.tls.WX_LOGIN",
                2);
        // Relays the WeChat openid and token with login way 4. The target is the success activity
        // named in Constants when both of its names are set; otherwise the intent becomes this
        // activity's result. Either way the activity then finishes.
        if (loginType == 1) {
            Intent responseIntent = new Intent();
            responseIntent.putExtra(
                    "com.tencent.tls.LOGIN_WAY",
                    4);
            responseIntent.putExtra(
                    "com.tencent.tls.WX_LOGIN",
                    1);
            responseIntent.putExtra("com.tencent.tls.WX_OPENID", intent.getStringExtra("com.tencent.tls.WX_OPENID"));
            responseIntent.putExtra("com.tencent.tls.WX_ACCESS_TOKEN", intent.getStringExtra("com.tencent.tls.WX_ACCESS_TOKEN"));
            if (Constants.thirdappPackageNameSucc != null
                    && Constants.thirdappClassNameSucc != null) {
                responseIntent.setClassName(Constants.thirdappPackageNameSucc,
                        Constants.thirdappClassNameSucc);
                startActivity(responseIntent);
            } else {
                setResult(RESULT_OK, responseIntent);
            }
            finish();
        }
    }

    /**
     * Fetches the WeChat profile. The raw body is parsed into wxUser before success is checked,
     * because its nickname and head image are read later for registration. parseResult then builds
     * the WxUserInfo handed to the callback.
     */
    public void getWxUserinfo(String openid, String access_token, final ReqCallback<WxUserInfo> reqCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("lang", "zh_CN");
        params.put("access_token", access_token);
        httpUtils.get("https://api.weixin.qq.com/sns/userinfo", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String msg, int code) {


                Type listType1 = new TypeToken<WxUser>() {}.getType();
                wxUser = new Gson().fromJson(msg, listType1);
                if (!isSuccess) {
                    ToastUtils.showShortToast(msg);
                    reqCallback.onFail(code, msg);
                } else {
                    parseResult(msg, WxUserInfo.class, reqCallback);
                }

            }
        });
    }


    /**
     * Turns a response body into an object of clazz or a failure. An empty body gives onFail(-3).
     * A body such as {"errcode":5,"errmsg":"x"} gives onFail(5,"x"). Unparseable JSON or a mapping
     * exception also gives onFail(-3).
     */
    private void parseResult(String result, Class clazz, ReqCallback reqCallback) {
        if (TextUtils.isEmpty(result)) {
            reqCallback.onFail(-3, "数据错误");
            return;
        }
        try {
            JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
            int errcode = 0;
            String errmsg = "";
            // A body without errcode keeps 0, so a normal profile response passes through to
            // onSuccess.
            if (jsonObject.has("errcode")) {
                errcode = jsonObject.get("errcode").getAsInt();
            }
            if (jsonObject.has("errmsg")) {
                errmsg = jsonObject.get("errmsg").getAsString();
            }
            if (errcode != 0) {

                reqCallback.onFail(errcode, errmsg);
                return;
            }
            // The raw Class makes the result an Object, passed unchecked to the callback.
            Object obj = new Gson().fromJson(jsonObject, clazz);
            reqCallback.onSuccess(obj);
        } catch (Exception e) {
            e.printStackTrace();
            reqCallback.onFail(-3, "数据错误");
        }
    }

    /**
     * Parses the server reply as BaseResult<UserInfoTo>. Errno 0 stores the credentials and moves
     * on to MainActivity or the profile-edit page. Any other errno clears isOldUser and registers
     * the user through thirdLogin, whose success calls this method again.
     */
    private void checkQQ_WX_IsOldUser(final String openId, final String type) {
        checkQQ_WX_IsOldUser(openId, type, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Type listType = new TypeToken<BaseResult<UserInfoTo>>() {
                    }.getType();
                    BaseResult<UserInfoTo> userResult = new Gson().fromJson(result, listType);

                    if ((userResult.getErrno() == 0)) {
                        dismissDialog();
                        UserInfoTo userInfoTo = userResult.getData();
                        // Storing these two values is what makes a later onCreate skip the login
                        // screen.
                        SharedPreferencesUtil.putData("user_password", userInfoTo.getPassword());
                        SharedPreferencesUtil.putData("user_uuid", userInfoTo.getUser_Id());
                        // isOldUser starts true and is cleared only by a failed lookup. A user
                        // found on the first lookup is therefore treated as returning. A user
                        // found only after thirdLogin registered them goes to
                        // RegMessageEditActivity with "is_first" true.
                        if (isOldUser) {
                            SharedPreferencesUtil.putData("is_first", false);
                            Intent intentapp = new Intent(getApplicationContext(), MainActivity.class);
                            intentapp.putExtra("user_uuid", userInfoTo.getUser_Id());
                            startActivity(intentapp);

                        } else {
                            SharedPreferencesUtil.putData("is_first", true);
                            final TenetUser tenetUser = new TenetUser();



                            if (type.equals("WX")) {
                                tenetUser.setType("wx");

                                tenetUser.setOpenId(loginopenid);
                                tenetUser.setOpenToken(loginaccessToken);
                                tenetUser.setTenetName(wxUser.getNickname());
                                tenetUser.setTenetPic(wxUser.getHeadimgurl());

                                Intent intentapp = new Intent(getApplicationContext(), RegMessageEditActivity.class);
                                startActivity(intentapp);
                            } else {
                                tenetUser.setType("qq");

                                tenetUser.setOpenId(loginopenid);
                                tenetUser.setOpenToken(loginaccessToken);
                                tenetUser.setTenetName(qqUserInfo.getNickname());
                                tenetUser.setTenetPic(qqUserInfo.getFigureurl_qq_2());

                                Intent intentapp = new Intent(getApplicationContext(), RegMessageEditActivity.class);
                                startActivity(intentapp);
                            }



                        }


                    } else {
                        // Trace for a new WeChat user: errno != 0, isOldUser=false,
                        // thirdLogin("wx", ...). The server replies "success", the lookup runs
                        // again with "WX", errno is 0, and RegMessageEditActivity opens.
                        isOldUser = false;
                        if (type.equals("QQ")) {
                            thirdLogin("qq", qqUserInfo.getFigureurl_qq_2(), qqUserInfo.getNickname());
                        } else {
                            thirdLogin("wx", wxUser.getHeadimgurl(), wxUser.getNickname());
                        }
                    }
                } catch (Exception e) {
                    dismissDialog();
                    ToastUtils.showShortToast("登陆失败");
                }
            }

            @Override
            public void onFail(int errcode, String errmsg) {
                dismissDialog();
                ToastUtils.showShortToast("登陆失败");
            }
        });
    }

    /**
     * Posts the openid and the type ("WX" or "QQ") to the server lookup. An empty body becomes
     * onFail(-1, ""), and an exception thrown by onSuccess is caught and logged here.
     */
    private void checkQQ_WX_IsOldUser(String openId, String type, final ReqCallback<String> reqCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openId);
        params.put("type", type);
        httpUtils.post("/user/get_user_by_third.php", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String msg, int code) {
                if (msg.isEmpty()) {
                    reqCallback.onFail(-1, msg);
                } else {
                    try {
                        reqCallback.onSuccess(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    public void dismissDialog() {

        ProgressDialogUtils.closeProgressDialog();
    }

    /**
     * Passed to both login services, which report the provider name "WX" or "QQ" in errorcode. It
     * checks that the matching client app is installed before showing the progress dialog; a
     * missing app returns with a toast and no dialog. The success flag is not read.
     */
    LoginCallBack loginCallBack = new LoginCallBack() {
        @Override
        public void login(boolean success, String errorcode) {
            if (errorcode.equals("WX")) {
                if (!AppUtil.isInstallApp(IndexConfig.getInstance(), "com.tencent.mm")) {
                    ToastUtils.showShortToast("您手机尚未安装微信，请安装后再登录");
                    return;
                }
            } else if (errorcode.equals("QQ")) {
                if (!AppUtil.isInstallApp(IndexConfig.getInstance(), "com.tencent.mobileqq")) {
                    ToastUtils.showShortToast("您手机尚未安装手机QQ，请安装后再登录");
                    return;
                }
            }
            ProgressDialogUtils.showProgressDialog2(LoginActivity.this, "正在登陆");
        }
    };
    private boolean isOldUser = true;

    /**
     * Registers a third-party account on the server. It gathers device identifiers, replacing
     * empty ones with "", builds a signed value and posts these with the profile. A "success"
     * reply re-runs the account lookup with the type in upper case.
     */
    public void thirdLogin(final String type, String face,String name) {
        // 三方登录
         String userInfo = "sdfgadgadsfadsfadsfadsfasdfasdfsadfasdfasdf";
        if (StringUtils.isEmpty(userInfo)) {
            userInfo = "";
        }
        String udid = PhoneUtil.getUUIDMD5();
        String imei = PhoneUtil.getIMEI();
        String imsi = PhoneUtil.getIMSI();
        String deviceId = PhoneUtil.getAndroidID();
        String mac = PhoneUtil.getAdresseMAC();

        if (StringUtils.isEmpty(imei)) {
            imei = "";
        }
        if (StringUtils.isEmpty(mac)) {
            mac = "";
        }
        if (StringUtils.isEmpty(imsi)) {
            imsi = "";
        }
        // The fallback runs only when every identifier is empty. It tries an id stored in a file
        // on external storage, then DebugData.USER_UDID. Failing both, it generates an id of a
        // fixed prefix plus 12 random characters and writes it to the file and to "user_udid", so
        // later calls reuse it.
        if (StringUtils.isEmpty(udid) && StringUtils.isEmpty(mac) && StringUtils.isEmpty(imei) && StringUtils.isEmpty(imsi) && StringUtils.isEmpty(udid)) {

            String udid_file = FileUtils.readFileBySD();
            if (StringUtils.isEmpty(udid_file)) {

                if (StringUtils.isEmpty(DebugData.USER_UDID)) {
                    String udid_random = "8B8B8B8B-8B8B-8B8B-8B8B-" + StringUtils.getStringRandom(12);
                    FileUtils.writeFileToSD(udid_random);
                    SharedPreferencesUtil.putData("user_udid", udid_random);
                    udid = udid_random;
                } else {
                    udid = DebugData.USER_UDID;
                }
            } else {
                udid = udid_file;
            }
        }


        // num is a double from 1000 up to 2000, so its text has a fraction. With udid "abc" and no
        // imei, the string reads "udid=abc&imei=&num=1523.4...".
        String signString = "udid=" + udid + "&imei=" + imei + "&num=" + (1000 + Math.random() * 1000);
        try {
            String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\n" +
                    "Kzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\n" +
                    "nDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\n" +
                    "vWovg7un4OPlqLkFXQIDAQAB";
            // Encrypted with a public key built from the embedded string. If encryption throws,
            // the exception is only printed and the plain string is sent as "sign".
            signString = MD5Utils.encrypt(signString, MD5Utils.getPublicKey(PUBLIC_KEY)
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userinfo", userInfo);
        params.put("type", type);
        params.put("sex", sex);
        params.put("area", "");
        params.put("headpho", face);
        params.put("nickname", name);
        params.put("token", loginaccessToken);
        params.put("openid", loginopenid);
        params.put("udid", udid);
        params.put("sign", signString);
        params.put("imei", imei);
        params.put("mac", mac);
        params.put("imsi", imsi);
        params.put("pwd", loginaccessToken);
        params.put("deviceId", deviceId);
        params.put("location", "");
        params.put("latitude", "");
        params.put("longitude", "");
        params.put("invitation_code", "");
        // Any reply other than content "success" closes the dialog and shows the server's message
        // in an AccountDialog. A parse failure or missing data is logged and ends in a toast.
        httpUtils.post("/user/get_user_by_third_party.php", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String msg, int code) {

                try {
                    Type listType1 = new TypeToken<BaseResult<Msg>>() {
                    }.getType();
                    BaseResult<Msg> msgBaseResult = new Gson().fromJson(msg, listType1);
                    Msg msg1 = msgBaseResult.getData();
                    if (msgBaseResult.getContent().equals("success")) {//成功
                        // The lowercase registration type maps back to the uppercase lookup type:
                        // "qq" becomes "QQ", anything else "WX".
                        if (type.equals("qq")) {
                            checkQQ_WX_IsOldUser(loginopenid, "QQ");
                        } else {
                            checkQQ_WX_IsOldUser(loginopenid, "WX");
                        }
                    } else {
                        dismissDialog();
                        new AccountDialog(LoginActivity.this, msg1.getMessage()).show();
                    }
                } catch (Exception e) {
                    LogUtils.e("第三方注册异常：" + e.getMessage());
                    dismissDialog();
                    ToastUtils.showShortToast("登录失败");
                }

            }
        });
    }


    /**
     * 处理QQ登录回调及注册页返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Results with request code 11101 are forwarded to the qqLoginService created in the ll_qq
        // click branch.
        if (requestCode == 11101) {
            qqLoginService.onActivityResult(requestCode, resultCode, intent);
        } else if (requestCode == mRegisterCode && resultCode == RESULT_OK) {
            EventBus.getDefault().unregister(this);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //注册页返回码
    private int mRegisterCode = 0x0b;

    /**
     * Dispatches clicks by view id. The three login entries all require isCheck and otherwise show
     * a prompt to tick the agreement.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_agree:
                // Toggles the flag instead of reading the checkbox, so the two stay in step only
                // while every click passes through here.
                isCheck = !isCheck;
                SharedPreferencesUtil.putData("cb_check", isCheck);
                break;
            case R.id.ll_qq:
                if (isCheck) {
                    // Constructing the service starts the QQ flow; this listener receives the
                    // token and openid once authorisation completes.
                    qqLoginService = new QQLoginService(this, qqLogin, loginCallBack, new OnQQLoginListener() {
                        @Override
                        public void onComplete(final String access_token, final String openid, Tencent tencent) {

                            // The profile is fetched with the SDK's token before any field is
                            // updated, so the lookup sees the new openid and token together.
                            UserInfo mInfo = new UserInfo(LoginActivity.this, tencent.getQQToken());

                            mInfo.getUserInfo(new IUiListener() {

                                @Override
                                public void onComplete(Object response) {

                                    String json = ((JSONObject) response).toString();
                                    Type listType1 = new TypeToken<QqUserInfo>() {
                                    }.getType();
                                    qqUserInfo = new Gson().fromJson(json, listType1);

                                    SharedPreferencesUtil.putData("qq_user", qqUserInfo);
                                    loginaccessToken = access_token;
                                    loginopenid = openid;
                                    // Any gender other than "男", including a missing one, maps to
                                    // "2".
                                    if ("男".equals(qqUserInfo.getGender())) {
                                        sex = "1";
                                    } else {
                                        sex = "2";
                                    }
                                    // A null gender is replaced with "" after sex has been decided
                                    // from it.
                                    if (StringUtils.isEmpty(qqUserInfo.gender)) {
                                        qqUserInfo.gender = "";
                                    }
                                    checkQQ_WX_IsOldUser(loginopenid, "QQ");
                                }

                                @Override
                                public void onError(UiError uiError) {
                                    dismissDialog();
                                }

                                @Override
                                public void onCancel() {
                                    dismissDialog();
                                }

                                // Warnings are ignored; the dialog stays open.
                                @Override
                                public void onWarning(int warningCode) {


                                }
                            });
                        }

                        @Override
                        public void onError() {
                            dismissDialog();
                            ToastUtils.showShortToast("登录失败");
                        }

                        @Override
                        public void onCancel() {
                            dismissDialog();
                            ToastUtils.showShortToast("取消");
                        }
                    });
                } else {
                    ToastUtils.showShortToast("请勾选协议");
                }
                break;
            case R.id.ll_wx:
                if (isCheck) {
                    // Constructing the service starts WeChat login. The result comes back through
                    // the WxCodeEvent subscribers rather than a listener here.
                    wxLoginService = new WXLoginService(this, wxLogin, loginCallBack);
                } else {
                    ToastUtils.showShortToast("请勾选协议");
                }
                break;

            case R.id.ll_phone:
                if (isCheck) {
                    Intent intentRegist = new Intent(this, RegisterActivity.class);
                    startActivity(intentRegist);

                } else {
                    ToastUtils.showShortToast("请勾选协议");
                }
                break;
            // The agreement, policy and SDK pages share DebugWebActivity and differ only by the
            // "title" extra.
            case R.id.agreement:
                Intent agreement = new Intent(this, DebugWebActivity.class);
                agreement.putExtra("title", "服务协议");
                startActivity(agreement);

                break;

            case R.id.policy:
                Intent policy = new Intent(this, DebugWebActivity.class);
                policy.putExtra("title", "隐私政策");
                startActivity(policy);
                break;
            case R.id.sdk:
                Intent sdk = new Intent(this, DebugWebActivity.class);
                sdk.putExtra("title", "SDK");
                startActivity(sdk);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // islogin holds the value read in the last onResume.
        if (islogin) {
            finish();
        }
    }
}
