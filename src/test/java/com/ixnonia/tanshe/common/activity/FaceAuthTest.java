/*
 * Covers the three state views of FaceAuthActivity as set in the Store, the check screen
 * FaceVerifyActivity it launches, the result screen FaceAuthResultActivity, and the two pay web
 * pages. Before each test, user 1001 is signed in with the id and password taken from the Store.
 * The field me is that user's Store record, so the test can set faceAuth before opening a screen
 * and read the values the app wrote to the server afterwards. Robolectric does not run activities
 * started for a result, so the test reads each recorded Intent, builds the target itself and feeds
 * results back through receiveResult.
 */
package com.ixnonia.tanshe.common.activity;

import static com.ixnonia.tanshe.ApiServerRule.waitFor;
import static com.quatetia.ui.acitivty.RegisterActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.app.event.CancelAuthFace;
import com.quatetia.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import apiserver.Store;

/** Face verification against the server's state, its result screens, and the pay pages. */
@RunWith(RobolectricTestRunner.class)
public class FaceAuthTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    private Store.User me;

    @Before
    public void signIn() {
        me = api.server().store.users.get("1001");
        SharedPreferencesUtil.putData("user_uuid", me.id);
        SharedPreferencesUtil.putData("user_password", me.password);
    }

    private static FaceAuthActivity openFaceAuth(String headpho) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceAuthActivity.class).putExtra("headpho", headpho);
        return Robolectric.buildActivity(FaceAuthActivity.class, intent).setup().get();
    }

    @Test
    public void faceAuthShowsTheServersState() {
        // state indexes views in the order unAuth, wait, success. faceAuth 0, 1 and 2 must each
        // show exactly that one view and hide the other two.
        for (int state = 0; state < 3; state++) {
            me.faceAuth = state;
            FaceAuthActivity a = openFaceAuth("http://h/1.jpg");
            View[] views = {a.unAuthView, a.waitView, a.successView};
            View shown = views[state];
            // The state comes back from the server asynchronously, so the wait comes before the
            // visibility checks.
            waitFor(() -> shown.getVisibility() == View.VISIBLE);
            for (View v : views) {
                assertEquals(v == shown, v.getVisibility() == View.VISIBLE);
            }
        }
        // With a wrong stored password, the state request gets the sign-in prompt as a toast and
        // the unauthorised view stays hidden.
        SharedPreferencesUtil.putData("user_password", "wrong");
        FaceAuthActivity a = openFaceAuth(null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.unAuthView.getVisibility());
    }

    @Test
    public void verificationOutcomeReachesFaceVerifyAndAPassGoesToReview() throws Exception {
        FaceAuthActivity auth = openFaceAuth(null);
        waitFor(() -> auth.unAuthView.getVisibility() == View.VISIBLE);

        // No head photo to compare with: the check fails; retry runs the helper again, then once the
        // helper is gone only the toast is left.
        click(auth, R.id.start_face_iv);
        // Takes the start-for-result made from auth and asserts that it reports failure.
        FaceVerifyActivity failed = verifyScreen(auth, false);
        assertEquals(View.VISIBLE, failed.retryView.getVisibility());
        assertEquals(View.GONE, failed.successView.getVisibility());
        // Retry finishes the failed screen and, while the helper is set, starts another failing
        // check from auth.
        click(failed, R.id.retry_iv);
        assertTrue(failed.isFinishing());
        verifyScreen(auth, false);
        // The helper is a static, so clearing it affects every FaceVerifyActivity built later in
        // this test.
        FaceVerifyActivity.faceVerifyHelper = null;
        FaceVerifyActivity again = verifyScreen(null, false);
        click(again, R.id.retry_iv);
        assertEquals("请勿频繁操作", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());

        // The replaced head photo is uploaded and compared with: the check passes, and exit sends it
        // for review.
        click(auth, R.id.img_modify_head);
        // The modify button asks for content through ACTION_GET_CONTENT. The result below hands
        // back a three-byte temporary file's Uri as the picked image.
        Intent pick = shadowOf(auth).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The static temp_midleheadpho is set once the upload finishes, and the Store then holds
        // exactly one file.
        waitFor(() -> FaceAuthActivity.temp_midleheadpho != null);
        assertEquals(1, api.server().store.files.size());

        click(auth, R.id.camera_view);
        Intent check = shadowOf(auth).getNextStartedActivity();
        // Built straight from the recorded Intent. This time the check reports success.
        FaceVerifyActivity passed = Robolectric.buildActivity(FaceVerifyActivity.class, check).setup().get();
        assertEquals(View.VISIBLE, passed.successView.getVisibility());
        click(passed, R.id.exit_iv);
        assertEquals(Activity.RESULT_OK, shadowOf(passed).getResultCode());
        // Returning RESULT_OK to auth sends the photo for review. The server moves faceAuth to 1
        // and stores the uploaded photo's URL under checkheadpho, and auth switches to the wait
        // view.
        shadowOf(auth).receiveResult(check, Activity.RESULT_OK, null);
        waitFor(() -> auth.waitView.getVisibility() == View.VISIBLE);
        assertEquals(1, me.faceAuth);
        assertEquals(FaceAuthActivity.temp_midleheadpho, me.get("checkheadpho"));
        assertEquals(View.GONE, auth.unAuthView.getVisibility());

        // Back on a successful check finishes with RESULT_CANCELED, not with the OK that exit
        // returns.
        FaceVerifyActivity back = verifyScreen(null, true);
        click(back, R.id.back_iv);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        assertTrue(back.isFinishing());
    }

    /** The check screen the helper started from `from` (or one opened as the helper does), with its outcome asserted. */
    private static FaceVerifyActivity verifyScreen(Activity from, boolean success) {
        // With from given, the next recorded start-for-result is used and checked. The default
        // !success makes a missing success extra fail the assertion. Without from, a fresh Intent
        // carries the given extra.
        Intent intent = from == null ? new Intent(RuntimeEnvironment.getApplication(), FaceVerifyActivity.class).putExtra("success", success)
                : shadowOf(from).getNextStartedActivityForResult().intent;
        if (from != null) {
            assertEquals(FaceVerifyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(success, intent.getBooleanExtra("success", !success));
        }
        return Robolectric.buildActivity(FaceVerifyActivity.class, intent).setup().get();
    }

    public static class Cancels {
        /**
         * Collects CancelAuthFace posts only while an instance is registered on the default bus.
         */
        final List<CancelAuthFace> events = new ArrayList<>();

        @Subscribe
        public void on(CancelAuthFace e) {
            events.add(e);
        }
    }

    private static FaceAuthResultActivity openResult(boolean ok) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceAuthResultActivity.class).putExtra("isAuthOK", ok);
        return Robolectric.buildActivity(FaceAuthResultActivity.class, intent).setup().get();
    }

    @Test
    public void resultScreenButtonsAndCopiedWeChatId() {
        ApiServerRule.signIn(me.id, me.password);
        // The static head photo set here is what the failed screen's retry button passes on as the
        // headpho extra.
        FaceAuthActivity.temp_midleheadpho = "http://h/2.jpg";

        FaceAuthResultActivity failed = openResult(false);
        assertEquals("认证失败", failed.txt_result1.getText().toString());
        click(failed, R.id.btn_1);
        Intent reverify = shadowOf(failed).getNextStartedActivity();
        assertEquals(FaceAuthActivity.class.getName(), reverify.getComponent().getClassName());
        assertEquals("http://h/2.jpg", reverify.getStringExtra("headpho"));
        assertTrue(failed.isFinishing());

        // A second failed screen is opened because the first one has finished. On failure, the
        // contact button is visible.
        FaceAuthResultActivity contact = openResult(false);
        assertEquals(View.VISIBLE, contact.rbLianxikefu.getVisibility());
        click(contact, R.id.rb_lianxikefu);
        Intent chat = shadowOf(contact).getNextStartedActivity();
        assertEquals("com.quatetia.ui.acitivty.CharActivity", chat.getComponent().getClassName());
        // The chat screen is matched by class name and is opened with the Store's supportUser as
        // its userid.
        assertEquals(api.server().store.supportUser, chat.getStringExtra("userid"));

        Cancels cancels = new Cancels();
        // Registering only around this click means the count covers exactly the events that btn_2
        // posts.
        EventBus.getDefault().register(cancels);
        click(contact, R.id.btn_2);
        EventBus.getDefault().unregister(cancels);
        assertEquals(1, cancels.events.size());
        assertTrue(contact.isFinishing());

        FaceAuthResultActivity ok = openResult(true);
        assertEquals(View.GONE, ok.rbLianxikefu.getVisibility());
        assertEquals(View.GONE, ok.btn_2.getVisibility());
        click(ok, R.id.btn_1);
        assertTrue(ok.isFinishing());
        // On success, btn_1 finishes without starting anything, so there is no next started
        // activity.
        assertEquals(null, shadowOf(ok).getNextStartedActivity());

        RecyclerView grid = ok.findViewById(R.id.face_auth_recycler);
        // Measuring and laying out the RecyclerView by hand in a 1080x400 box makes the adapter
        // bind its rows as child views; before layout it has no children.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        assertEquals(2, grid.getChildCount());
        // Tapping the second row copies entry 1 of serviceWx, which the primary clip's first item
        // then shows, and confirms with a toast.
        grid.getChildAt(1).performClick();
        ClipboardManager cm = (ClipboardManager) ok.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(api.server().store.serviceWx.get(1), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payPageLoadsTheGivenUrlAndItsButtonsWork() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayWebActivity.class).putExtra("url", "https://shop.example/pay");
        PayWebActivity pay = Robolectric.buildActivity(PayWebActivity.class, intent).setup().get();
        WebView web = pay.webView;
        // The url extra is the page the activity loads. ShadowWebView only records the URL and
        // does not fetch it.
        assertEquals("https://shop.example/pay", shadowOf(web).getLastLoadedUrl());

        ProgressBar progress = pay.findViewById(R.id.webview_progress);
        // The chrome client's progress drives the bar: below 100 the bar shows the value, and at
        // 100 it hides.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "充值");
        assertEquals("充值", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());

        click(pay, R.id.iv_reload);
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // Two history entries make canGoBack true, so the first back goes back inside the page.
        // Once history is down to one entry, the second back finishes the activity.
        shadowOf(web).pushEntryToHistory("https://shop.example/pay");
        shadowOf(web).pushEntryToHistory("https://shop.example/pay/step2");
        click(pay, R.id.iv_title_goback);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(pay.isFinishing());
        click(pay, R.id.iv_title_goback);
        assertTrue(pay.isFinishing());

        // A fresh instance, because pay has already finished.
        PayWebActivity closed = Robolectric.buildActivity(PayWebActivity.class, intent).setup().get();
        click(closed, R.id.iv_title_close);
        assertTrue(closed.isFinishing());

        FastPayWebActivity fast = Robolectric.buildActivity(FastPayWebActivity.class,
                new Intent(intent).setClass(RuntimeEnvironment.getApplication(), FastPayWebActivity.class)).setup().get();
        assertEquals("https://shop.example/pay", shadowOf(fast.webView).getLastLoadedUrl());
        click(fast, R.id.im_fast_vip_close);
        assertTrue(fast.isFinishing());
    }
}
