/*
 * Connects a layout to OtherUserInfoFragment4 through ButterKnife. The constructor finds each
 * required view, writes it into a fragment field with the expected widget type, and gives some
 * views debounced click listeners that all forward to the fragment's single onViewClicked(View).
 * The binding keeps its own handles on the fourteen clickable views, because unbind() detaches
 * their listeners after it has already cleared the fragment's fields. The constructor runs once,
 * before the fragment reads any bound field, and unbind() may run only once after that.
 */
package com.ixnonia.tanshe.douyin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.douyin.view.VoiceAnimateView2;
import com.ixnonia.tanshe.home.ui.widget.ScaleTabLayout;

/**
 * Generic over subclasses of OtherUserInfoFragment4, so the same lookups also fill a subclass's
 * inherited fields; the caller releases everything by calling unbind() on this object.
 */
public class OtherUserInfoFragment4_ViewBinding<T extends OtherUserInfoFragment4> implements Unbinder {
    /**
     * Set in the constructor and nulled as the last step of unbind(); a null here marks the
     * binding as released, and unbind() checks for it first.
     */
    protected T target;
    /**
     * Private handles on each view that gets a listener, needed because unbind() nulls the
     * fragment fields first and some clickable views, such as iv_back, have no fragment field at
     * all.
     */
    private View mFollowView;
    private View mConcubinageView;
    private View mConcubinageTextView;
    private View mGhView;
    private View mJinWuView;
    private View mXuanFeiView;
    private View mBackView;
    private View mMoreView;
    private View mLeftView;
    private View mRightView;
    private View mGiftView;
    private View mMessageView;
    private View mVoiceView;
    private View mLikeIconView;

    /**
     * Every lookup runs eagerly. A missing id or a wrong widget type makes the Finder throw
     * IllegalStateException with the quoted description in its message, so the layout in source
     * must contain every id used below. If a lookup throws, the fields assigned before it stay set
     * and the later ones are never assigned.
     */
    public OtherUserInfoFragment4_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);
        target.rbID = finder.findRequiredViewAsType(source, R.id.otheruerifo_id, "field 'rbID'", TextView.class);
        target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_layout, "field 'mGiftLayout'", LinearLayout.class);
        target.auth_status_iv = finder.findRequiredViewAsType(source, R.id.auth_status_iv, "field 'auth_status_iv'", ImageView.class);
        // Found without a type, so onLineStatusView receives a plain View; newJinWuLl and
        // voice_view are found the same way.
        target.onLineStatusView = finder.findRequiredView(source, R.id.online_status_iv, "field 'onLineStatusView'");
        target.vipStatusIv = finder.findRequiredViewAsType(source, R.id.vip_status_iv, "field 'vipStatusIv'", ImageView.class);
        target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);
        // One scratch variable serves every view that gets a listener; each block overwrites it
        // before using it.
        View view;
        // The view is found untyped first, so the same instance can be cast into the fragment
        // field and also kept for the listener; the description names both the field and the
        // method so that an error message covers both uses.
        view = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
        target.mFollowText = finder.castView(view, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
        // Saved here so unbind() can still reach this view after it has nulled target.mFollowText.
        mFollowView = view;
        // ButterKnife's debouncing listener drops a click that arrives while another debounced
        // click is still being handled and its posted re-enable has not yet run, so a quick double
        // tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes its own view, which is the only thing that tells the click
                // sources apart; the anonymous class captures target, which is why unbind() must
                // detach these listeners.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
        target.mConcubinageImage = finder.castView(view, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
        mConcubinageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
        target.mConcubinageText = finder.castView(view, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
        mConcubinageTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain typed fields with no listener; taps on the gift and message areas are handled by
        // the separate otheruerifo_gift_view and otheruerifo_message_view further down.
        target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);
        target.mGiftImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
        target.mGiftText = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
        target.mMessageImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
        target.mMessageText = finder.findRequiredViewAsType(source, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
        target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);
        target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
        target.tarenzhuyeJuba = finder.findRequiredViewAsType(source, R.id.iv_tarenzhuye_juba, "field 'tarenzhuyeJuba'", ImageView.class);
        view = finder.findRequiredView(source, R.id.iv_gh, "field 'ivGH' and method 'onViewClicked'");
        target.ivGH = finder.castView(view, R.id.iv_gh, "field 'ivGH'", ImageView.class);
        mGhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_jinwu, "field 'ivJinWu' and method 'onViewClicked'");
        target.ivJinWu = finder.castView(view, R.id.iv_jinwu, "field 'ivJinWu'", ImageView.class);
        mJinWuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_xuanfei, "field 'ivXuanFei' and method 'onViewClicked'");
        target.ivXuanFei = finder.castView(view, R.id.iv_xuanfei, "field 'ivXuanFei'", ImageView.class);
        mXuanFeiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llb = finder.findRequiredViewAsType(source, R.id.otheruerifo_bottom_layout, "field 'llb'", LinearLayout.class);
        target.llCallVideoFloat = finder.findRequiredViewAsType(source, R.id.callVideoFloat, "field 'llCallVideoFloat'", LinearLayout.class);
        target.newJinWuLl = finder.findRequiredView(source, R.id.new_jin_wu_ll, "field 'newJinWuLl'");
        target.likeIcon = finder.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);

        target.memotext = finder.findRequiredViewAsType(source, R.id.memotext, "field 'memotext'", TextView.class);
        target.voice_view = finder.findRequiredView(source, R.id.voice_view, "field 'voice_view'");
        target.voice_animate_view = finder.findRequiredViewAsType(source, R.id.voice_animate_view, "field 'voice_animate_view'", VoiceAnimateView2.class);
        target.voice_time = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voice_time'", TextView.class);
        target.fate_call_voice_play_icon = finder.findRequiredViewAsType(source, R.id.fate_call_voice_play_icon, "field 'fate_call_voice_play_icon'", ImageView.class);
        // From here on each view only receives a listener, so the description names only the
        // method, nothing is written to the fragment, and the private field is the only place this
        // binding keeps the view.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        mMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.left_view, "method 'onViewClicked'");
        mLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.right_view, "method 'onViewClicked'");
        mRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_gift_view, "method 'onViewClicked'");
        mGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_message_view, "method 'onViewClicked'");
        mMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_voice_view, "method 'onViewClicked'");
        mVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.like_icon_view, "method 'onViewClicked'");
        mLikeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the fragment's view fields, then detaches and drops every listener view, then drops
     * the target; after this the fragment's bound fields read null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws here; without this check it would reach the already-nulled private
        // views and fail with a NullPointerException instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field the constructor assigns has a matching line here; a new binding needs one
        // too, or the fragment keeps holding that view.
        target.tvNickname = null;
        target.rbID = null;
        target.mGiftLayout = null;
        target.auth_status_iv = null;
        target.onLineStatusView = null;
        target.vipStatusIv = null;
        target.mBigHeadImage = null;
        target.mFollowText = null;
        target.mConcubinageImage = null;
        target.mConcubinageText = null;
        target.mConcubinageLayout = null;
        target.mGiftImage = null;
        target.mGiftText = null;
        target.mMessageImage = null;
        target.mMessageText = null;
        target.mTabLayout = null;
        target.mVipLayout = null;
        target.tarenzhuyeJuba = null;
        target.ivGH = null;
        target.ivJinWu = null;
        target.ivXuanFei = null;
        target.llb = null;
        target.llCallVideoFloat = null;
        target.newJinWuLl = null;
        target.likeIcon = null;

        target.memotext = null;
        target.voice_view = null;
        target.voice_animate_view = null;
        target.voice_time = null;
        target.fate_call_voice_play_icon = null;

        // Listeners capture target, so leaving them on views that outlive the binding would keep
        // the fragment reachable.
        mFollowView.setOnClickListener(null);
        mFollowView = null;
        mConcubinageView.setOnClickListener(null);
        mConcubinageView = null;
        mConcubinageTextView.setOnClickListener(null);
        mConcubinageTextView = null;
        mGhView.setOnClickListener(null);
        mGhView = null;
        mJinWuView.setOnClickListener(null);
        mJinWuView = null;
        mXuanFeiView.setOnClickListener(null);
        mXuanFeiView = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
        mMoreView.setOnClickListener(null);
        mMoreView = null;
        mLeftView.setOnClickListener(null);
        mLeftView = null;
        mRightView.setOnClickListener(null);
        mRightView = null;
        mGiftView.setOnClickListener(null);
        mGiftView = null;
        mMessageView.setOnClickListener(null);
        mMessageView = null;
        mVoiceView.setOnClickListener(null);
        mVoiceView = null;
        mLikeIconView.setOnClickListener(null);
        mLikeIconView = null;

        // Nulled last, so the check at the top reports the binding as released only once every
        // earlier step has finished.
        this.target = null;
    }
}
