/*
 * Once the storage permission is granted, opens the clearing screen from the file fragment,
 * passing under the "index" extra the number chosen by the tapped button: 0 for the image button,
 * 1 for the video button.
 */
package flc.ast.fragment;

import android.content.Intent;

import flc.ast.activity.ClearFileActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class FileClearPermissionCallback extends StkPermissionHelper.ACallback {
    public final FileFragment fragment;
    public final int index;

    public FileClearPermissionCallback(FileFragment fragment, int index) {
            super();
            this.fragment = fragment;
            this.index = index;
        }

    @Override
    public final void onGranted() {
            Intent intent = new Intent(fragment.mContext, ClearFileActivity.class);
            intent.putExtra("index", this.index);
            fragment.startActivity(intent);
        }
}
