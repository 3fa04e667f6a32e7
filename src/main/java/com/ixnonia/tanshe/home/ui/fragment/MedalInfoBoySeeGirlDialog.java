/*
 * Shows one medal's details in a centered dialog: its picture, tip text, a horizontal row of
 * gifts, an action button and, for some users, a reward line. getInstance stores a user id and a
 * JSON string as arguments, and getBundle reads them back. initView then parses the JSON into a
 * ListBean and fills the views assigned by the ViewBinding. Clicks on the buttons and on gift rows
 * go to an OnClickListener set by the caller, and the close view dismisses the dialog.
 */
package com.ixnonia.tanshe.home.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.ixnonia.tanshe.base.BaseDialog;
import com.ixnonia.tanshe.common.constants.AppConstants;
import com.ixnonia.tanshe.home.entity.MedalInfoBean;
import com.ixnonia.tanshe.login.entity.UserSession;
import com.ixnonia.tanshe.utils.DimenUtil;
import com.ixnonia.tanshe.utils.rom.GlideLoadUtil;
import com.mm.framework.easyrecyclerview.decoration.SpaceDecoration;
import com.mm.framework.widget.RoundButton;

import java.util.List;

public class MedalInfoBoySeeGirlDialog extends BaseDialog {
    // Views below are assigned by MedalInfoBoySeeGirlDialog_ViewBinding
    ImageView ivImg;
    TextView honorsDetailText;
    RecyclerView honorsDetailRecycler;
    RoundButton honorsDetailBtn;
    TextView honorsDetailMoney;
    /**
     * Stays null when parsing fails, and initView then fills nothing.
     */
    private MedalInfoBean.DataBean.MedalBean.ListBean listBean;
    private OnClickListener onClickListener;

    /**
     * The listener is read at click time, so it may be set before or after initView.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams p) {
        p.gravity = Gravity.CENTER;
        // The width is the screen width minus a 36dp margin. For example, a 1080 px screen with a
        // margin that dp2px turns into 108 px gives a width of 972 px.
        p.width = DimenUtil.getScreenWidth(MiChatApplication.getContext())
                - DimenUtil.dp2px(MiChatApplication.getContext(), 36.0F);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return p;
    }


    public static MedalInfoBoySeeGirlDialog getInstance(String userId, String info) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("dataInfo", info);
        MedalInfoBoySeeGirlDialog dialog = new MedalInfoBoySeeGirlDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private String userId;
    private String dataInfo;

    @Override
    public void getBundle(Bundle bundle) {
        // Missing or null values become empty strings, so neither field is null afterwards.
        userId = bundle.getString("userId", "");
        dataInfo = bundle.getString("dataInfo", "");
    }

    @Override
    public void initView() {
        try {
            // Any exception, such as one from malformed JSON, is printed and leaves listBean null.
            listBean = new Gson().fromJson(dataInfo, MedalInfoBean.DataBean.MedalBean.ListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listBean == null) {
            return;
        }


        GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), listBean.getImg(), ivImg);
        GiftAdapter giftAdapter = new GiftAdapter(listBean.getGift());
        honorsDetailRecycler.setAdapter(giftAdapter);
        honorsDetailRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        int padding = DimenUtil.dp2px(MiChatApplication.getContext(), 6.0F);
        SpaceDecoration spaceDecoration = new SpaceDecoration(padding);
        spaceDecoration.setPaddingEdgeSide(false);
        spaceDecoration.setPaddingStart(false);
        spaceDecoration.setPaddingHeaderFooter(true);
        honorsDetailRecycler.addItemDecoration(spaceDecoration);

        // For the user's own medal (the session user id equals the argument) the button asks
        // friends to light it; for another user's medal it lights the medal directly. Status 1
        // picks the "again" wording in both cases, so another user's medal with status 1 shows
        // 再次点亮.
        if (UserSession.getUserid().equals(userId)) {
            if (1 == listBean.getStatus()) {
                honorsDetailBtn.setText("再次请求好友点亮");
            } else {
                honorsDetailBtn.setText("请求好友点亮");
            }
        } else {
            honorsDetailBtn.setText("一键点亮");
            if (1 == listBean.getStatus()) {
                honorsDetailBtn.setText("再次点亮");
            }
        }
        honorsDetailText.setText(listBean.getMedal_tips());

        // Passes giftAdapter itself and the tapped position, and does so only when a listener is
        // set.
        giftAdapter.setOnItemClickListener((adapter, view, position) -> {
            OnClickListener listener = this.onClickListener;
            if (listener != null && adapter != null) {
                listener.adapterItemClick(
                        giftAdapter,
                        position);
            }
        });


        // The reward line is set only for a non-empty money string and a SELF_SEX of "2";
        // otherwise the view keeps its layout text.
        if (listBean.getMoney() != null && listBean.getMoney().length() > 0 && "2".equals(AppConstants.SELF_SEX)) {
            honorsDetailMoney.setText("点亮勋章奖励：" + listBean.getMoney() + "元现金红包");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_honorsdetail_dialog;
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    /**
     * Both action buttons raise the same onClick. The binding also routes the image, tip text,
     * gift list, detail image and layout here, but those ids match no case and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.honors_detail_btn:
            case R.id.honors_detail_gary_btn:
                OnClickListener listener = this.onClickListener;
                if (listener != null) {
                    listener.onClick();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * One row per gift, laid out horizontally by initView.
     */
    public static class GiftAdapter extends BaseQuickAdapter<MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean, BaseViewHolder> {

        public GiftAdapter(List<MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean> data) {
            super(R.layout.item_honors_details_gift, data);
        }

        /**
         * Fills one gift row with its name, its image on a #F3F3F3 background, and a count badge.
         */
        @Override
        protected void convert(BaseViewHolder holder, MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean t) {
            ImageView ivImage = holder.getView(R.id.item_honors_detail_image);
            TextView tvText = holder.getView(R.id.item_honors_detail_text);
            tvText.setText(t.getName());
            GlideLoadUtil.getInstance().glideLoadNoDefault(ivImage.getContext(), t.getUrl(), ivImage);
            ivImage.setBackgroundColor(Color.parseColor("#F3F3F3"));

            TextView mMedalNumTv = holder.getView(R.id.medal_num_tv);
            int giftNum = t.getGiftNum();
            // A count of 3 shows the badge as "3". Zero or less hides the badge, though its text
            // is still set.
            if (giftNum > 0) {
                mMedalNumTv.setVisibility(View.VISIBLE);
                mMedalNumTv.setText(String.valueOf(t.getGiftNum()));
            } else {
                mMedalNumTv.setVisibility(View.GONE);
                mMedalNumTv.setText(String.valueOf(t.getGiftNum()));
            }
        }
    }

    /**
     * onClick comes from either action button, and adapterItemClick comes from a tapped gift row.
     */
    public interface OnClickListener {
        void onClick();

        void adapterItemClick(GiftAdapter adapter, int position);
    }
}
