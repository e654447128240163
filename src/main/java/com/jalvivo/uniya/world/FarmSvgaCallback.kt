/*
 * Bridges the SVGA parser to one farm cell view: success binds and plays the video, and failure
 * only logs the cell index, which prints as "null" when no index was given.
 */
package com.jalvivo.uniya.world

import android.util.Log
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * 农场格子 SVGA 解析回调。
 * 解析完成后绑定视频并自动播放。
 */
class FarmSvgaCallback(
    private val view: SVGAImageView,
    private val index: Int?
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.videoItem = videoItem
        view.startAnimation()
    }

    override fun onError() {
        Log.e("FarmGridItem", "SVGA 解析失败: ${index}")
    }
}
