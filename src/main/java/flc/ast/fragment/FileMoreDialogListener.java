/*
 * Handles the two buttons of a folder's more dialog. Mode 0 opens the name dialog to rename the
 * folder at the stored position, and any other mode opens the delete confirmation for it; in both
 * cases the more dialog is then dismissed.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.view.View;

public final class FileMoreDialogListener implements View.OnClickListener {
    public final FileFragment fragment;
    public final Dialog dialog;
    public final int position;
    public final int mode;

    public FileMoreDialogListener(FileFragment fragment, int position, Dialog dialog, int mode) {
            this.mode = mode;
            this.fragment = fragment;
            this.position = position;
            this.dialog = dialog;
        }

    @Override
    public final void onClick(View view) {
            switch (this.mode) {
                case 0:
            FileFragment.showFileNameDialogAt(this.fragment, this.position);
            this.dialog.dismiss();
            break; 
                default:
            FileFragment.showPopupViewAt(this.fragment, this.position);
            this.dialog.dismiss();
            break; 
                }
        }
}
