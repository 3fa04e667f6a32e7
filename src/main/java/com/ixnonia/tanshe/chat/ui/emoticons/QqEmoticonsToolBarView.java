/*
 * Creates and configures the toolbar buttons of the emoticon keyboard using the item_toolbtn_qq
 * layout. getCommonItemToolBtn inflates a button view. initItemToolBtn then fills that view: it
 * sets the icon background, sizes the icon to mBtnWidth by full height, tags it with its page set,
 * loads the page set's icon through ImageLoader and attaches a click handler.
 */
package com.ixnonia.tanshe.chat.ui.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.chat.ui.keyboard.data.PageSetEntity;
import com.ixnonia.tanshe.chat.ui.keyboard.utils.imageloader.ImageLoader;
import com.ixnonia.tanshe.chat.ui.keyboard.widget.EmoticonsToolBarView;

import java.io.IOException;

/**
 * 一些自定义分页内容可以这样设置
 */
public class QqEmoticonsToolBarView extends EmoticonsToolBarView{

    public QqEmoticonsToolBarView(Context context) {
        super(context);
    }

    public QqEmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Returns null when mInflater is null. Inflating with a null parent leaves the root's XML
     * layout_* attributes unapplied.
     */
    protected View getCommonItemToolBtn(){
        return (mInflater != null) ? mInflater.inflate(R.layout.item_toolbtn_qq, null) : null;
    }


    /**
     * Expects view to contain an ImageView with id iv_icon. The background is set only when
     * iconRes is positive, so 0 keeps the layout's own appearance.
     */
    protected void initItemToolBtn(View view, int iconRes, final PageSetEntity pageSetEntity, OnClickListener onClickListener){

        final ImageView imageView = view.findViewById(R.id.iv_icon);

        if(iconRes > 0){
            imageView.setBackgroundResource(iconRes);
        }

        imageView.setLayoutParams(new LinearLayout.LayoutParams(mBtnWidth,LayoutParams.MATCH_PARENT));

        if(pageSetEntity != null){

            // Tagging under id_tag_pageset lets code holding only the icon view recover which page
            // set it represents.
            imageView.setTag(R.id.id_tag_pageset, pageSetEntity);

            try {

                // When both iconRes and a page set are given, the loaded icon is drawn over the
                // background set above. A failed load is only printed, leaving the background in
                // place.
                ImageLoader.getInstance(mContext).displayImage(pageSetEntity.getIconUri(), imageView);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A supplied onClickListener replaces the default entirely. The default forwards the page
        // set to mItemClickListeners and does nothing when either one is null.
        view.setOnClickListener(onClickListener != null ? onClickListener : new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemClickListeners != null){
                    if(pageSetEntity != null){
                        mItemClickListeners.onToolBarItemClick(pageSetEntity);
                    }
                }
            }
        });
    }
}
