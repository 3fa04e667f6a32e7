/*
 * Factory that ButterKnife's ViewBinder interface uses to build a SetMemoNameDialog_ViewBinding
 * for a dialog and its view source.
 */
package com.ixnonia.tanshe.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetMemoNameDialog_ViewBinder implements ViewBinder<SetMemoNameDialog> {
    @Override
    public Unbinder bind(Finder finder, SetMemoNameDialog target, Object source) {
        return new SetMemoNameDialog_ViewBinding<>(target, finder, source);
    }
}
