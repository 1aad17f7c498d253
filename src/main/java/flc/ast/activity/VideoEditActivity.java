/*
 * Plays the video passed in the model extra with a play/pause button, a position seek bar and an
 * elapsed-time label. Two more seek bars set the resolution and bitrate scales, and a label shows
 * the resulting resolution and estimated size. Helper listeners and tasks change the private state
 * through the static accessors, then call updateCompressSize. The compress button pauses playback
 * and runs EpEditor with the scaled size and chosen bitrate. CompressResultCallback turns the
 * outcome into a dialog, a toast or a jump to the result screen.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.O_2;
import com.valtaza.picselect.entity.SelectMediaEntity;

import compress.VideoCompressor;
import editor.Sink;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoEditBinding;
import listener.CompressListener;
import player.CompletionListener;
import player.PreparedListener;
import app.task.TaskRunnable;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> {
    /**
     * Created along with the activity, so it posts to the thread that built it; the elapsed-time
     * task runs through it.
     */
    private Handler mHandler = new Handler();

    /**
     * Both compression seek bars use this as their maximum and start at it.
     */
    private static final int MAX_PROGRESS = 90;

    private SelectMediaEntity selectMediaEntity;

    private int mOriVideoBitrate;       // 原始视频码率
    private int mVideoBitrate;          // 压缩后的视频码率
    private long mVideoSize;            // 压缩前的视频大小
    /**
     * Both scales start at 1.0, so until a seek bar changes them the estimate equals the original
     * size.
     */
    private float mResolutionScale = 1.0f;
    private float mBitrateScale = 1.0f;

    private int newWidth;
    private int newHeight;

    /**
     * Source dimensions, multiplied by the resolution scale when compressing; newWidth and
     * newHeight only feed the resolution label.
     */
    private int videoWidth;
    private int videoHeight;

    private MediaMetadataInfo mMetadataInfo;

    // 供播放监听、视频信息任务、进度条监听与计时任务访问
    public static SelectMediaEntity getSelectMediaEntity(VideoEditActivity activity) {
        return activity.selectMediaEntity;
    }

    public static Handler getHandler(VideoEditActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoSize(VideoEditActivity activity) {
        return activity.mVideoSize;
    }

    public static void setVideoSize(VideoEditActivity activity, long value) {
        activity.mVideoSize = value;
    }

    public static MediaMetadataInfo getMetadataInfo(VideoEditActivity activity) {
        return activity.mMetadataInfo;
    }

    public static void setMetadataInfo(VideoEditActivity activity, MediaMetadataInfo value) {
        activity.mMetadataInfo = value;
    }

    public static void setVideoBitrate(VideoEditActivity activity, int value) {
        activity.mVideoBitrate = value;
    }

    public static int getOriVideoBitrate(VideoEditActivity activity) {
        return activity.mOriVideoBitrate;
    }

    public static void setOriVideoBitrate(VideoEditActivity activity, int value) {
        activity.mOriVideoBitrate = value;
    }

    public static void setBitrateScale(VideoEditActivity activity, float value) {
        activity.mBitrateScale = value;
    }

    public static float getResolutionScale(VideoEditActivity activity) {
        return activity.mResolutionScale;
    }

    public static void setResolutionScale(VideoEditActivity activity, float value) {
        activity.mResolutionScale = value;
    }

    public static int getNewWidth(VideoEditActivity activity) {
        return activity.newWidth;
    }

    public static void setNewWidth(VideoEditActivity activity, int value) {
        activity.newWidth = value;
    }

    public static int getNewHeight(VideoEditActivity activity) {
        return activity.newHeight;
    }

    public static void setNewHeight(VideoEditActivity activity, int value) {
        activity.newHeight = value;
    }

    public static void setVideoWidth(VideoEditActivity activity, int value) {
        activity.videoWidth = value;
    }

    public static void setVideoHeight(VideoEditActivity activity, int value) {
        activity.videoHeight = value;
    }

    public static void updateCompressSize(VideoEditActivity activity) {
        activity.updateCompressFileSize();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.relativeLayout);
        // Must be read before setPlayView, which takes the path and duration from it.
        selectMediaEntity = (SelectMediaEntity) getIntent().getSerializableExtra("model");
        mDataBinding.imageView.setOnClickListener(v -> onBackPressed());
        setPlayView();
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 1));
        mDataBinding.textView.setOnClickListener(this);
        mDataBinding.imageView2.setOnClickListener(this);
        // The same listener class serves three seek bars, told apart by the second argument: 0
        // here, and 1 and 2 in setCompress.
        mDataBinding.seekBar.setOnSeekBarChangeListener(new VideoEditSeekListener(this, 0));
        mDataBinding.videoView.setOnPreparedListener(new PreparedListener(this, 1));
    }

    @Override
    public void initData() {
        setCompress();
    }

    private void setPlayView() {
        setPlayTime();
        mDataBinding.videoView.setVideoPath(selectMediaEntity.getPath());
        // Positions playback at 1 ms; onResume repeats this each time the screen comes back.
        mDataBinding.videoView.seekTo(1);
        // The seek bar range is the duration cast to int, so bar progress and duration share
        // units.
        mDataBinding.seekBar.setMax((int) selectMediaEntity.getDuration());
        mDataBinding.seekBar.setProgress(0);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.imgPlay:
                // The elapsed-time task is posted only while playing and removed on pause, which
                // keeps the label in step with the player.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.imageView2.setImageResource(R.drawable.icon_paly);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.imageView2.setImageResource(R.drawable.icon_stop);
                    mDataBinding.videoView.start();
                    //播放状态进行计时
                    startTime();
                }
                break;
            case R.id.ivCompress:
                //保存压缩后的视频信息
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.imageView2.setImageResource(R.drawable.icon_paly);
                    mDataBinding.videoView.pause();
                    stopTime();
                }
                ff_clickSure();
                break;
        }
    }

    private void ff_clickSure() {
        // The scale is applied to both sides and truncated. At 0.5, 1920x1080 becomes 960x540; at
        // 0.33, a height of 1080 gives 356 (356.4 truncated).
        int w = (int) (videoWidth * mResolutionScale);
        int h = (int) (videoHeight * mResolutionScale);
        VideoCompressor compressor = Sink.instance;
        String path = selectMediaEntity.getPath();
        CompressResultCallback callback = new CompressResultCallback(this);
        // The output path is derived from the source path and passed to CompressListener, together
        // with the callback that shows progress and the result.
        String outPath = WorkPathUtil.generateVideoFilePath(path);
        EpEditor.videoCompress(path, outPath, w, h, mVideoBitrate, new CompressListener(1, outPath, compressor, callback));
    }

    private void setCompress() {
        // Queues the metadata task first, then sets both scale bars to their full value and
        // attaches their listeners.
        RxUtil.create(new VideoInfoCallback(this));

        mDataBinding.seekBar2.setMax(MAX_PROGRESS);
        mDataBinding.seekBar2.setProgress(MAX_PROGRESS);
        mDataBinding.seekBar2.setOnSeekBarChangeListener(new VideoEditSeekListener(this, 1));
        mDataBinding.seekBar1.setMax(MAX_PROGRESS);
        mDataBinding.seekBar1.setProgress(MAX_PROGRESS);
        mDataBinding.seekBar1.setOnSeekBarChangeListener(new VideoEditSeekListener(this, 2));
    }

    private void updateCompressFileSize() {
        // The estimate scales the original byte count once by each factor. 100 MB at resolution
        // 0.5 and bitrate 0.8 gives 40 MB, printed with two decimals.
        String sizeStr = ConvertUtils.byte2FitMemorySize((long) (mVideoSize * mResolutionScale * mBitrateScale), 2);
        mDataBinding.textResolution.setText("分辨率:" + newWidth + "*" + newHeight);
        mDataBinding.textSize.setText(sizeStr);
    }

    /**
     * A single runnable instance, so startTime and stopTime post and remove the same object.
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 12);

    private void startTime() {
        mHandler.post(mTaskUpdateTime);//把这个任务方法添加进线程队列中
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void setPlayTime() {
        mDataBinding.textTime.setText("00:00/" + O_2.a(selectMediaEntity.getDuration()));
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending timer posts so the task does not run against a destroyed activity.
        stopTime();
    }
}
