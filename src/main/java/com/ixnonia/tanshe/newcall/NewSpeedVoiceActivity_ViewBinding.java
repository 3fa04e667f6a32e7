/*
 * Binds NewSpeedVoiceActivity's views by delegating entirely to VoiceActivity's binding.
 */
package com.ixnonia.tanshe.newcall;

import butterknife.internal.Finder;

/** Binds what VoiceActivity binds; the screen has no views of its own. */
public class NewSpeedVoiceActivity_ViewBinding<T extends NewSpeedVoiceActivity> extends VoiceActivity_ViewBinding<T> {
  public NewSpeedVoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    // Passing the target on lets the parent binding fill the inherited voice views.
    super(target, finder, source);
  }
}
