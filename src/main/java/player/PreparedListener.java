/*
 * Copies the player's video width and height into VideoEditActivity once the player is prepared,
 * so those sizes are only meaningful after this callback has run.
 */
package player;

import android.media.MediaPlayer;

import flc.ast.activity.VideoEditActivity;

/**
 * Keeps the prepared video's size, which VideoEditActivity's save scales.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoEditActivity activity;

    public PreparedListener(VideoEditActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        VideoEditActivity.setVideoWidth(activity, mp.getVideoWidth());
        VideoEditActivity.setVideoHeight(activity, mp.getVideoHeight());
    }
}
