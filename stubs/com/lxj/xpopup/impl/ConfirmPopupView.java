// Stand-in for XPopup 2.x: title, content, cancel and confirm; each button calls its listener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final TextView content, confirm;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence contentText, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener onConfirm, OnCancelListener onCancel, boolean isHideCancel) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        // An empty title still takes a row here, where the library hides the title view.
        box.addView(text(context, title, 18));
        content = text(context, contentText, 15);
        box.addView(content);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.END);
        TextView cancel = text(context, cancelText, 16);
        confirm = text(context, confirmText, 16);
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> { if (onCancel != null) onCancel.onCancel(); dismiss(); });
        // Confirm always dismisses here; the library dismisses only when its autoDismiss setting
        // is on.
        confirm.setOnClickListener(v -> { if (onConfirm != null) onConfirm.onConfirm(); dismiss(); });
        bar.addView(cancel);
        bar.addView(confirm);
        box.addView(bar);
        addView(box);
    }

    private static TextView text(Context context, CharSequence s, int sp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public TextView getContentTextView() {
        return content;
    }

    public TextView getConfirmTextView() {
        return confirm;
    }
}
