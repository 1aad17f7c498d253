/*
 * Once the permission is granted, opens SelectFileActivity with FileActivity's current file name.
 * Request code 100 lets FileActivity match the result when it comes back.
 */
package flc.ast.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectFileGrantCallback extends StkPermissionHelper.ACallback {
    public final FileActivity activity;

    public SelectFileGrantCallback(FileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        Intent intent = new Intent(activity.mContext, SelectFileActivity.class);
        intent.putExtra("fileName", FileActivity.getFileName(activity));
        activity.startActivityForResult(intent, 100);
    }
}
