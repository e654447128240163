// Stand-in for the rewarded-ad prompt (an ad service, which is not rebuilt): it has no ad to offer, so
// the placement's reward is never granted.
package prompt

import android.app.Activity
import android.util.Log

class RewardedPrompt(private val activity: Activity, private val placement: String, private val onRewarded: () -> Unit) {
    fun isBoundTo(host: Activity): Boolean = host === activity

    fun show() {
        Log.i("RewardedPrompt", "no rewarded ad for $placement")
    }
}
