package app.update

import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.base.NetworkClient
import com.jalvivo.uniya.network.basbean.ClientReleasePolicyBean
import com.jalvivo.uniya.network.util.ContextHolder
import io.reactivex.Observable
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import net.melsatia.DataCallback
import com.jalvivo.uniya.network.basbean.BaseDataBean

/**
 * The app's release check: asks the server for the release policy of this build (platform,
 * distribution channel, package and build number) and compares the latest build with this one.
 */
object AppUpdateManager {
    private const val PLATFORM = "android"
    private const val CHANNEL = "cn"

    /** This app's build number (its versionCode), 0 when unknown. */
    fun currentBuild(): Int = NetworkClient.instance.appVersion.toIntOrNull() ?: 0

    fun getLatestRelease(): Observable<BaseResponse<ClientReleasePolicyBean>> =
        ApiProvider.getApi().getClientReleasePolicy(
            PLATFORM, CHANNEL, ContextHolder.instance.context.packageName, currentBuild()
        )

    fun checkRelease(): Observable<BaseResponse<ClientReleasePolicyBean>> = getLatestRelease()

    /** A published build newer than this one. */
    fun hasNewVersion(policy: ClientReleasePolicyBean?): Boolean =
        policy != null && policy.latestBuild > currentBuild()

    fun needsUpdate(policy: ClientReleasePolicyBean): Boolean = hasNewVersion(policy)

    /** Forced when the server says so or this build is older than the oldest one still supported. */
    fun isForced(policy: ClientReleasePolicyBean): Boolean =
        policy.mode == "FORCE" || currentBuild() < policy.minSupportedBuild

    /** MainActivity's start-up check: prompts when a newer build is published. */
    fun showUpdate(activity: FragmentActivity, policy: ClientReleasePolicyBean) {
        if (needsUpdate(policy)) showUpdateDialog(activity, policy)
    }

    /**
     * The update prompt (ForceUpdateDialog, remembered per build for ReleaseRecheck); its confirm
     * opens the policy's update link. showDialog false (Settings already asked) opens the link at once.
     */
    /** Checks the release from a screen's context (a system notice's tap) and shows the update when there is one. */
    fun showUpdate(context: Context) {
        val activity = context as? FragmentActivity ?: return
        ApiProvider.subscribeDefault(checkRelease(), object : BaseHttpObserver<ClientReleasePolicyBean>() {
            override fun onError(msg: String?) {}
            override fun onSuccess(body: BaseResponse<ClientReleasePolicyBean>) {
                (body.data as ClientReleasePolicyBean?)?.let { showUpdate(activity, it) }
            }
        })
    }

    fun showUpdateDialog(activity: FragmentActivity, policy: ClientReleasePolicyBean, showDialog: Boolean = true) {
        if (!showDialog) {
            openUpdateUrl(activity, policy)
            return
        }
        ReleaseRecheck.INSTANCE.setCachedBuild(policy.latestBuild)
        val dialog = ForceUpdateDialog.Companion.newInstance(policy.title ?: "", policy.content ?: "", isForced(policy))
        dialog.setCallback(object : DataCallback {
            override fun onStart() = openUpdateUrl(activity, policy)
            override fun onProgress(progress: Int) {}
            override fun onComplete() {}
            override fun onSuccess(info: BaseDataBean) {}
        })
        dialog.show(activity.supportFragmentManager, ForceUpdateDialog::class.java.name)
    }

    private fun openUpdateUrl(activity: FragmentActivity, policy: ClientReleasePolicyBean) {
        val url = policy.updateUrl
        if (url.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
