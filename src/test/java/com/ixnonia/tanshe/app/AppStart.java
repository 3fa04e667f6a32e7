/*
 * Starts the API server, points the app's HTTP base URL property at it, then builds the manifest's
 * launcher activity under Robolectric and renders every window into one PNG. The server is started
 * and the property set before the activity is built, so any request made while the activity starts
 * goes to this server. If the package has no launch intent, the method prints a note and stops
 * once the Application has been created. Windows are painted in the order WindowManagerGlobal
 * lists them, onto a bitmap the size of the root view.
 */
package com.ixnonia.tanshe.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import apiserver.ApiServer;

import com.quatetia.base.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Not a test: the README's start command. Starts the API server from stubs/ on this machine and
 * the app as the manifest declares it (the Application, then the launcher activity), pointed at
 * the server, and saves what the screen shows in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port is read back from the server rather than fixed here, so the URL always matches
        // the port the server bound.
        ApiServer server = ApiServer.start(0);
        System.setProperty(OkHttpUtils.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getPort());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (launch == null) {
            System.out.println("Application started; the manifest declares no launcher activity yet.");
            return;
        }
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are attached and measured before the capture.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances the main looper's clock by three seconds and runs the tasks that fall due,
        // letting posted work and short delays finish before drawing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView().getRootView();
        // With the w360dp-h640dp-xhdpi qualifiers (density factor 2), a decor view that fills the
        // screen makes this a 720x1280 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // What the user sees: every window (the activity's, then a dialog over it) where it lies.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            // A dimming window first darkens everything drawn so far: a dimAmount of 0.6 gives
            // black at alpha (int)(0.6*255) = 153.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            // Gravity.apply places a window of its own size inside the screen rect: a centred
            // 600x400 dialog on 720x1280 lands at left 60, top 440.
            Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, root.getWidth(), root.getHeight()), at);
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            // Undoing the translation stops each window's offset from adding onto the next
            // window's.
            canvas.translate(-at.left, -at.top);
        }
        // The relative path resolves against the JVM's working directory; if target does not
        // exist, FileOutputStream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + launcher.getSimpleName() + " saved in " + png.getAbsolutePath());
    }
}
