/*
 * A centred dialog that sets a memo name for another user, showing that user's avatar and
 * nickname. bindView binds the views, fills the header and installs a byte-length input filter. It
 * also adds a watcher that shows or hides the clear icon, then opens the keyboard. onViewClicked,
 * wired by the binding class, clears the field, closes the dialog, or sends the trimmed text
 * through FriendshipService and posts RefreshNicknameEvent on success. onDestroyView releases the
 * bindings, so it relies on bindView having run first.
 */
package com.ixnonia.tanshe.home.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.chat.service.FriendshipService;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.ixnonia.tanshe.common.utils.GlideInstance;
import com.ixnonia.tanshe.common.widget.BaseCenterDialog;
import com.ixnonia.tanshe.home.event.RefreshNicknameEvent;
import com.ixnonia.tanshe.utils.StringUtil;
import com.ixnonia.tanshe.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

public class SetMemoNameDialog extends BaseCenterDialog {

    /**
     * bindView sets this and onDestroyView releases it. It stays null until bindView runs.
     */
    Unbinder unbinder;
    /**
     * The binding class fills these view fields during bindView and clears them on unbind. They
     * are null outside that window.
     */
    TextView tvNickname;
    EditText etMemoname;
    ImageView ivClean;
    RoundButton rbCancle;
    RoundButton rbClean;
    RoundButton rbCommit;
    LinearLayout llSetmemoname;
    CircleImageView ivHeadpho;

    /**
     * These come from the four-argument constructor. userid is sent on commit, headpho and
     * nickname only fill the header, and mContext starts the Glide request.
     */
    String userid;
    String headpho;
    String nickname;
    Context mContext;

    public SetMemoNameDialog(String userid, String headpho, String nickname, Context mContext) {
        this.userid = userid;
        this.headpho = headpho;
        this.nickname = nickname;
        this.mContext = mContext;
    }

    /**
     * This constructor leaves all four argument fields null.
     */
    public SetMemoNameDialog() {
    }

    /**
     * Focus is enabled in touch mode and requested before the input method is asked to show,
     * because showSoftInput targets the focused editor. Nothing happens while the field is still
     * unbound.
     */
    public void showKeyboard() {
        if (null != etMemoname) {
            //设置可获得焦点
            etMemoname.setFocusable(true);
            etMemoname.setFocusableInTouchMode(true);
            //请求获得焦点
            etMemoname.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) etMemoname.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etMemoname, 0);
        }
    }


    @Override
    public void bindView(View view) {
        // This must come first, since every view field used below is null until the bind fills it.
        unbinder = ButterKnife.bind(this, view);

        if (!StringUtil.isEmpty(nickname)) {
            tvNickname.setText(nickname);
        }

        if (!StringUtil.isEmpty(headpho)) {
            // The memory cache is skipped and only the decoded resource is cached on disk, so each
            // opening reloads the image from disk or network. If loading fails, the default head
            // drawable is shown.
            GlideInstance.with(mContext).load(headpho).priority(Priority.HIGH)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.head_default)
                    .into(ivHeadpho);
        }

        // This replaces any filters set in the layout with the byte-limit filter alone.
        etMemoname.setFilters(new InputFilter[]{inputFilter});

        etMemoname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // getText already holds the new text at this point, so the clear icon hides
                // exactly when the field becomes empty.
                if (TextUtils.isEmpty(etMemoname.getText())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
                // The colour is reset to black on every change.
                etMemoname.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // This is called last so the field is bound and filtered before it takes focus.
        showKeyboard();
    }


    // Limits the memo name to 16 bytes in GB18030
    InputFilter inputFilter = new InputFilter() {
        // The check adds the text that stays to the new input. In GB18030 ASCII takes 1 byte and
        // common Chinese characters take 2, so 8 Chinese characters fill the limit and one more
        // letter (16 + 1 = 17) is refused.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            try {
                // kept is the current text with the range being replaced taken out. For example,
                // with dest "abc", "b" selected (dstart 1, dend 2) and "中" typed, kept is "ac".
                String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
                // Continuing the example, the 2 bytes kept plus 2 bytes for the new character make
                // 4, which is not over 16, so the edit goes through.
                if (kept.getBytes("GB18030").length + source.subSequence(start, end).toString().getBytes("GB18030").length > 16) {
                    // The whole insertion is rejected rather than trimmed, so a paste that would
                    // pass the limit inserts nothing.
                    return "";
                } else if (source.length() < 1 && dend - dstart >= 1) {
                    // A deletion removes the whole span.
                    return source;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If the charset lookup fails, every insertion is refused. A deletion still
                // removes its range, because its replacement is empty anyway.
                return "";
            }

            // Returning source unchanged keeps the edit as typed.
            return source;
        }
    };

    @Override
    public int getLayoutRes() {
        // This layout must contain every id that SetMemoNameDialog_ViewBinding requires, or
        // binding throws.
        return R.layout.center_setmemoname;
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the views are unbound. A second unbind throws.
        super.onDestroyView();
        unbinder.unbind();
    }


    public void onViewClicked(View view) {
        // Ids without a case here, such as rb_clean, do nothing.
        switch (view.getId()) {
            case R.id.iv_clean:
                // Emptying the text also hides the clear icon through the text watcher.
                etMemoname.setText("");
                etMemoname.setHint("It displays the user's name after you removing the label.");
                break;
            case R.id.rb_cancle:
                dismiss();
                break;
            case R.id.rb_commit:
                // The text is trimmed, so a field holding only spaces sends an empty memo name.
                String memoname = etMemoname.getText().toString().trim();
                FriendshipService service = new FriendshipService();
                service.setUserMemoName(userid, memoname, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String nickname) {
                        ToastUtil.showShortToastCenter("设置成功");
                        EventBus.getDefault().post(new RefreshNicknameEvent(nickname));
                        dismiss();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Both outcomes close the dialog. A failure first shows the message passed
                        // to the callback.
                        ToastUtil.showShortToastCenter(msg);
                        dismiss();
                    }
                });

                break;
        }
    }

}
