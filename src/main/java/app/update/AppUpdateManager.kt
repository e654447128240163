package app.update

import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.base.NetworkClient
import com.jalvivo.uniya.network.basbean.ClientReleasePolicyBean
import com.jalvivo.uniya.network.util.ContextHolder
import io.reactivex.Observable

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
}
