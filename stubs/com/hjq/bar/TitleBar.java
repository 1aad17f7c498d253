// Stand-in for hjq TitleBar: left, title and right views whose clicks go to the listener; it listens to its own layout to keep the title centred.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import titlebar.TitleBarListener;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener, View.OnClickListener {
    public final TextView leftView;
    public final TextView titleView;
    public final TextView rightView;
    private TitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = addChild(Gravity.CENTER, context instanceof android.app.Activity ? ((android.app.Activity) context).getTitle().toString() : "");
        leftView = addChild(Gravity.START | Gravity.CENTER_VERTICAL, "\u2039 返回");
        rightView = addChild(Gravity.END | Gravity.CENTER_VERTICAL, "");
    }

    private TextView addChild(int gravity, String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextSize(17);
        view.setPadding(24, 0, 24, 0);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(TitleBarListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else {
            listener.onRightClick(v);
        }
    }

    // Pads the title by the wider side view on both sides, so it stays centred without overlapping them.
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int side = Math.max(leftView.getWidth(), rightView.getWidth());
        titleView.setPadding(side, 0, side, 0);
    }
}
