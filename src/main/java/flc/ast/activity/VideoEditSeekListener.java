/*
 * Handles the seek bars of VideoEditActivity, with type telling which bar it serves. Type 0 seeks
 * the video when the user lets go, type 1 sets the resolution scale and type 2 sets the bitrate
 * scale. User drags on bars 1 and 2 write the new values back into the activity, then call
 * updateCompressSize so the estimate follows.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import stark.common.basic.utils.ProgressConvertUtil;

public final class VideoEditSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final VideoEditActivity activity;

    public VideoEditSeekListener(VideoEditActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0:
                break;
            // default sits in front of case 2, so any type other than 0 and 1 is handled as the
            // bitrate bar.
            default:
            case 2:
                if (fromUser) {
                    float scale = ProgressConvertUtil.progress2value(progress, 0.1F, 1, 90);
                    VideoEditActivity.setBitrateScale(activity, scale);
                    // The bitrate is the original bitrate times the scale, truncated: 2000000 at
                    // 0.5 gives 1000000.
                    VideoEditActivity.setVideoBitrate(activity, (int) (VideoEditActivity.getOriVideoBitrate(activity) * scale));
                    // The label adds 10 to progress, so progress 0 reads 10% and 90 reads 100%.
                    activity.mDataBinding.tvBitrate.setText((progress + 10) + "%");
                    VideoEditActivity.updateCompressSize(activity);
                }
                break;
            case 1:
                if (fromUser) {
                    float scale = ProgressConvertUtil.progress2value(progress, 0.1F, 1, 90);
                    VideoEditActivity.setResolutionScale(activity, scale);
                    activity.mDataBinding.tvQuality.setText((progress + 10) + "%");
                    // Without metadata only the scale and the label change; the size is worked out
                    // once the video info has loaded.
                    if (VideoEditActivity.getMetadataInfo(activity) != null) {
                        // Scaled dimensions are kept even
                        int newWidth = (int) (VideoEditActivity.getMetadataInfo(activity).getWidth() * VideoEditActivity.getResolutionScale(activity));
                        VideoEditActivity.setNewWidth(activity, newWidth);
                        // An odd result is raised by one, so a width of 333 becomes 334.
                        if (VideoEditActivity.getNewWidth(activity) % 2 != 0) {
                            VideoEditActivity.setNewWidth(activity, VideoEditActivity.getNewWidth(activity) + 1);
                        }
                        int newHeight = (int) (VideoEditActivity.getMetadataInfo(activity).getHeight() * VideoEditActivity.getResolutionScale(activity));
                        VideoEditActivity.setNewHeight(activity, newHeight);
                        if (VideoEditActivity.getNewHeight(activity) % 2 != 0) {
                            VideoEditActivity.setNewHeight(activity, VideoEditActivity.getNewHeight(activity) + 1);
                        }
                        VideoEditActivity.updateCompressSize(activity);
                    }
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (type) {
            default:
            case 2:
            case 1:
                break;

        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (type) {
            default:
            case 2:
            case 1:
                break;
            case 0:
                // The raw progress is passed as the seek position, so this bar's range must match
                // the video's timeline in the unit seekTo takes.
                activity.mDataBinding.videoView.seekTo(seekBar.getProgress());
                break;
        }
    }
}
