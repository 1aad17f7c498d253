package listener;

import android.widget.SeekBar;

import flc.ast.activity.ImageEditActivity;

import stark.common.basic.utils.ProgressConvertUtil;

/**
 * The image editor's quality bar: progress 0..90 gives quality 10..100 and the same share of the
 * original width and height, then refreshes the size estimate. E.g. 40 gives 50 and half size.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditActivity activity;

    public SeekBarListener(ImageEditActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float scale = ProgressConvertUtil.progress2value(progress, 0.1F, 1, 90);
        ImageEditActivity.setRate(activity, progress + 10);
        ImageEditActivity.setResolutionScale(activity, scale);
        ImageEditActivity.setNewWidth(activity, (int) (ImageEditActivity.getSelectBitmap(activity).getWidth() * scale));
        ImageEditActivity.setNewHeight(activity, (int) (ImageEditActivity.getSelectBitmap(activity).getHeight() * scale));
        activity.mDataBinding.tvQuality.setText((progress + 10) + "%");
        ImageEditActivity.refreshCompressFileSize(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
