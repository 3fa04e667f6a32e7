/*
 * Starts SplashActivity the way the launcher does and checks the agreement dialog. Confirming
 * stores the "xieyi" preference as "true" and moves on to LoginActivity, and a later launch skips
 * the dialog. Refusing only finishes the splash and starts nothing. Both tests share launch, which
 * returns the splash after its delayed work has run.
 */
package com.quatetia.ui.acitivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.ixnonia.tanshe.R;
import com.quatetia.dialog.HideDialog;
import com.quatetia.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start from the launcher: the splash, then the agreement once, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The launcher's activity, after its fade. */
    static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry is not SplashActivity, since the rest would
        // then test the wrong screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs the main looper's tasks due within two seconds, so work the splash posts with a
        // delay has happened before callers inspect dialogs or started activities.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return splash;
    }

    @Test
    public void agreementIsAskedOnceThenSkipped() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HideDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("true", SharedPreferencesUtil.getData("xieyi", "false"));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The preference stored above is kept within this test, so this launch must not show the
        // agreement again. If no new dialog appears, getLatestDialog returns the first one, so
        // only isShowing is checked.
        splash = launch();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingClosesTheSplashAndAnOutsideTapCannotCancel() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The value still equals getData's default, so refusing records no consent.
        assertEquals("false", SharedPreferencesUtil.getData("xieyi", "false"));
    }
}
