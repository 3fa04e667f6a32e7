/*
 * Implements ButterKnife's ViewBinder for OtherUserInfoFragmentSlide: bind() builds the binding,
 * which performs every lookup at once and is returned as the Unbinder.
 */
package com.ixnonia.tanshe.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoFragmentSlide_ViewBinder implements ViewBinder<OtherUserInfoFragmentSlide> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoFragmentSlide target, Object source) {
    return new OtherUserInfoFragmentSlide_ViewBinding<>(target, finder, source);
  }
}
