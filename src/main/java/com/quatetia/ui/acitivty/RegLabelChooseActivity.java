/*
 * Lets the user pick a purpose tag and an identity tag, then submits the profile that earlier
 * steps left in SharedPreferences. Both tags start with defaults, and each change is written back
 * to SharedPreferences. If the stored type is empty, the next button uploads the profile directly.
 * Otherwise it first registers an account using the stored phone, the code and device identifiers,
 * saves the returned id and password, and only then uploads the profile. A successful profile
 * upload clears the task and opens MainActivity.
 */
package com.quatetia.ui.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.base.BaseResult;
import com.quatetia.base.DebugData;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.PersonalInfo;
import com.quatetia.entity.PhoneRegistUser;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.FileUtils;
import com.quatetia.utils.SharedPreferencesUtil;
import com.quatetia.utils.StringUtils;
import com.quatetia.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.utils.MD5Utils;
import com.ixnonia.tanshe.utils.PhoneUtil;
import com.ixnonia.tanshe.utils.ProgressDialogUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class RegLabelChooseActivity extends AppCompatActivity {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvPublish;
    RadioButton rbLianai;
    RadioButton rbXiangqin;
    RadioButton rbTime;
    RadioGroup rgMudi;
    RadioButton rbQuanzhi;
    RadioButton rbJianzhi;
    RadioButton rbZiyou;
    RadioGroup rgSf;
    Button btnNext;

    /**
     * Filled from SharedPreferences in onCreate. The sex field is reduced to the server's "1"/"2"
     * form there.
     */
    private String name;
    private String sex;
    private String birth;

    /**
     * Read from the "label", "city" and "headimg" keys and sent unchanged by setPhoneUserInfo.
     */
    private String memotext, address, filePath;

    /**
     * Set only by a successful registration response. When type is non-empty, setPhoneUserInfo
     * copies these values to SharedPreferences.
     */
    private String userId = "";
    private String password = "";
    /**
     * An empty value makes the next button skip registration and upload only the profile.
     */
    private String type = "";

    /**
     * Used until a radio listener replaces them with a button's text. onCreate pre-checks rbLianai
     * and rbQuanzhi alongside these values.
     */
    String mudi = "谈恋爱";
    String iden = "全职人员";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.debug_activity_reg_label);
        // Must run before any view field is touched, because the fields stay null until the
        // binding assigns them.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        type = String.valueOf(SharedPreferencesUtil.getData("type", ""));
        name = String.valueOf(SharedPreferencesUtil.getData("Name", ""));
        birth = String.valueOf(SharedPreferencesUtil.getData("birthday", ""));
        memotext = String.valueOf(SharedPreferencesUtil.getData("label", ""));
        address = String.valueOf(SharedPreferencesUtil.getData("city", ""));
        filePath = String.valueOf(SharedPreferencesUtil.getData("headimg", ""));
        // RegSexChooseActivity stores the choice's text; the server takes "1" (男) or "2" (女).
        sex = "女".equals(SharedPreferencesUtil.getData("Sex", "")) ? "2" : "1";


        // These are checked before the listeners are attached, so no listener fires here. That is
        // why the defaults are stored explicitly at the end of onCreate.
        rbLianai.setChecked(true);
        rbQuanzhi.setChecked(true);
        rgMudi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // checkedId is the checked button's id; an id not listed leaves the previous value.
                switch (checkedId) {
                    case R.id.rb_lianai:
                        mudi = rbLianai.getText().toString();
                        break;
                    case R.id.rb_xiangqin:
                        mudi = rbXiangqin.getText().toString();
                        break;

                    case R.id.rb_time:
                        mudi = rbTime.getText().toString();
                        break;
                }
                // Runs on every change, so the "targer" key always holds the latest choice.
                SharedPreferencesUtil.putData("targer", mudi);
            }
        });
        rgSf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_quanzhi:
                        iden = rbQuanzhi.getText().toString();
                        break;
                    case R.id.rb_jianzhi:
                        iden = rbJianzhi.getText().toString();
                        break;

                    case R.id.rb_ziyou:
                        iden = rbZiyou.getText().toString();
                        break;
                }
                // Same pattern as above: "identity" is rewritten on every change.
                SharedPreferencesUtil.putData("identity", iden);
            }
        });

        // This runs once at creation, so it stores the defaults; the listeners above store later
        // choices.
        SharedPreferencesUtil.putData("targer", mudi);
        SharedPreferencesUtil.putData("identity", iden);
    }

    /**
     * The view binding routes clicks from btn_next and iv_back here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Both fields start non-empty and are only replaced by button text, so this check
                // trips only if a chosen button has empty text.
                if ("".equals(mudi) || "".equals(iden)) {
                    ToastUtils.showShortToast("请选择标签哦~");
                } else {
                    //注册用户，
                    if ("".equals(type)) {
                        // On this path no progress dialog is shown, and userId and password stay
                        // "".
                        setPhoneUserInfo();
                        return;
                    }
                    // Closed by dismissDialog inside the registration callback, whether the result
                    // is success or failure.
                    ProgressDialogUtils.showProgressDialog2(RegLabelChooseActivity.this, "正在登陆");
                    // The cast throws ClassCastException if a non-string value was stored under
                    // this key.
                    String phone = (String) SharedPreferencesUtil.getData("phone", "");

                    String code = (String) SharedPreferencesUtil.getData("code", "");

                    registerUser(phone, code);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    // 关闭进度条
    public void dismissDialog() {
        ProgressDialogUtils.closeProgressDialog();
    }

    private void registerUser(String phone, String code) {
        // This 12-character password is stored before the request. It is overwritten by the
        // server's password if registration succeeds.
        String pwd = StringUtils.getStringRandom(12);

        SharedPreferencesUtil.putData("user_password", pwd);
        PersonalInfo personalInfo = buildRegisterPersonalInfo("1", pwd);

        // A fallback udid is built only when every identifier from buildRegisterPersonalInfo is
        // empty. It is read from the SD file first, then taken from DebugData.USER_UDID, and
        // otherwise created and persisted so later runs reuse it.
        if (StringUtils.isEmpty(personalInfo.udid) && StringUtils.isEmpty(personalInfo.mac) && StringUtils.isEmpty(personalInfo.imei) && StringUtils.isEmpty(personalInfo.imsi) && StringUtils.isEmpty(personalInfo.udid)) {
            String udid;
            if (StringUtils.isEmpty(FileUtils.readFileBySD())) {
                if (StringUtils.isEmpty(DebugData.USER_UDID)) {
                    // A fixed prefix plus 12 random characters. It is written to the SD file and
                    // to the "user_udid" key.
                    udid = "8B8B8B8B-8B8B-8B8B-8B8B-" + StringUtils.getStringRandom(12);
                    FileUtils.writeFileToSD(udid);
                    SharedPreferencesUtil.putData("user_udid", udid);
                } else {
                    udid = DebugData.USER_UDID;
                }
            } else {
                udid = FileUtils.readFileBySD();
            }

            personalInfo.udid = udid;
        }

        // Any identifier StringUtils.isEmpty reports as empty is replaced by "", so it is sent as
        // a blank field.
        if (StringUtils.isEmpty(personalInfo.imei)) {
            personalInfo.imei = "";
        }
        if (StringUtils.isEmpty(personalInfo.mac)) {
            personalInfo.mac = "";
        }
        if (StringUtils.isEmpty(personalInfo.imsi)) {
            personalInfo.imsi = "";
        }

        // num is a double in [1000, 2000) rendered as text. For example, Math.random() of 0.5
        // gives "1500.0".
        String userInfo = "udid=" + personalInfo.udid + "&imei=" + personalInfo.imei + "&num=" + (Math.random() * 1000 + 1000);
        //获取服务器公钥
        String publicKey = ("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\n" +
                "Kzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\n" +
                "nDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\n" +
                "vWovg7un4OPlqLkFXQIDAQAB");
        // If encryption throws, the sign field carries this plain userInfo string instead.
        String userJiaMiInfo = userInfo;
        try {
            // Uses the key that MD5Utils.getPublicKey parses from the Base64 text above.
            userJiaMiInfo = MD5Utils.encrypt(userInfo, MD5Utils.getPublicKey(publicKey));
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpUtils okHttpUtils = new OkHttpUtils(this);
        String url = "/user/user_register.php";
        Map<String, Object> map = new HashMap<>();

        map.put("userinfo", "asdfasdfkakdlsfakldsfklasdfasdfasdf");
        map.put("udid", personalInfo.udid);
        map.put("imei", personalInfo.imei);
        map.put("sign", userJiaMiInfo);

        map.put("mac", personalInfo.mac);
        map.put("imsi", personalInfo.imsi);
        map.put("deviceId", personalInfo.deviceId);
        // The "1"/"2" value computed in onCreate from the stored sex.
        map.put("sex", sex);
        map.put("pwd", personalInfo.pwd);
        map.put("mobile", phone);
        map.put("code", code);
        map.put("headpho", "https://img2.cdn.example/default_head/head.png");
        map.put("smallheadpho", "https://img2.cdn.example/default_head/head.png");
        map.put("midleheadpho", "https://img2.cdn.example/default_head/head.png");
        map.put("nickname", "用户123");
        map.put("location", "");
        map.put("latitude", "");
        map.put("longitude", "");

        // The same code value is sent both as "code" and as "invitation_code".
        map.put("invitation_code", code);

        // Only code 0 is read as success. On any other code the user is told and stays here; no
        // profile is uploaded.
        okHttpUtils.post(url, map, new ResponseCallBack() {

            @Override
            public void setResponseListener(boolean is_success, String response,int code) {
                // Runs before the code check, so the dialog closes on success and on failure
                // alike.
                dismissDialog();
                if (code==0){
                    // The TypeToken keeps the generic type BaseResult<PhoneRegistUser> so Gson can
                    // deserialize the nested data object.
                    Type type = new TypeToken<BaseResult<PhoneRegistUser>>() {
                    }.getType();
                    BaseResult<PhoneRegistUser> result = new Gson().fromJson(response, type);
                    PhoneRegistUser user = result.getData();
                    userId = String.valueOf(user.getUserid());
                    password = user.getPassword();

                    // Stored here, and stored again by setPhoneUserInfo, because type is non-empty
                    // on this path.
                    SharedPreferencesUtil.putData("user_uuid", userId);
                    SharedPreferencesUtil.putData("user_password",password);

                    setPhoneUserInfo();
                }else {
                    ToastUtils.showShortToast("注册失败");
                }

            }
        });
    }


    /**
     * 构造 设备信息
     */
    public PersonalInfo buildRegisterPersonalInfo(String sex, String pwd) {
        // Each PhoneUtil value may come back empty. registerUser replaces empty values with a
        // fallback udid or "".
        PersonalInfo personalInfo = new PersonalInfo();
        personalInfo.udid = PhoneUtil.getUUIDMD5();
        personalInfo.imei = PhoneUtil.getIMEI();
        personalInfo.imsi = PhoneUtil.getIMSI();
        personalInfo.deviceId = PhoneUtil.getAndroidID();
        personalInfo.mac = PhoneUtil.getAdresseMAC();
        personalInfo.sex = sex;
        personalInfo.pwd = pwd;
        return personalInfo;
    }


    private void setPhoneUserInfo() {
        // Only the registration path has fresh credentials to save. The profile-only path leaves
        // any stored ones as they are.
        if (!"".equals(type)) {
            SharedPreferencesUtil.putData("user_uuid", userId);
            SharedPreferencesUtil.putData("user_password",password);
        }
        OkHttpUtils okHttpUtils = new OkHttpUtils(this);
        String url = "/user/set_user_info.php";
        Map<String, Object> map = new HashMap<>();
        // nickname and birthday come from the "Name" and "birthday" keys read in onCreate.
        map.put("nickname", name);
        map.put("sex", sex);

        map.put("birthday", birth);
        map.put("memotext", memotext);
        map.put("md_tag", mudi);
        map.put("sf_tag", iden);

        // Fields this screen does not collect are sent as the literal string "null".
        map.put("memosound", "null");
        map.put("memomemotime", "null");
        map.put("area", address);

        map.put("work", "null");
        map.put("height", "null");
        map.put("interest", "null");
        map.put("wc", "null");
        // The same stored "headimg" value is sent for all three photo sizes.
        map.put("headpho", filePath);
        map.put("midleheadpho", filePath);
        map.put("smallheadpho", filePath);
        map.put("videourl", "null");
        map.put("checkheadpho", "null");

        map.put("checkvideourl", "null");

        map.put("soundprice", "null");
        map.put("videoprice", "null");
        map.put("canvideo", "null");
        map.put("canvoice", "null");
        map.put("canxxoo", "null");
        map.put("married", "null");
        map.put("upload_list", "null");

        okHttpUtils.post(url, map, new ResponseCallBack() {

            @Override
            public void setResponseListener(boolean is_success, String response,int code) {
                // Unlike registerUser, this callback decides on is_success rather than on the
                // response code.
                if (is_success) {
                    dismissDialog();
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);

                    // CLEAR_TASK needs NEW_TASK to take effect. Together they empty the back
                    // stack, so Back does not return to the sign-up screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);
                    finish();
                } else {
                    // Every failure shows this same age message, whatever the cause.
                    ToastUtils.showShortToast("年龄不能小于十八岁哦~");
                }
            }
        });
    }
}
