/*
 * Walks phone sign-up end to end. It asks for an SMS code and enters it, sets the head image,
 * nickname and signature, then chooses sex, birthday and purpose, and lands on MainActivity. Along
 * the way it checks that each choice reaches both the local prefs and the server's user record. It
 * also restarts on the stored identity, logs out, signs in again by phone, and covers a bad
 * number, a wrong code and a registration that gets no answer. The other screen tests share the
 * static helpers next, click and type.
 */
package com.quatetia.ui.acitivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import apiserver.Store;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.quatetia.base.impl.AppointmentPager;
import com.quatetia.base.impl.DynamicPager;
import com.quatetia.base.impl.HomePager;
import com.quatetia.base.impl.MessagePager;
import com.quatetia.base.impl.MinePager;
import com.quatetia.ui.fragment.BaseFragment;
import com.quatetia.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Phone sign-up: SMS code, profile, sex, birthday, purpose, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    /** The activity that {@code from} started (once it has), built from its intent. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Some screens start the next one only after a server answer reaches the main looper,
        // hence the wait. getNextStartedActivity then consumes the intent, so a second call for
        // the same start finds nothing.
        ApiServerRule.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the caller checks the
        // screen.
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String smsCode(RegisterActivity register, String phone) {
        type(register, R.id.et_phone, phone);
        click(register, R.id.btn_get_code);
        ApiServerRule.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码："));
        // The toast begins with the four characters 验证码： and the code follows, hence substring(4).
        // The code must equal the one the server stored for the number.
        String code = ShadowToast.getTextOfLatestToast().substring(4);
        assertEquals(server.server().store.codes.get(phone), code);
        return code;
    }

    @Test
    public void newUserSignsUpByPhoneAndLandsOnMainWithFiveTabs() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.cb_agree);
        click(login, R.id.ll_phone);
        RegisterActivity register = next(login, RegisterActivity.class).get();
        type(register, R.id.et_code, smsCode(register, "13800138000"));
        click(register, R.id.btn_login);
        ActivityController<RegMessageEditActivity> editing = next(register, RegMessageEditActivity.class);
        RegMessageEditActivity edit = editing.get();
        assertEquals("phone", edit.getIntent().getStringExtra("type"));

        click(edit, R.id.btn_next);
        // Next is refused until nickname, signature and head image are all set.
        assertEquals("请填写昵称、个性签名及头像哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).getNextStartedActivity());
        // The storage permission is granted so that tapping the head goes on to start the image
        // picker.
        shadowOf(edit.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(edit, R.id.iv_head);
        File png = new File(edit.getCacheDir(), "head.png");
        // An 8x8 PNG is written and handed back as the picker's result. The upload is done once
        // headimg in prefs is no longer empty.
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        ApiServerRule.waitFor(() -> !"".equals(SharedPreferencesUtil.getData("headimg", "")));
        click(edit, R.id.tv_name);
        EditNameActivity name = next(edit, EditNameActivity.class).get();
        type(name, R.id.et_edit, "小林");
        click(name, R.id.tv_publish);
        click(edit, R.id.tv_wenan);
        LabelActivity label = next(edit, LabelActivity.class).get();
        // The signature field takes plain text, which is checked by masking the input class out of
        // its input type.
        assertEquals(InputType.TYPE_CLASS_TEXT, ((EditText) label.findViewById(R.id.et_edit)).getInputType() & InputType.TYPE_MASK_CLASS);
        type(label, R.id.et_edit, "爱旅行");
        click(label, R.id.tv_publish);
        // Pausing and resuming lets the profile screen show the name and signature the two
        // sub-screens saved.
        editing.pause().resume();
        click(edit, R.id.btn_next);

        RegSexChooseActivity sex = next(edit, RegSexChooseActivity.class).get();
        click(sex, R.id.femle);
        click(sex, R.id.btn_next);
        RegBothChooseActivity birthday = next(sex, RegBothChooseActivity.class).get();
        DatePicker picker = (DatePicker) birthday.findViewById(R.id.dp_birthday);
        // A birthday of 1 January, 17 years back, is refused as under eighteen; DatePicker months
        // start at 0, so 0 is January.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1);
        click(birthday, R.id.btn_next);
        assertEquals("年龄不能小于十八岁哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(birthday).getNextStartedActivity());
        // Month 4 is May, so this date is stored as 1995-05-20.
        picker.updateDate(1995, 4, 20);
        click(birthday, R.id.btn_next);
        assertEquals("1995-05-20", SharedPreferencesUtil.getData("birthday", ""));
        RegLabelChooseActivity purpose = next(birthday, RegLabelChooseActivity.class).get();
        // One button is clicked in each group, and their labels are stored under targer and
        // identity.
        click(purpose, R.id.rb_xiangqin);
        click(purpose, R.id.rb_jianzhi);
        click(purpose, R.id.btn_next);
        MainActivity main = next(purpose, MainActivity.class).get();
        assertEquals("相亲", SharedPreferencesUtil.getData("targer", ""));
        assertEquals("兼职人员", SharedPreferencesUtil.getData("identity", ""));

        Store.User user = server.server().store.users.get(SharedPreferencesUtil.getData("user_uuid", ""));
        assertEquals("13800138000", user.mobile);
        // Choosing the femle button stores sex "2" on the server.
        assertEquals("2", user.get("sex"));
        assertEquals("1995-05-20", user.get("birthday"));
        assertEquals("小林", user.get("nickname"));
        assertEquals("爱旅行", user.get("memotext"));
        assertEquals(SharedPreferencesUtil.getData("headimg", ""), user.get("headpho"));
        assertEquals("相亲", user.get("md_tag"));
        assertEquals("兼职人员", user.get("sf_tag"));

        RadioGroup bar = (RadioGroup) main.findViewById(R.id.rg_main);
        String[] labels = {"首页", "动态", "约会", "消息", "我的"};
        Class<?>[] tabs = {HomePager.class, DynamicPager.class, AppointmentPager.class, MessagePager.class, MinePager.class};
        // Tabs are clicked from last to first. After each click exactly one BaseFragment is
        // visible, and it must be that tab's pager class.
        for (int i = tabs.length - 1; i >= 0; i--) {
            assertEquals(labels[i], ((TextView) bar.getChildAt(i)).getText().toString());
            click(main, bar.getChildAt(i).getId());
            List<Class<?>> shown = new ArrayList<>();
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof BaseFragment && !tab.isHidden()) {
                    shown.add(tab.getClass());
                }
            }
            assertEquals(Collections.singletonList(tabs[i]), shown);
        }

        // A restart: the stored identity takes the login screen straight to MainActivity.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // LoginActivity finishes at once and starts MainActivity with the stored user id.
        assertTrue(login.isFinishing());
        main = next(login, MainActivity.class).get();
        assertEquals(user.id, main.getIntent().getStringExtra("user_uuid"));

        // Logged out, the number signs in again by phone, and the mine tab shows its own profile.
        click(main, R.id.rb_mine);
        click(main, R.id.rl_self);
        AccountSelfActivity account = next(main, AccountSelfActivity.class).get();
        click(account, R.id.rl_exit_login);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        login = next(account, LoginActivity.class).get();
        click(login, R.id.cb_agree);
        click(login, R.id.ll_phone);
        register = next(login, RegisterActivity.class).get();
        type(register, R.id.et_code, smsCode(register, "13800138000"));
        click(register, R.id.btn_login);
        main = next(register, MainActivity.class).get();
        // The profile comes back from the server on sign-in, so the wait must end before the mine
        // tab is read.
        ApiServerRule.waitFor(() -> "小林".equals(SharedPreferencesUtil.getData("Name", "")));
        View mine = CreamActivityTest.tab(main, 4);
        assertEquals("小林", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("爱旅行", ((TextView) mine.findViewById(R.id.tv_label)).getText().toString());
        assertEquals(user.get("headpho"), SharedPreferencesUtil.getData("headimg", ""));
        click(main, R.id.tv_myself_edit);
        // This user never set a city, so the edit screen shows the not-filled prompt.
        assertEquals("未填写>", MineTest.text(next(main, EditDataActivity.class).get(), R.id.tv_position));
    }

    @Test
    public void aBadNumberOrAWrongCodeIsRefused() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With no number typed, the code button refuses. Next, a seven-digit number is also
        // refused by the sign-in button.
        click(register, R.id.btn_get_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone, "1380013");
        click(register, R.id.btn_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        String code = smsCode(register, "13900139000");
        // A code that differs from the real one is typed: 000001 if the real code is 000000,
        // otherwise 000000.
        type(register, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        click(register, R.id.btn_login);
        ApiServerRule.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());
        // A refused code leaves no phone number in prefs.
        assertEquals("", SharedPreferencesUtil.getData("phone", ""));
    }

    @Test
    public void aRegistrationWithNoAnswerSaysSoAndStays() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_code, smsCode(register, "13700137000"));
        click(register, R.id.btn_login);
        next(register, RegMessageEditActivity.class);
        // The purpose screen is built directly, and the server is stopped before its next button
        // sends the registration.
        RegLabelChooseActivity purpose = Robolectric.buildActivity(RegLabelChooseActivity.class).setup().get();
        server.server().stop();
        click(purpose, R.id.btn_next);
        ApiServerRule.waitFor(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failure shows the registration-failed toast and starts no screen.
        assertNull(shadowOf(purpose).getNextStartedActivity());
    }
}
