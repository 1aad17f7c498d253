/*
 * Recolors the content and confirm text of a popup when it is created. The type value chooses
 * whose popup view is read: 0 for FileActivity, 1 for HistoryActivity and any other value for
 * FileFragment.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.util.Log;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import flc.ast.fragment.FileFragment;

public final class PopupColorCallback extends SimpleCallback {
    public final int type;
    public final Object activity;

    /**
     * The activity argument must match the type, because onCreated casts it to the owner that type
     * selects; a mismatch throws ClassCastException.
     */
    public PopupColorCallback(Object activity, int type) {
        this.type = type;

        this.activity = activity;
    }

    @Override
    public final void onCreated(BasePopupView basePopupView) {
        switch (this.type) {
            case 0:
                Log.e("tag", "弹窗创建了");
                FileActivity activity = (FileActivity) this.activity;
                FileActivity.getPopupView(activity).getContentTextView().setTextColor(Color.RED);
                FileActivity.getPopupView(activity).getConfirmTextView().setTextColor(Color.RED);
                return;
            case 1:
                Log.e("tag", "弹窗创建了");
                HistoryActivity historyActivity = (HistoryActivity) this.activity;
                HistoryActivity.getPopupView(historyActivity).getContentTextView().setTextColor(Color.RED);
                HistoryActivity.getPopupView(historyActivity).getConfirmTextView().setTextColor(Color.RED);
                return;
            default:
                FileFragment fragment = (FileFragment) this.activity;
                // The fragment case uses a fixed packed color int for the content text instead of
                // red; the confirm text is red in all three cases.
                FileFragment.getPopupView(fragment).getContentTextView().setTextColor(-13869569);
                FileFragment.getPopupView(fragment).getConfirmTextView().setTextColor(Color.RED);
                return;
        }
    }
}
