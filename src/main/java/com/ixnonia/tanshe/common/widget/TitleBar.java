/*
 * A layout-inflated bar whose children are looked up once inflation finishes. Clicks on the left
 * image go to whichever TitleBarCall was set last.
 */
package com.ixnonia.tanshe.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnonia.tanshe.R;

/**
 * The title bar MichatBaseActivity puts above its screens (layout tbase_activity_title): a left
 * image button reported to the TitleBarCall, and the title.
 */
public class TitleBar extends RelativeLayout {

    public interface TitleBarCall {
        void onLeftClick(View view);
    }

    private ImageView leftImage;
    private TextView titleText;
    private TitleBarCall titleBarCall;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both view fields stay null until this runs, so the setters must wait for inflation to
        // finish.
        leftImage = findViewById(R.id.tbase_title_left);
        titleText = findViewById(R.id.tbase_title_text);
        leftImage.setOnClickListener(v -> {
            // With no callback set, a click does nothing.
            if (titleBarCall != null) {
                titleBarCall.onLeftClick(v);
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setLeftImage(int drawableRes) {
        leftImage.setImageResource(drawableRes);
    }

    public void setTitleBarBackColor(int colorRes) {
        // Takes a colour resource id, not a colour value, and resolves it here.
        setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setTitleBarCall(TitleBarCall titleBarCall) {
        this.titleBarCall = titleBarCall;
    }
}
