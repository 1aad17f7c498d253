package player;

import android.media.MediaPlayer;

import flc.ast.R;
import flc.ast.activity.VideoEditActivity;

/**
 * At the end of playback the button shows "play" again and the time updates stop.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoEditActivity activity;

    public CompletionListener(VideoEditActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.mDataBinding.imageView2.setImageResource(R.drawable.icon_paly);
        VideoEditActivity.getHandler(activity).removeCallbacksAndMessages(null);
    }
}
