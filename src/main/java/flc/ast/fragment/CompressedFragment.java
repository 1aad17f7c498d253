/*
 * Shows the device's images and videos in two four-column grids behind a pair of tab icons, lets
 * the user check one item per grid, and opens an editor for the checked item of the visible grid.
 * Loading runs through a storage-permission request, and its grant callback fills both adapters.
 * This happens on initData, and again on onResume when the static isRefresh flag has been raised,
 * which the receive page does once a transfer completes. The two index fields hold the checked
 * position of each grid, with -1 meaning nothing is checked.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.HistoryActivity;
import flc.ast.activity.ImageEditActivity;
import flc.ast.activity.VideoEditActivity;
import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.FragmentCompressedBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class CompressedFragment extends BaseNoModelFragment<FragmentCompressedBinding> {
    public static String fileName = "/fileName";
    /**
     * Static so other pages can raise it without a reference to this fragment; onResume clears it
     * before reloading, so one raise triggers one reload.
     */
    public static boolean isRefresh;
    private VideoAdapter videoAdapter = new VideoAdapter();
    private ImageAdapter imageAdapter = new ImageAdapter();
    /**
     * True while the image grid is the visible tab; the tab handlers and the confirm action branch
     * on it.
     */
    private boolean isImage = true;
    /**
     * Position of the checked image, or -1 when none; onItemClickCallback keeps at most one image
     * checked by clearing the item at this position before moving it.
     */
    private int imageIndex = -1;

    private int videoIndex = -1;

    /**
     * Static accessors let the permission callback in this package reach the private adapters.
     */
    public static ImageAdapter getImageAdapter(CompressedFragment fragment) {
        return fragment.imageAdapter;
    }

    public static VideoAdapter getVideoAdapter(CompressedFragment fragment) {
        return fragment.videoAdapter;
    }

    private void getPermission() {
        // Loading is deferred to the callback, so the grids keep their old contents until the
        // permission is granted.
        StkPermissionHelper.ACallback callback = new CompressedPermissionCallback(this);
        StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.permission_storage_tip)).callback(callback).request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_compressed;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);
        mDataBinding.ivImage.setOnClickListener(this);
        mDataBinding.ivVideo.setOnClickListener(this);
        mDataBinding.ivHistory.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        mDataBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);

        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            initData();
        }
    }

    @Override
    public void initData() {
        // A reload brings new, unchecked items, so a kept position would point at the wrong one.
        imageIndex = -1;
        videoIndex = -1;
        getPermission();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivHistory) {
            startActivity(HistoryActivity.class);
        } else if (id == R.id.ivVideo) {
            // Tapping the tab that is already selected returns early, so the icons and visibility
            // change only on a real switch.
            if (isImage) isImage = false;
            else return;
            mDataBinding.ivImage.setImageResource(R.drawable.ast_tp_nor);
            mDataBinding.ivVideo.setImageResource(R.drawable.ast_sp_sel);
            mDataBinding.rvImage.setVisibility(View.GONE);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
        } else if (id == R.id.imgTitleRight) {
            if (isImage) {
                // With nothing checked in the visible grid the tap does nothing; the image editor
                // receives just the file path, while the video editor receives the whole item.
                if (imageIndex == -1) return;
                Intent intent = new Intent(mContext, ImageEditActivity.class);
                intent.putExtra("path", imageAdapter.getItem(imageIndex).getPath());
                startActivity(intent);
            } else {
                if (videoIndex == -1) return;
                Intent intent = new Intent(mContext, VideoEditActivity.class);
                intent.putExtra("model", videoAdapter.getItem(videoIndex));
                startActivity(intent);
            }
        } else if (id == R.id.ivImage) {
            if (isImage) return;
            else isImage = true;
            mDataBinding.ivImage.setImageResource(R.drawable.ast_tp_sel);
            mDataBinding.ivVideo.setImageResource(R.drawable.ast_sp_unsel);
            mDataBinding.rvImage.setVisibility(View.VISIBLE);
            mDataBinding.rvVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Identity comparison picks which grid was tapped, since both adapters share this
        // callback.
        if (adapter == imageAdapter) {
            // Example: with item 2 checked, tapping item 5 unchecks and redraws 2, then checks and
            // redraws 5; tapping 2 again unchecks and re-checks it, so it stays checked.
            if (imageIndex != -1) {
                imageAdapter.getItem(imageIndex).setChecked(false);
                imageAdapter.notifyItemChanged(imageIndex);
            }
            imageIndex = position;
            imageAdapter.getItem(position).setChecked(true);
            imageAdapter.notifyItemChanged(imageIndex);
        } else if (adapter == videoAdapter) {
            if (videoIndex != -1) {
                videoAdapter.getItem(videoIndex).setChecked(false);
                videoAdapter.notifyItemChanged(videoIndex);
            }
            videoIndex = position;
            videoAdapter.getItem(position).setChecked(true);
            videoAdapter.notifyItemChanged(videoIndex);
        }
    }
}
