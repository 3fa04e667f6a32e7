/*
 * Starts the face verification screen from a given activity, handing it the head photo to compare
 * against.
 */
package com.ixnonia.tanshe.personal;

import android.app.Activity;
import android.content.Intent;

import com.ixnonia.tanshe.common.activity.FaceAuthActivity;

/** Opens the personal screens with the extras they read. */
public class UserIntentManager {

    /** Face verification, comparing against the head photo headpho (a URL). */
    public static void navToFaceAuthActivity(Activity activity, String headpho) {
        // The photo travels under FaceAuthActivity.HEADPHO, the key that screen defines; starting
        // from an activity keeps the new screen in the caller's task.
        activity.startActivity(new Intent(activity, FaceAuthActivity.class).putExtra(FaceAuthActivity.HEADPHO, headpho));
    }
}
