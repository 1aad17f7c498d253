/*
 * Loads the selected video's metadata and file size in doBackground and fills the activity's state
 * and labels with them. doBackground stores the file length in the activity before it emits, so
 * accept can read it. accept then stores the metadata and, when it is present, the starting
 * bitrate and resolution.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoInfoCallback implements RxUtil.Callback<MediaMetadataInfo> {
    public final VideoEditActivity activity;

    public VideoInfoCallback(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
        String videoPath = VideoEditActivity.getSelectMediaEntity(activity).getPath();
        MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(videoPath);
        VideoEditActivity.setVideoSize(activity, FileUtils.getFileLength(VideoEditActivity.getSelectMediaEntity(activity).getPath()));
        emitter.onNext(mediaMetadataInfo);
    }

    @Override
    public void accept(MediaMetadataInfo mediaMetadataInfo) {
        VideoEditActivity.setMetadataInfo(activity, mediaMetadataInfo);
        // byte2FitMemorySize picks a unit that suits the size and keeps two decimals.
        String size = ConvertUtils.byte2FitMemorySize(VideoEditActivity.getVideoSize(activity), 2);
        if (mediaMetadataInfo != null) {
            int bitrate = mediaMetadataInfo.getBitrate();
            VideoEditActivity.setVideoBitrate(activity, bitrate);
            // The current and original bitrate start out equal; the bitrate bar later scales the
            // original one.
            VideoEditActivity.setOriVideoBitrate(activity, bitrate);
            // The new resolution starts at the original one until the resolution bar moves.
            VideoEditActivity.setNewWidth(activity, mediaMetadataInfo.getWidth());
            VideoEditActivity.setNewHeight(activity, mediaMetadataInfo.getHeight());
            activity.mDataBinding.tvOriginalSize.setText(size);
            activity.mDataBinding.tvOriginalResolution.setText("分辨率:" + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
            activity.mDataBinding.textSize.setText(size);
            activity.mDataBinding.textResolution.setText("分辨率:" + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
        } else {
            activity.mDataBinding.tvOriginalSize.setText(size);
            activity.mDataBinding.textSize.setText(size);
        }
    }
}
