/*
 * A JUnit ExternalResource: before and after wrap each test that uses it. The static helpers drive
 * Robolectric's main looper while the HTTP work runs on other threads. signIn depends on waitFor
 * to poll until the profile and system parameters are cached.
 */
package com.ixnonia.tanshe;

import static org.junit.Assert.fail;

import android.content.Intent;

import com.ixnonia.tanshe.common.api.HttpApi;
import com.ixnonia.tanshe.utils.SPUtil;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.ui.acitivty.MainActivity;
import com.quatetia.utils.SharedPreferencesUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import apiserver.ApiServer;

/**
 * Not a test: a rule for the screens' tests, with their sign-in. It starts the API server stand-in (stubs/apiserver) on a
 * free port before each test, with its seed data, points OkHttpUtils at it and stops it afterwards.
 * It also turns ButterKnife's click debounce back on: a static flag that a click at the end of an
 * earlier test in this JVM can leave off, its re-enabling runnable dropped with that test's looper.
 */
public class ApiServerRule extends ExternalResource {

    private ApiServer server;

    @Override
    protected void before() throws Throwable {
        // The field is static, so setBoolean takes null as its target; setAccessible lets
        // reflection write it whatever its access.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // Port 0 lets the system pick a free port, and getPort reports the one actually bound.
        server = ApiServer.start(0);
        // Set only after start, because the URL needs the real port.
        System.setProperty(OkHttpUtils.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getPort());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(OkHttpUtils.BASE_URL_PROPERTY);
    }

    /** The running server; its {@code store} holds users, posts, issued SMS codes, reports and files. */
    public ApiServer server() {
        return server;
    }

    /**
     * User {@code id} signed in: MainActivity as LoginActivity starts it, once it has loaded the own
     * profile and the system parameters.
     */
    public static MainActivity signIn(String id, String password) {
        // The credentials are stored before the activity is built, so they are in place before its
        // lifecycle runs.
        SharedPreferencesUtil.putData("user_uuid", id);
        SharedPreferencesUtil.putData("user_password", password);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("user_uuid", id);
        // setup drives the activity through create, start and resume before returning.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        SPUtil settings = new SPUtil("michat_systemsetting");
        // Both responses are cached in the "michat_systemsetting" SPUtil file under their request
        // keys; an empty string means not yet loaded.
        waitFor(() -> !settings.getString(HttpApi.User.GET_USERINFO_BYSELF, "").isEmpty()
                && !settings.getString(HttpApi.Setting.GET_SYS_PARAM, "").isEmpty());
        return main;
    }

    /**
     * Runs the main looper until the condition holds (OkHttpUtils answers on a background thread and
     * posts to the main looper); fails after about 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before the check, so work already posted runs first, and a
            // condition met by it passes on the first round.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a success on the last round still counts; fail
            // throws and ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                // The pause gives the background HTTP threads time to answer between looper
                // passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
