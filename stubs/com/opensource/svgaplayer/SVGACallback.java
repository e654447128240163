// Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer), which is not served here:
// the playback events SVGAImageView reports on the main looper.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
