/*
 * Binds a parsed avatar SVGA to the top bar view and plays it, or logs a failure.
 */
package com.jalvivo.uniya.world

import android.util.Log
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import res.RawIds

/**
 * 顶栏头像 SVGA 解析回调。
 * 解析完成后绑定视频并启动动画。
 */
class TopBarSvgaCallback(
    private val view: SVGAImageView
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Dropping the result when the tag no longer equals RawIds.profile_svga keeps a late parse
        // from overriding a view tagged for other content.
        if (view.tag != RawIds.profile_svga) return
        view.videoItem = videoItem
        view.startAnimation()
    }

    override fun onError() {
        Log.e("TopBar", "profile.svga 解析失败")
    }
}
