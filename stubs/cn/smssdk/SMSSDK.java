package cn.smssdk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatetia.IndexConfig;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MobTech's SMSSDK (SMS verification codes). No SMS service exists here: the code is
 * issued by the app's API server (/phone_check/send_code.php), which keeps it for the check, and is
 * shown to the user in a toast instead of a text message.
 */
public class SMSSDK {

    public static void getVerificationCode(String country, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        // Unlike MobTech's SMSSDK, which reports the outcome to handlers registered with
        // registerEventHandler, this stub calls no handler, so the toast is the only result.
        new OkHttpUtils(IndexConfig.getInstance()).post("/phone_check/send_code.php", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String body, int code) {
                String text = "获取验证码失败";
                try {
                    BaseResult<Map<String, String>> result = new Gson().fromJson(body,
                            new TypeToken<BaseResult<Map<String, String>>>() {}.getType());
                    text = success ? "验证码：" + result.getData().get("code") : result.getContent();
                } catch (RuntimeException e) {
                    // no answer
                }
                ToastUtils.showShortToast(text);
            }
        });
    }
}
