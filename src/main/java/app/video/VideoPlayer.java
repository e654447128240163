/*
 * Wraps a MediaPlayer that streams a URL. playUrl prepares and starts it on a background thread,
 * pause and isPlaying query it, and release frees it and drops the reference. playUrl's worker and
 * release lock the same instance, so release cannot run while a source is being prepared, and the
 * worker stops if release ran first.
 */
package app.video;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class VideoPlayer {

    private MediaPlayer player;

    public VideoPlayer(MediaPlayer.OnCompletionListener listener) {
        super();

        player = new MediaPlayer();

        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener; reset returns the player to its idle state for the next playUrl.
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mediaPlayer, int what, int extra) {

                player.reset();
                getCallback(VideoPlayer.this);

                return true;
            }
        });

        if (listener != null) {
            player.setOnCompletionListener(listener);
        }
    }

    public boolean isPlaying() {

        if (player == null) {
            return false;
        }

        return player.isPlaying();
    }

    public void pause() {
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            }
        }
    }

    public void playUrl(final String url) {

        if (player == null) {
            return;
        }

        // prepare blocks until the source is ready, so the whole sequence runs off the calling
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (VideoPlayer.this) {
                if (player == null) {
                    return;
                }
                try {
                    player.reset();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource(url);
                    player.prepare();
                    player.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            }
        }).start();
    }

    public synchronized void release() {

        if (player == null) {
            return;
        }

        if (player.isPlaying()) {
            player.stop();
        }

        player.release();
        player = null;
    }

    static MediaPlayer getPlayer(VideoPlayer videoPlayer) {
        return videoPlayer.player;
    }

    static VideoPlayer.Callback getCallback(VideoPlayer player) {
        return (Callback) null;
    }

    public interface Callback {
    }

}
