package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the LDialog library: a dialog on the given layout, set up with chained calls
 * (size, gravity, rounded background, dim, animation, buttons that close it, click listeners).
 */
public class LDialog extends Dialog {

    public interface DialogOnClickListener {
        void onClick(View view, LDialog dialog);
    }

    private final GradientDrawable background = new GradientDrawable();
    private final View contentView;

    public LDialog(Context context, int layoutRes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = View.inflate(context, layoutRes, null);
        background.setColor(Color.WHITE);
        contentView.setBackground(background);
        setContentView(contentView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public LDialog with() {
        return this;
    }

    public LDialog setMaskValue(float dimAmount) {
        getWindow().setDimAmount(dimAmount);
        return this;
    }

    public LDialog setWidth(int dp) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
        getWindow().setAttributes(attrs);
        return this;
    }

    public LDialog setBgColor(int color) {
        background.setColor(color);
        return this;
    }

    public LDialog setBgColorRes(int colorRes) {
        return setBgColor(getContext().getResources().getColor(colorRes));
    }

    public LDialog setBgRadius(int dp) {
        return setBgRadiusPX((int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f));
    }

    public LDialog setBgRadiusPX(int px) {
        background.setCornerRadius(px);
        return this;
    }

    public LDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    public LDialog setGravity(int gravity, int offsetX, int offsetY) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.gravity = gravity;
        attrs.x = offsetX;
        attrs.y = offsetY;
        getWindow().setAttributes(attrs);
        return this;
    }

    public LDialog setAnimationsStyle(int style) {
        getWindow().setWindowAnimations(style);
        return this;
    }

    public LDialog setCancelBtn(int... ids) {
        return setOnClickListener(new DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog dialog) {
                dialog.dismiss();
            }
        }, ids);
    }

    public LDialog setOnClickListener(final DialogOnClickListener listener, int... ids) {
        for (int id : ids) {
            contentView.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, LDialog.this);
                }
            });
        }
        return this;
    }
}
