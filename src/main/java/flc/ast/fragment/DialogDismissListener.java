/*
 * Click listener that dismisses the dialog it was given; the mode chosen at construction selects a
 * switch branch, and both branches dismiss, so mode 0 and mode 1 behave alike.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(Dialog dialog, int mode) {
            this.mode = mode;
            this.dialog = dialog;
        }

    @Override
    public final void onClick(View view) {
            switch (this.mode) {
                case 0:
            this.dialog.dismiss();
            break; 
                default:
            this.dialog.dismiss();
            break; 
                }
        }
}
