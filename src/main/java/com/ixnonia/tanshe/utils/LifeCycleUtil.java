/*
 * One check for whether a fragment can still reach its activity.
 */
package com.ixnonia.tanshe.utils;

import android.support.v4.app.Fragment;

public class LifeCycleUtil {

    /** True while the fragment is added to an activity that is not finishing. */
    public static boolean isAttach(Fragment fragment) {
        // isAdded is tested first, so getActivity() is non-null when isFinishing is called; &&
        // stops at the first false.
        return fragment.isAdded() && !fragment.isDetached() && !fragment.getActivity().isFinishing();
    }
}
