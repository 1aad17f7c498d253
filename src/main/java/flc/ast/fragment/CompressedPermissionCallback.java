/*
 * Runs after the storage permission is granted and fills both of the fragment's grids from the
 * media loader, type 1 for the image list and type 2 for the video list; setList replaces whatever
 * each adapter held before.
 */
package flc.ast.fragment;

import java.util.ArrayList;

import media.MediaLoader;
import stark.common.basic.utils.StkPermissionHelper;

public final class CompressedPermissionCallback extends StkPermissionHelper.ACallback {
    public final CompressedFragment fragment;

    public CompressedPermissionCallback(CompressedFragment fragment) {
            super();
            this.fragment = fragment;
        }

    @Override
    public final void onGranted() {
            ArrayList imgList = MediaLoader.load(fragment.mContext, 1);
            CompressedFragment.getImageAdapter(fragment).setList(imgList);
            ArrayList videoList = MediaLoader.load(fragment.mContext, 2);
            CompressedFragment.getVideoAdapter(fragment).setList(videoList);
        }
}
