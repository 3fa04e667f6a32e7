/*
 * Drives the login screen against the test API server. Until the agreement box is ticked, the QQ,
 * WeChat and phone buttons only show the agreement prompt and start nothing. The agreement, policy
 * and SDK links open the in-app web page for their protocol file. QQ sign-in registers a new user
 * the first time and lets the same identity straight in the next time. The click and next helpers
 * come from RegisterActivityTest and tab from CreamActivityTest.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.CreamActivityTest.tab;
import static com.quatetia.ui.acitivty.RegisterActivityTest.click;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import apiserver.Store;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen: the agreement box gates sign-in; its links; QQ sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    /**
     * A link's page is checked by its title bar text and by the URL last loaded into the WebView,
     * which is the base URL, then /protocol/, then the page file.
     */
    private static void assertPage(DebugWebActivity web, String title, String page) {
        assertEquals(title, ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(OkHttpUtils.getBaseUrl() + "/protocol/" + page,
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void signInWaitsForTheAgreementBoxAndTheLinksOpenTheirPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int id : new int[]{R.id.ll_qq, R.id.ll_wx, R.id.ll_phone}) {
            // The toast record is reset before each click, so the assertion sees this button's
            // toast and not the one left from the previous round.
            ShadowToast.reset();
            click(login, id);
            assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        }
        // None of the three buttons started a screen while the box was unticked.
        assertNull(shadowOf(login).getNextStartedActivity());
        click(login, R.id.agreement);
        assertPage(next(login, DebugWebActivity.class).get(), "服务协议", "user_agreement.php");
        click(login, R.id.policy);
        assertPage(next(login, DebugWebActivity.class).get(), "隐私政策", "privacy_policy.php");
        click(login, R.id.sdk);
        assertPage(next(login, DebugWebActivity.class).get(), "SDK", "sdk_explain.php");
        // The account screen reaches the same SDK file, under its own title.
        AccountSelfActivity account = Robolectric.buildActivity(AccountSelfActivity.class).setup().get();
        click(account, R.id.rl_sdk);
        assertPage(next(account, DebugWebActivity.class).get(), "SDK调用详情", "sdk_explain.php");

        // Ticking the box lifts the gate, so phone sign-in now goes on to RegisterActivity.
        click(login, R.id.cb_agree);
        click(login, R.id.ll_phone);
        next(login, RegisterActivity.class);
    }

    /**
     * Registers a package under the QQ app's package name with the shadow package manager, so the
     * QQ button finds the app installed.
     */
    private static void installQq() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
    }

    @Test
    public void qqSignInRegistersANewUserAndLetsAKnownOneIn() {
        installQq();
        // The count is taken first because the first sign-in must add exactly one user and the
        // second must add none.
        int users = server.server().store.users.size();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.cb_agree);
        click(login, R.id.ll_qq);
        next(login, RegMessageEditActivity.class);
        // The new user's id is read from the prefs the sign-in wrote and looked up in the server
        // store. There its third field starts with "qq:" and sex is stored as "1".
        String id = (String) SharedPreferencesUtil.getData("user_uuid", "");
        Store.User user = server.server().store.users.get(id);
        assertTrue(user.third.startsWith("qq:"));
        assertEquals("1", user.get("sex"));
        assertEquals(users + 1, server.server().store.users.size());

        // Clearing prefs drops the stored id, so the same QQ identity comes back as a returning
        // user and lands on MainActivity with the same id.
        SharedPreferencesUtil.clear(); // signed out
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.cb_agree);
        click(login, R.id.ll_qq);
        MainActivity main = next(login, MainActivity.class).get();
        assertEquals(id, main.getIntent().getStringExtra("user_uuid"));
        assertEquals(users + 1, server.server().store.users.size());
        // The nickname reaches prefs only after the server answers, so the wait must end before
        // the mine tab (tab 4) is read.
        ApiServerRule.waitFor(() -> user.get("nickname").equals(SharedPreferencesUtil.getData("Name", "")));
        assertEquals(user.get("nickname"), ((TextView) tab(main, 4).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aQqRegistrationWithNoAnswerClosesTheSpinnerAndSaysSo() throws InterruptedException {
        // Failed answers still on their way to an earlier test's screens are let through first, so that
        // the first answer below is the server's.
        HomeTabTest.settle();
        installQq();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.cb_agree);
        click(login, R.id.ll_qq);
        // The server's "no such user" waits on the main looper; the registration it leads to finds no server.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        server.server().stop();
        // The failure must both dismiss the progress dialog and show the login-failed toast.
        ApiServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }
}
