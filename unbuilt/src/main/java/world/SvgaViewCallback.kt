package world

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.c_2
import com.opensource.svgaplayer.e_2

class SvgaViewCallback(private val view: SVGAImageView) : c_2.d_2 {
    override fun a() { /* ignore */ }

    override fun b(videoItem: e_2) {
        // Each parsed item is bound to the view this callback was created for.
        view.setVideoItem(videoItem)
        view.r()
    }
}
