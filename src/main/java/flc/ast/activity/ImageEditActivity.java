/*
 * Loads one image by path, shows its original size and resolution, and lets a seek bar set the
 * compression values that a compression task then applies. The seek bar listener and
 * ImageCompressCallback are separate classes. They read and write the rate, the scale, the target
 * width and height and the decoded bitmap through the static accessors, and they call
 * refreshCompressFileSize to update the preview text. A save click shows a progress dialog before
 * handing the work to the compression task.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.databinding.ActivityImageEditBinding;

import listener.SeekBarListener;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * 图片压缩
 */
public class ImageEditActivity extends BaseAc<ActivityImageEditBinding> {
    private String imageUrl;
    private Bitmap mSelectBitmap;
    private static final int MAX_PROGRESS = 90;
    /**
     * Starts at 1, so the estimated size equals the original size until the listener changes it.
     */
    private float mResolutionScale = 1f;//缩放倍数
    private int mRate = 100;//图片质量
    private int newWidth;
    private int newHeight;

    // 供进度监听与压缩任务访问
    public static int getRate(ImageEditActivity activity) {
        return activity.mRate;
    }

    public static float getResolutionScale(ImageEditActivity activity) {
        return activity.mResolutionScale;
    }

    public static Bitmap getSelectBitmap(ImageEditActivity activity) {
        return activity.mSelectBitmap;
    }

    public static int getNewHeight(ImageEditActivity activity) {
        return activity.newHeight;
    }

    public static int getNewWidth(ImageEditActivity activity) {
        return activity.newWidth;
    }

    public static void setRate(ImageEditActivity activity, int rate) {
        activity.mRate = rate;
    }

    public static void setResolutionScale(ImageEditActivity activity, float resolutionScale) {
        activity.mResolutionScale = resolutionScale;
    }

    public static void setNewHeight(ImageEditActivity activity, int newHeight) {
        activity.newHeight = newHeight;
    }

    public static void setNewWidth(ImageEditActivity activity, int newWidth) {
        activity.newWidth = newWidth;
    }

    public static void refreshCompressFileSize(ImageEditActivity activity) {
        activity.updateCompressFileSize();
    }

    private void updateCompressFileSize() {
        // The new size is only an estimate, the file's byte length times mResolutionScale. For
        // example, 2,000,000 bytes at 0.5 gives 1,000,000 bytes, shown as 976.56KB with two
        // decimals.
        String size = ConvertUtils.byte2FitMemorySize((long) (FileUtils.getLength(imageUrl) * mResolutionScale), 2);
        mDataBinding.tvNewSize.setText(size);
        mDataBinding.tvNewResolution.setText("分辨率:" + (int) newWidth + "*" + (int) newHeight);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_image_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        imageUrl = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(imageUrl).into(mDataBinding.ivImage);
        // A blank path skips decoding; in both cases a null bitmap is handled below.
        mSelectBitmap = StringUtils.isSpace(imageUrl) ? null : BitmapFactory.decodeFile(imageUrl);
        // A missing path or a file that is not an image leaves nothing to compress.
        if (mSelectBitmap == null) {
            ToastUtils.showLong("图片加载失败");
            finish();
            return;
        }
        mDataBinding.tvOriginalSize.setText(FileUtils.getSize(imageUrl));
        mDataBinding.tvOriginalResolution.setText("分辨率:" + (int) mSelectBitmap.getWidth() + "*" + (int) mSelectBitmap.getHeight());
        // Before any change, the "new" size and resolution copy the original values.
        mDataBinding.tvNewSize.setText(FileUtils.getSize(imageUrl));
        mDataBinding.tvNewResolution.setText("分辨率:" + (int) mSelectBitmap.getWidth() + "*" + (int) mSelectBitmap.getHeight());
        // The bar's range is 0 to 90, and it starts at its maximum.
        mDataBinding.sbQuality.setMax(MAX_PROGRESS);
        mDataBinding.sbQuality.setProgress(MAX_PROGRESS);
        mDataBinding.sbQuality.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }

    @Override
    public void onClickCallback(View view) {
        // Only the view with id imgTitleRight starts compression.
        if (view.getId() == R.id.imgTitleRight) {
            showDialog("图片压缩中...");
            RxUtil.create(new ImageCompressCallback(ImageEditActivity.this));
        }
    }
}
