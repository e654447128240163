/*
 * Handles one recommendation request and ignores the result once the fragment has issued a newer
 * request id. A page goes to the steal pager. The pager reports each changed snapshot back to the
 * fragment to store and render, and it can load the next page under the same request id with
 * append set. A rejected page, or a failed reset request, leaves the fragment with an empty
 * snapshot and no recommendations.
 */
package world

import app.resources.ResourceIds2
import android.util.Log
import android.widget.Toast
import com.jalvivo.uniya.network.basbean.WorldStealRecommendationPage
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse

/**
 * 推荐列表接口回调：只处理当前请求的结果，过期请求的响应直接忽略。
 */
class RecommendationCallback internal constructor(
    private val requestId: Long,
    private val fragment: WorldFragment,
    private val snapshot: WorldStealSnapshot,
    private val clearExisting: Boolean,
) : BaseHttpObserver<BaseResponse<WorldStealRecommendationPage>>() {

    override fun handleData(body: BaseResponse<WorldStealRecommendationPage>) {
        // A stale response changes nothing, and neither do the follow-up loads it would have
        // triggered.
        if (requestId != fragment.currentRequestId()) return
        // When clearExisting is true, reset starts from scratch. When it is false, the page is
        // merged onto the given snapshot.
        val result = fragment.stealPager().applyPage(
            lastSnapshot = snapshot,
            remote = body.data,
            reset = clearExisting,
            onChanged = { changed ->
                fragment.updateSnapshot(changed)
                fragment.renderSnapshot(changed)
            },
            onLoadMore = { nextCursor, nextSnapshot ->
                fragment.loadPage(requestId, nextCursor, nextSnapshot, append = true)
            },
        )
        // A null snapshot means the pager rejected the page contract, so state is reset to empty.
        // The toast appears only if the fragment still has a context.
        if (result.snapshot == null) {
            Log.e("world-steal-v2", "recommendation contract rejected: ${result.rejection}")
            fragment.updateSnapshot(WorldStealSnapshot())
            fragment.recommendations.clear()
            fragment.context?.let {
                Toast.makeText(it, ResourceIds2.world_steal_unavailable, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showError(msg: String?) {
        if (requestId != fragment.currentRequestId()) return
        Log.e("world-steal-v2", "recommendation request failed: $msg")
        fragment.context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
        // A failed append keeps the pages already shown; only a failed reset request clears them.
        if (clearExisting) {
            fragment.updateSnapshot(WorldStealSnapshot())
            fragment.recommendations.clear()
        }
    }
}
