package app.share

import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import java.util.concurrent.ConcurrentHashMap

/** First page of the recommended feed, kept per language for the next open of the feed. */
object ShareRecommendCache {
    private val pages = ConcurrentHashMap<String, ShareRecommendBean>()

    fun load(lang: String?): ShareRecommendBean? = pages[lang ?: ""]

    fun save(lang: String?, bean: ShareRecommendBean) {
        pages[lang ?: ""] = bean
    }
}
