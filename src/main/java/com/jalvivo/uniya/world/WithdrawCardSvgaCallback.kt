/*
 * Binds a parsed withdraw card SVGA to its view and plays it; the config serves only to name the
 * svgaName in the failure log.
 */
package com.jalvivo.uniya.world

import android.util.Log
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.density.WithdrawCardConfig

/**
 * 提现卡片 SVGA 解析回调。
 * 解析完成后绑定视频并启动动画。
 */
class WithdrawCardSvgaCallback(
    private val view: SVGAImageView,
    private val config: WithdrawCardConfig,
) : SVGAParser.ParseCompletion {

    /**
     * videoItem is assigned before startAnimation so that playback has the parsed entity; unlike
     * the top bar callback, no tag check guards the view.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.videoItem = videoItem
        view.startAnimation()
    }

    override fun onError() {
        Log.e("WithdrawCard", "SVGA 解析失败: ${config.svgaName}")
    }
}
