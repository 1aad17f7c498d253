/*
 * Previews one file passed by path. It plays the file in a Jzvd player when the "type" extra is
 * true, and otherwise loads it as an image with Glide. Lifecycle and back-press events are
 * forwarded to Jzvd. When the intent carries an "index" extra the save button appears, and saving
 * moves the file into the compressed-files folder under a newly generated name, then closes the
 * screen.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import cn.jzvd.Jzvd;

import flc.ast.R;
import flc.ast.databinding.ActivityLookFileBinding;
import flc.ast.fragment.CompressedFragment;


import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

public class LookFileActivity extends BaseAc<ActivityLookFileBinding> {
    private String path;
    private boolean isVideo;

    @Override
    public int onCreate() {
        return R.layout.activity_look_file;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        path = getIntent().getStringExtra("path");
        isVideo = getIntent().getBooleanExtra("type", false);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        if (isVideo) {
            mDataBinding.ivImage.setVisibility(View.GONE);
            mDataBinding.videoPlayer.setUp(path, "");
            // The player's thumbnail is loaded from the same video path.
            Glide.with(this).load(path).into(mDataBinding.videoPlayer.thumbImageView);
            mDataBinding.videoPlayer.thumbImageView.setAdjustViewBounds(true);
        } else {
            mDataBinding.videoPlayer.setVisibility(View.GONE);
            Glide.with(mContext).load(path).into(mDataBinding.ivImage);
        }

        // -1 is the default when "index" is absent, so the save button appears only for callers
        // that pass it.
        if (getIntent().getIntExtra("index", -1) != -1) {
            mDataBinding.ivSave.setOnClickListener(this);
            mDataBinding.ivSave.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press (leaving full screen), the screen stays open.
        if (Jzvd.backPress()) return;

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player once the screen is gone, so playback does not outlive it.
        Jzvd.releaseAllVideos();
    }

    /**
     * Pause and resume are forwarded so the player follows this screen's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            boolean saved;
            if (isVideo) {
                String destPath = FileUtil.generateFilePath(CompressedFragment.fileName, ".mp4");
                // This is a move, not a copy, so on success the file no longer exists at path; the
                // extension comes from isVideo, not from the file's own name.
                saved = FileUtils.move(path, destPath);
            } else {
                String destPath = FileUtil.generateFilePath(CompressedFragment.fileName, ".png");
                saved = FileUtils.move(path, destPath);
            }

            // The compressed list is flagged to reload only on success; the screen finishes either
            // way.
            if (saved) {
                ToastUtils.showLong("保存到压缩文件成功");
                CompressedFragment.isRefresh = true;
            } else {
                ToastUtils.showLong("保存到压缩文件失败");
            }
            finish();
        }
    }
}
