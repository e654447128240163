// Stand-in for VAP's AnimConfig (com.tencent.qgame.animplayer), which is not served here: the
// animation's settings, read from the "vapc" box of the played file (see AnimView).
package com.tencent.qgame.animplayer;

import com.tencent.qgame.animplayer.mix.Resource;

import java.util.List;

public class AnimConfig {
    final int width;
    final int height;
    final int fps;
    final int totalFrames;
    final List<Resource> resources;

    AnimConfig(int width, int height, int fps, int totalFrames, List<Resource> resources) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.totalFrames = totalFrames;
        this.resources = resources;
    }
}
