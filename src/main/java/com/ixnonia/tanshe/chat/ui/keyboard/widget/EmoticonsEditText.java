/*
 * Input field of the chat keyboard; it adds nothing to AppCompatEditText and has only the
 * constructor a layout inflater uses.
 */
package com.ixnonia.tanshe.chat.ui.keyboard.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The keyboard's text field; emoticons are Unicode emoji and go in as text.
 */
public class EmoticonsEditText extends AppCompatEditText {

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
