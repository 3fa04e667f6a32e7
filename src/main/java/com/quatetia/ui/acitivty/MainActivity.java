/*
 * Builds the bottom-bar screen and keeps one fragment per tab, matched to a radio button by array
 * index. On re-creation, fragments the manager restored replace the fresh ones, so no tab is added
 * twice. Each tab change goes through showTab, which runs a synchronous transaction. At every
 * start it also makes two POST requests whose bodies are stored in shared preferences for other
 * screens.
 */
package com.quatetia.ui.acitivty;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.ixnonia.tanshe.common.api.HttpApi;
import com.ixnonia.tanshe.common.base.BaseHttpService;
import com.ixnonia.tanshe.common.constants.AppConstants;
import com.ixnonia.tanshe.personal.model.PersonalInfo;
import com.ixnonia.tanshe.personal.model.SysParamBean;
import com.ixnonia.tanshe.utils.SPUtil;
import com.quatetia.base.APP_URL;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.base.impl.AppointmentPager;
import com.quatetia.base.impl.DynamicPager;
import com.quatetia.base.impl.HomePager;
import com.quatetia.base.impl.MessagePager;
import com.quatetia.base.impl.MinePager;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.ixnonia.tanshe.R;

/**
 * 主页: five tabs switched by show/hide under the bottom bar. A tab is added when first shown, so
 * MinePager's onHiddenChanged refreshes it each later time it is shown. Results of screens a tab
 * opened for a result reach that tab through FragmentActivity.onActivityResult. Every sign-in ends
 * here, so the own profile and the system parameters are loaded as it starts.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Index i here pairs with pagers[i] and with tag "tab" + i; both arrays must keep the same
     * order and length.
     */
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_dynamic, R.id.rb_appointment, R.id.rb_message, R.id.rb_mine};
    /**
     * New instances are made with each activity object and replaced below by any the manager
     * restored.
     */
    private final Fragment[] pagers = {new HomePager(), new DynamicPager(), new AppointmentPager(), new MessagePager(), new MinePager()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityCollector.addActivity(this);
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < pagers.length; i++) {
            // After a re-creation the manager has put back the tabs it had.
            Fragment restored = fm.findFragmentByTag("tab" + i);
            if (restored != null) {
                // Taking the restored instance keeps isAdded() true, so showTab shows it instead
                // of adding a second copy under the same tag.
                pagers[i] = restored;
            }
        }
        RadioGroup rgMain = (RadioGroup) findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not in TAB_IDS, such as -1 after the group is cleared, matches nothing and
                // leaves the tabs as they are.
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        // After re-creation the restored fragments keep their shown or hidden state, so tab 0 is
        // only forced on a fresh start.
        if (savedInstanceState == null) {
            showTab(0);
        }
        loadOwnProfile();
        loadSysParam();
    }

    /**
     * The signed-in user's own profile, asked for at every sign-in: kept whole where SayHellowActivity
     * reads it, and field by field in the preferences the profile screens read, in their forms.
     */
    private void loadOwnProfile() {
        new OkHttpUtils(this).post(APP_URL.GET_USERINFO, null, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String body, int code) {
                // On failure nothing is written, so the values stored earlier stay in place.
                if (!success) {
                    return;
                }
                // The raw body is stored under a key equal to the request path, before parsing, so
                // it is kept even if a field below is missing.
                new SPUtil("michat_systemsetting").put(HttpApi.User.GET_USERINFO_BYSELF, body);
                PersonalInfo me = new Gson().fromJson(BaseHttpService.parseResponseResult(body).getJsonData(), PersonalInfo.class);
                SharedPreferencesUtil.putData("Name", me.nickname);
                SharedPreferencesUtil.putData("label", me.memotext);
                SharedPreferencesUtil.putData("headimg", me.headpho);
                // A sex value of "2" stores the first label; any other value, including null,
                // stores the second.
                SharedPreferencesUtil.putData("Sex", "2".equals(me.sex) ? "女" : "男");
                // An empty or null area keeps the previously stored city.
                if (!TextUtils.isEmpty(me.area)) {
                    SharedPreferencesUtil.putData("city", me.area);
                }
                SharedPreferencesUtil.putData("birthday", me.birthday);
                AppConstants.SELF_SEX = me.sex;
            }
        });
    }

    /** The system parameters, kept under their path; the support account's id goes to sys_setting. */
    private void loadSysParam() {
        new OkHttpUtils(this).post(HttpApi.Setting.GET_SYS_PARAM, null, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String body, int code) {
                if (success) {
                    new SPUtil("michat_systemsetting").put(HttpApi.Setting.GET_SYS_PARAM, body);
                    // Only stored on success; the whole body also goes under the request path in
                    // the other preferences file.
                    new SPUtil("sys_setting").put("systemuser", SysParamBean.paseSysPamData(body).config.systemuser);
                }
            }
        });
    }

    private void showTab(int index) {
        // Every added tab is hidden before the chosen one is shown. E.g. index 3 when only tab 0
        // exists hides tab 0 and adds tab 3 with tag "tab3".
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment pager : pagers) {
            if (pager.isAdded()) {
                ft.hide(pager);
            }
        }
        if (pagers[index].isAdded()) {
            ft.show(pagers[index]);
        } else {
            ft.add(R.id.fl_content, pagers[index], "tab" + index);
        }
        // commitNow applies the change before returning, so isAdded() is already true on the next
        // call; with an asynchronous commit, a quick second tap could add the same tab twice.
        ft.commitNow();
    }
}
