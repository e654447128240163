package world

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaViewCallback(private val view: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onError() { /* ignore */ }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Each parsed item is bound to the view this callback was created for.
        view.setVideoItem(videoItem)
        view.startAnimation()
    }
}
