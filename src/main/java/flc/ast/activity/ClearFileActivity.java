/*
 * Lists device images or videos in a four-column grid, lets the user tick entries, and deletes the
 * ticked ones. The "index" intent extra picks the media kind: 0 loads images into one adapter and
 * 1 loads videos into the other. Tapping an entry flips its checked flag. The clear action removes
 * each checked entry from disk and from the content resolver, reloads the grid, and raises two
 * fragments' static refresh flags.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import media.MediaLoader;
import flc.ast.R;
import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityClearFileBinding;
import flc.ast.fragment.CompressedFragment;
import flc.ast.fragment.HomeFragment;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;

/**
 * 文件清理
 */
public class ClearFileActivity extends BaseAc<ActivityClearFileBinding> {

    /**
     * Both adapters are built up front, but initData attaches only the one that matches index.
     */
    private ImageAdapter imageAdapter = new ImageAdapter();
    private VideoAdapter videoAdapter = new VideoAdapter();

    @Override
    public int onCreate() {
        return R.layout.activity_clear_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.back.setOnClickListener(this::goBack);
        mDataBinding.clear.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.mediaList.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Kept in a field because onClickCallback reads it later to choose which adapter's data to
        // delete from; a value other than 0 or 1 leaves the grid without an adapter.
        index = getIntent().getIntExtra("index", 0);
        switch (index) {
            case 0:
                // Images are loaded with kind 1 here and videos with kind 2 in the next case.
                ArrayList<SelectMediaEntity> imageEntityArrayList = MediaLoader.load(mContext, 1);
                mDataBinding.mediaList.setAdapter(imageAdapter);
                imageAdapter.setOnItemClickListener(this);
                mDataBinding.title.setText("图片清理");
                imageAdapter.setList(imageEntityArrayList);
                break;
            case 1:
                ArrayList<SelectMediaEntity> videoEntityArrayList = MediaLoader.load(mContext, 2);
                mDataBinding.mediaList.setAdapter(videoAdapter);
                videoAdapter.setOnItemClickListener(this);
                mDataBinding.title.setText("视频清理");
                videoAdapter.setList(videoEntityArrayList);
                break;
        }
    }

    private int index;

    @Override
    public void onClickCallback(View v) {
        // Clicks from any other view id return without deleting anything.
        if (v.getId() != R.id.imgTitleRight) {
            return;
        }
        // Any index other than 0 takes the video branch here, while initData only handles 0 and 1.
        if (index == 0) {
            for (SelectMediaEntity selectMediaEntity : imageAdapter.getData()) {
                if (selectMediaEntity.isChecked()) {
                    // Each checked entry is removed twice, by file path and by its content uri, so
                    // both the file and its resolver row are deleted.
                    FileUtils.delete(selectMediaEntity.getPath());
                    getContentResolver().delete(Uri.parse(selectMediaEntity.getUri()), null, null);
                }
            }
        } else {
            for (SelectMediaEntity selectMediaEntity : videoAdapter.getData()) {
                if (selectMediaEntity.isChecked()) {
                    FileUtils.delete(selectMediaEntity.getPath());
                    getContentResolver().delete(Uri.parse(selectMediaEntity.getUri()), null, null);
                }
            }
        }
        // Reloading queries the media again and replaces the adapter list, so the grid reflects
        // what was deleted.
        initData();
        // The static flags are set only after the deletions, so the fragments reload with the
        // files already gone.
        CompressedFragment.isRefresh = true;
        HomeFragment.isRefresh = true;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The clicked adapter is matched by reference to tell images from videos; each branch
        // flips one entry's checked flag and redraws only that position.
        if (adapter == imageAdapter) {
            SelectMediaEntity imageBean = imageAdapter.getItem(position);
            if (imageBean.isChecked()) {
                imageBean.setChecked(false);
            } else {
                imageBean.setChecked(true);
            }
            imageAdapter.notifyItemChanged(position);
        } else if (adapter == videoAdapter) {
            SelectMediaEntity videoBean = videoAdapter.getItem(position);
            if (videoBean.isChecked()) {
                videoBean.setChecked(false);
            } else {
                videoBean.setChecked(true);
            }
            videoAdapter.notifyItemChanged(position);
        }
    }

    private void goBack(View v) {
        onBackPressed();
    }
}
