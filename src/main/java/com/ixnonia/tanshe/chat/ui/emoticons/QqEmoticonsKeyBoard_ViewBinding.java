/*
 * Connects a QqEmoticonsKeyBoard instance to the views of its layout. The constructor looks up
 * each view by resource id and casts it into the matching field on the target. For the buttons, it
 * also wires a debouncing click listener that calls a method on the target. There are two parallel
 * sets of controls, the plain ones and the "no_show" ones, and matching buttons in the two sets
 * call the same target method. Views that carry a listener are also kept in private fields so that
 * unbind can detach them. unbind nulls every bound field and the target reference, and it may
 * succeed only once.
 */
package com.ixnonia.tanshe.chat.ui.emoticons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.chat.ui.keyboard.widget.EmoticonsEditText;
import com.ixnonia.tanshe.chat.ui.keyboard.widget.FuncLayout;

public class QqEmoticonsKeyBoard_ViewBinding<T extends QqEmoticonsKeyBoard> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the bindings as already
   * released, which is what the guard in unbind tests.
   */
  protected T target;

  /**
   * This and the following private View fields hold only the views that received a click listener,
   * one per wired button, fourteen in all, so that unbind can remove each listener again.
   */
  private View btnVoiceClick;

  private View btnEmoticonClick;

  private View btnPlusClick;

  private View btnSendgiftsClick;

  private View btnSendRedPacketClick;

  private View btnCallVideoClick;

  private View btnCallAudioClick;

  private View btnVoiceNoShowClick;

  private View btnSendgiftsNoShowClick;

  private View btnSendRedPacketNoShowClick;

  private View btnEmoticonNoShowClick;

  private View btnPlusNoShowClick;

  private View btnCallAudioNoShowClick;

  private View btnCallVideoNoShowClick;

  /**
   * Each findRequired call throws with the quoted field description when the id is absent from
   * source, and findRequiredViewAsType or castView throws when the view is not of the given class,
   * so a layout missing any of these ids or types cannot be bound at all. source is passed
   * straight through to the Finder, which performs the actual lookup.
   */
  public QqEmoticonsKeyBoard_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etChat = finder.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
    target.btnSend = finder.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.btnTalk = finder.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", Button.class);
    // For clickable views the lookup and the cast are split, so the same View reference can be
    // stored in the target field, given the listener and kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btn_voice'");
    target.btnVoice = finder.castView(view, R.id.btn_voice, "field 'btnVoice'", Button.class);
    btnVoiceClick = view;
    // The debouncing listener forwards the click to doClick but drops a click that arrives before
    // it has re-enabled itself after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_voice();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_emoticon, "field 'btnEmoticon' and method 'btn_emoticon'");
    target.btnEmoticon = finder.castView(view, R.id.btn_emoticon, "field 'btnEmoticon'", Button.class);
    btnEmoticonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_emoticon();
      }
    });
    // The btn_plus view is routed to target.btn_plug; the handler name is used as it stands on the
    // target.
    view = finder.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'btn_plug'");
    target.btnPlus = finder.castView(view, R.id.btn_plus, "field 'btnPlus'", Button.class);
    btnPlusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_plug();
      }
    });
    // These two containers hold the parallel control sets; nothing in this binding changes their
    // visibility.
    target.noShowLayout = finder.findRequiredViewAsType(source, R.id.michat_no_show_layout, "field 'noShowLayout'", LinearLayout.class);
    target.showLayout = finder.findRequiredViewAsType(source, R.id.michat_show_layout, "field 'showLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_sendgifts, "field 'btn_sendgifts' and method 'btn_sendgifts'");
    target.btn_sendgifts = finder.castView(view, R.id.btn_sendgifts, "field 'btn_sendgifts'", ImageView.class);
    btnSendgiftsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sendgifts();
      }
    });
    // The view with id btn_send_red_packet is stored in the field btn_red_packet and calls the
    // target method of the same name.
    view = finder.findRequiredView(source, R.id.btn_send_red_packet, "field 'btn_red_packet' and method 'btn_red_packet'");
    target.btn_red_packet = finder.castView(view, R.id.btn_send_red_packet, "field 'btn_red_packet'", ImageView.class);
    btnSendRedPacketClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_red_packet();
      }
    });
    // The video-call button calls btn_camera rather than a method named after the button.
    view = finder.findRequiredView(source, R.id.btn_call_video, "field 'btnCallVideo' and method 'btn_camera'");
    target.btnCallVideo = finder.castView(view, R.id.btn_call_video, "field 'btnCallVideo'", ImageView.class);
    btnCallVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_camera();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_audio, "field 'btn_call_audio' and method 'btn_call_audio'");
    target.btn_call_audio = finder.castView(view, R.id.btn_call_audio, "field 'btn_call_audio'", ImageView.class);
    btnCallAudioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_call_audio();
      }
    });
    target.lyKvml = finder.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
    target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mNoShowBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout_no_show, "field 'mNoShowBottomLayout'", LinearLayout.class);
    target.mEditTextNoShow = finder.findRequiredViewAsType(source, R.id.et_chat_no_show, "field 'mEditTextNoShow'", EmoticonsEditText.class);
    // From here the no_show controls are bound. Each clickable one reuses the handler of its plain
    // counterpart (btn_voice, btn_sendgifts, btn_red_packet, btn_emoticon, btn_plug,
    // btn_call_audio, btn_camera), so both sets drive the same logic on the target.
    view = finder.findRequiredView(source, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow' and method 'btn_voice'");
    target.mVoiceBtnNoShow = finder.castView(view, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow'", Button.class);
    btnVoiceNoShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_voice();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow' and method 'btn_sendgifts'");
    target.mGiftBtnNoShow = finder.castView(view, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow'", ImageView.class);
    btnSendgiftsNoShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sendgifts();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow' and method 'btn_red_packet'");
    target.mRedBtnNoShow = finder.castView(view, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow'", ImageView.class);
    btnSendRedPacketNoShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_red_packet();
      }
    });
    // Like btnTalk and btnSend above, the no_show talk and send buttons get only a field and no
    // listener in this binding.
    target.mTalkBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_talk_no_show, "field 'mTalkBtnNoShow'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow' and method 'btn_emoticon'");
    target.mEmoticonBtnNoShow = finder.castView(view, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow'", Button.class);
    btnEmoticonNoShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_emoticon();
      }
    });
    target.mSendBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_send_no_show, "field 'mSendBtnNoShow'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow' and method 'btn_plug'");
    target.mPlusBtnNoShow = finder.castView(view, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow'", Button.class);
    btnPlusNoShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_plug();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow' and method 'btn_call_audio'");
    target.btnCallAudioNoShow = finder.castView(view, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow'", ImageView.class);
    btnCallAudioNoShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_call_audio();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow' and method 'btn_camera'");
    target.btnCallVideoNoShow = finder.castView(view, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow'", ImageView.class);
    btnCallVideoNoShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_camera();
      }
    });
    // Bound last and without a listener; after this every field that unbind clears has been
    // assigned.
    target.llCWords = finder.findRequiredViewAsType(source, R.id.ll_c_words, "field 'llCWords'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor set up. A second call throws IllegalStateException because
   * target is already null by then.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops its references to the views, so the target no longer keeps
    // the view hierarchy reachable through them.
    target.etChat = null;
    target.btnSend = null;
    target.btnTalk = null;
    target.btnVoice = null;
    target.btnEmoticon = null;
    target.btnPlus = null;
    target.noShowLayout = null;
    target.showLayout = null;
    target.btn_sendgifts = null;
    target.btn_red_packet = null;
    target.btnCallVideo = null;
    target.btn_call_audio = null;
    target.lyKvml = null;
    target.mBottomLayout = null;
    target.mNoShowBottomLayout = null;
    target.mEditTextNoShow = null;
    target.mVoiceBtnNoShow = null;
    target.mGiftBtnNoShow = null;
    target.mRedBtnNoShow = null;
    target.mTalkBtnNoShow = null;
    target.mEmoticonBtnNoShow = null;
    target.mSendBtnNoShow = null;
    target.mPlusBtnNoShow = null;
    target.btnCallAudioNoShow = null;
    target.btnCallVideoNoShow = null;
    target.llCWords = null;

    // Each anonymous listener captures target, so leaving a listener attached would keep the
    // target reachable from its view. Every one of these fields is non-null here because the
    // constructor assigned all fourteen before returning.
    btnVoiceClick.setOnClickListener(null);
    btnVoiceClick = null;
    btnEmoticonClick.setOnClickListener(null);
    btnEmoticonClick = null;
    btnPlusClick.setOnClickListener(null);
    btnPlusClick = null;
    btnSendgiftsClick.setOnClickListener(null);
    btnSendgiftsClick = null;
    btnSendRedPacketClick.setOnClickListener(null);
    btnSendRedPacketClick = null;
    btnCallVideoClick.setOnClickListener(null);
    btnCallVideoClick = null;
    btnCallAudioClick.setOnClickListener(null);
    btnCallAudioClick = null;
    btnVoiceNoShowClick.setOnClickListener(null);
    btnVoiceNoShowClick = null;
    btnSendgiftsNoShowClick.setOnClickListener(null);
    btnSendgiftsNoShowClick = null;
    btnSendRedPacketNoShowClick.setOnClickListener(null);
    btnSendRedPacketNoShowClick = null;
    btnEmoticonNoShowClick.setOnClickListener(null);
    btnEmoticonNoShowClick = null;
    btnPlusNoShowClick.setOnClickListener(null);
    btnPlusNoShowClick = null;
    btnCallAudioNoShowClick.setOnClickListener(null);
    btnCallAudioNoShowClick = null;
    btnCallVideoNoShowClick.setOnClickListener(null);
    btnCallVideoNoShowClick = null;

    // Cleared last, so the guard at the top of unbind catches any later call.
    this.target = null;
  }
}
