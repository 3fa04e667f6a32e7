/*
 * Empty support-library Fragment with no layout or behaviour of its own.
 */
package com.quatetia.base.impl;

import android.support.v4.app.Fragment;

public class ChildMsgFragment extends Fragment {
}
