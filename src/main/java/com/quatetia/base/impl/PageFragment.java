package com.quatetia.base.impl;

import android.support.v4.app.Fragment;

/**
 * A plain support Fragment. Only its binder refers to it; it has no views to bind.
 */
public class PageFragment extends Fragment {
}
