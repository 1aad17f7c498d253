package flc.ast.activity;

import android.util.Log;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import flc.ast.fragment.FileFragment;

/**
 * type selects the owner: 0 is FileActivity, 1 is HistoryActivity, and anything else is
 * FileFragment. obj must match, or the cast throws.
 */
public final class PopupColorCallback extends SimpleCallback {
    public final int type;
    public final Object activity;

    public PopupColorCallback(Object obj, int i) {
        this.type = i;

        this.activity = obj;
    }

    @Override
    public final void onCreated(BasePopupView basePopupView) {
        switch (this.type) {
            case 0:
                Log.e("tag", "弹窗创建了");
                FileActivity activity = (FileActivity) this.activity;
                FileActivity.getPopupView(activity).getContentTextView().setTextColor(-65536);
                FileActivity.getPopupView(activity).getConfirmTextView().setTextColor(-65536);
                return;
            case 1:
                Log.e("tag", "弹窗创建了");
                HistoryActivity activity2 = (HistoryActivity) this.activity;
                HistoryActivity.getPopupView(activity2).getContentTextView().setTextColor(-65536);
                HistoryActivity.getPopupView(activity2).getConfirmTextView().setTextColor(-65536);
                return;
            default:
                FileFragment activity3 = (FileFragment) this.activity;
                FileFragment.getPopupView(activity3).getContentTextView().setTextColor(-13869569);
                FileFragment.getPopupView(activity3).getConfirmTextView().setTextColor(-65536);
                return;
        }
    }
}
