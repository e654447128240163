package preload

import android.content.Context
import android.util.Log
import app.density.BackgroundType
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Warms the SVGA cache with the world's withdraw card animations, under the keys the card reads them
 * by, so the card plays at once when the World tab shows.
 */
object WorldAssets {
    fun preload(context: Context) {
        val parser = SVGAParser(context)
        BackgroundType.values().mapNotNull { it.backgroundConfig.withdrawCardConfig }.distinctBy { it.resId }.forEach { config ->
            try {
                parser.decodeFromInputStream(
                    "raw_resource",
                    context.resources.openRawResource(config.resId),
                    "withdraw_card_svga_${config.resId}",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {}

                        override fun onError() {
                            Log.w("WorldAssets", "withdraw card ${config.svgaName} did not parse")
                        }
                    },
                    true,
                )
            } catch (e: Exception) {
                Log.w("WorldAssets", "withdraw card ${config.svgaName} not read", e)
            }
        }
    }
}
