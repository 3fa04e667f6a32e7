/*
 * Fragment for the one-key login screen that supplies fragment_one_key_login as its layout to
 * MichatBaseFragment; its view, data and lazy-fetch hooks have empty bodies.
 */
package com.ixnonia.tanshe.new_login.ui.fragment;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseFragment;

/**
 * 一键登录
 */
public class OneKeyLoginFragment extends MichatBaseFragment{

    public static final String TAG = "OneKeyLoginFragment";

    @Override
    protected int getContentView() {
        return R.layout.fragment_one_key_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {

    }
}
