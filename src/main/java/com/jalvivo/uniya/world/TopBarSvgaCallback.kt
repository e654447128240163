package com.jalvivo.uniya.world

import android.util.Log
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * 顶栏头像 SVGA 解析回调。
 * 解析完成后绑定视频并启动动画。
 */
class TopBarSvgaCallback(
    private val view: SVGAImageView
) : SVGAParser.ParseCompletion {

    /**
     * Binding the video first ensures that startAnimation plays the newly parsed entity.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.videoItem = videoItem
        view.startAnimation()
    }

    /**
     * Failure is only logged. The avatar keeps its previous video, if any.
     */
    override fun onError() {
        Log.e("TopBar", "profile.svga 解析失败")
    }
}
