/*
 * Finds the views of a GirlNewSpeedVoiceActivity layout, stores them in the activity's fields, and
 * hooks ten of them to one click handler. unbind undoes all of this. The constructor looks up each
 * view by resource id through the Finder. For each clickable view it also keeps the view in a
 * private field of this binding and attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind may run only once; after it, the target's bound fields read as null
 * and the ten views have no click listener.
 */
package com.ixnonia.tanshe.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;
import com.mm.framework.widget.CircleImageView;

/**
 * The type parameter lets the same binding fill the fields of any subclass of the activity. target
 * stays set until unbind clears it.
 */
public class GirlNewSpeedVoiceActivity_ViewBinding<T extends GirlNewSpeedVoiceActivity> implements Unbinder {
  protected T target;

  /**
   * Each *Click field holds the view that received a listener. unbind nulls the target's fields
   * first and still needs these references afterwards to remove the listeners.
   */
  private View voiceGiftClick;

  private View voiceHandsClick;

  private View voiceMuteClick;

  private View voiceHangupClick;

  private View voiceAnswerClick;

  private View voiceHangupOneClick;

  private View voiceZoomClick;

  private View tvExitClick;

  private View tvOutClick;

  private View tvMuteClick;

  /**
   * Lookups run in a fixed order. A missing id, or a view of the wrong class, makes the Finder
   * throw with the quoted field description. Any fields set before that point stay set on the
   * target.
   */
  public GirlNewSpeedVoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // need no listener.
    target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
    target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
    target.voice_txt = finder.findRequiredViewAsType(source, R.id.voice_txt, "field 'voice_txt'", TextView.class);
    target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    // For clickable views the plain View is fetched first. That one object is then cast into the
    // typed field and also kept for unbind. The description names both the field and the handler,
    // so an error message shows both.
    view = finder.findRequiredView(source, R.id.voice_gift, "field 'voiceGift' and method 'onViewClicked'");
    target.voiceGift = finder.castView(view, R.id.voice_gift, "field 'voiceGift'", TextView.class);
    voiceGiftClick = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // the re-enable post queued by the accepted click. This keeps a fast double tap from reaching
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked must tell the buttons
        // apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
    target.voiceHands = finder.castView(view, R.id.voice_hands, "field 'voiceHands'", TextView.class);
    voiceHandsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
    target.voiceMute = finder.castView(view, R.id.voice_mute, "field 'voiceMute'", TextView.class);
    voiceMuteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup, "field 'voiceHangup' and method 'onViewClicked'");
    target.voiceHangup = finder.castView(view, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
    voiceHangupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_answer, "field 'voiceAnswer' and method 'onViewClicked'");
    target.voiceAnswer = finder.castView(view, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
    voiceAnswerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup_one, "field 'voiceHangupOne' and method 'onViewClicked'");
    target.voiceHangupOne = finder.castView(view, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
    voiceHangupOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // voiceBrg gets no listener, so taps on it never reach onViewClicked.
    target.voiceBrg = finder.findRequiredViewAsType(source, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.voice_zoom, "field 'voiceZoom' and method 'onViewClicked'");
    target.voiceZoom = finder.castView(view, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
    voiceZoomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name does not match the id. The layout must contain callAudioFloat as a
    // LinearLayout or the Finder throws.
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onViewClicked'");
    target.tv_exit = finder.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    tvExitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_out, "field 'tv_out' and method 'onViewClicked'");
    target.tv_out = finder.castView(view, R.id.tv_out, "field 'tv_out'", TextView.class);
    tvOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mute, "field 'tv_mute' and method 'onViewClicked'");
    target.tv_mute = finder.castView(view, R.id.tv_mute, "field 'tv_mute'", TextView.class);
    tvMuteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two text views are bound for display only and get no click handling.
    target.tv_free_text = finder.findRequiredViewAsType(source, R.id.tv_free_text, "field 'tv_free_text'", TextView.class);
    target.tv_free = finder.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and testing it makes a second unbind fail at once with
    // IllegalStateException. Without this check it would reach the already nulled click views
    // below and throw a NullPointerException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this block, any code in the activity that reads these fields gets null. The activity
    // must not use them once it has unbound.
    target.voiceHead = null;
    target.voiceName = null;
    target.voice_txt = null;
    target.voiceTime = null;
    target.voiceGift = null;
    target.voiceHands = null;
    target.voiceMute = null;
    target.voiceHangup = null;
    target.voiceAnswer = null;
    target.voiceHangupOne = null;
    target.voiceBrg = null;
    target.voiceZoom = null;
    target.mFloatView = null;
    target.tv_exit = null;
    target.tv_out = null;
    target.tv_mute = null;
    target.tv_free_text = null;
    target.tv_free = null;

    // Each listener is removed before its reference is dropped. Every anonymous listener holds the
    // target, so a view kept alive elsewhere would otherwise keep the activity reachable.
    voiceGiftClick.setOnClickListener(null);
    voiceGiftClick = null;
    voiceHandsClick.setOnClickListener(null);
    voiceHandsClick = null;
    voiceMuteClick.setOnClickListener(null);
    voiceMuteClick = null;
    voiceHangupClick.setOnClickListener(null);
    voiceHangupClick = null;
    voiceAnswerClick.setOnClickListener(null);
    voiceAnswerClick = null;
    voiceHangupOneClick.setOnClickListener(null);
    voiceHangupOneClick = null;
    voiceZoomClick.setOnClickListener(null);
    voiceZoomClick = null;
    tvExitClick.setOnClickListener(null);
    tvExitClick = null;
    tvOutClick.setOnClickListener(null);
    tvOutClick = null;
    tvMuteClick.setOnClickListener(null);
    tvMuteClick = null;

    // Clearing target last marks the binding as spent. The null check at the top of unbind tests
    // exactly this value.
    this.target = null;
  }
}
