/*
 * Playback controls for seeking, pausing, stopping, releasing and setting volume.
 */
package media.callback;

public interface MediaControls {

    void seekTo(long timestamp);

    void skipBy(long timestamp);

    void pause();

    void stop();

    void release();

    void setVolume(float volume);

}
