package common

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/** Plays an SVGA animation from a URL in a view (avatar frames of the Room tab's world-chat card). */
object SvgaPlayer {
    /** A blank url stops and clears the view; a later call for another url wins over a slower earlier one. */
    @JvmStatic
    fun play(url: String?, view: SVGAImageView) {
        view.tag = url
        if (url.isNullOrBlank()) {
            view.stopAnimation(true)
            return
        }
        SVGAParser(view.context).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (view.tag != url) return
                view.setVideoItem(videoItem)
                view.startAnimation()
            }

            override fun onError() {
                if (view.tag == url) view.stopAnimation(true)
            }
        })
    }
}
