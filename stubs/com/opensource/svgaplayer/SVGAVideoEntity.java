// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), which is not served here:
// one parsed animation of the stand-in format (see SVGAParser): its size, frame rate, frame count
// and the colour the stand-in view paints its frames in.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final double width;
    final double height;
    final int fps;
    final int frames;
    final int color;
    final int frameWidth;
    final int frameHeight;

    SVGAVideoEntity(double width, double height, int fps, int frames, int color, int frameWidth, int frameHeight) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
        this.color = color;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }
}
