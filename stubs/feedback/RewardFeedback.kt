// Stand-in for the app store's in-app review prompt, which follows a reward the user has seen: it
// records the reward and, where the store would ask for a rating on its dismissal, only logs.
package feedback

import android.app.Activity
import android.content.Context
import android.util.Log

object RewardFeedback {
    @Volatile
    private var rewardShown = false

    fun onRewardShown(context: Context) {
        rewardShown = true
    }

    fun onRewardDismissed(activity: Activity) {
        if (!rewardShown) return
        rewardShown = false
        Log.i("RewardFeedback", "no store review prompt in this build")
    }
}
