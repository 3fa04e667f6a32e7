/*
 * A clickable text span that paints its range blue and keeps the string and context given to its
 * constructor.
 */
package com.quatetia.ui.acitivty;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**说明超链接
 */
public class ShuoMClickableSpan extends ClickableSpan {
    String string;
    Context context;

    public ShuoMClickableSpan(String s, Context context) {
        string = s;
        this.context = context;
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, ClickableSpan's default underline is not applied; only the
        // color changes.
        ds.setColor(Color.BLUE);
    }

    @Override
    public void onClick(View widget) {
    }
}
