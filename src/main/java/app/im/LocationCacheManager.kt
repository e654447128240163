/*
 * Keeps a single device-location request running at a time and hands its result, as a
 * LocationInfoBean, to every callback that asked while it was running. requestLocation checks
 * permission and providers, then either reuses a last-known fix that is recent enough or registers
 * a LocationUpdateListener with a 10-second timeout. Each fix is reverse-geocoded on a worker
 * thread, and the result is posted back to the main looper. handleLocation saves it to UserPrefs,
 * and deliverResult then notifies the callbacks. The requesting flag, requestId and the callbacks
 * list are shared by all these paths, and every result passes the requestId check in
 * deliverResult.
 */
package app.im

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.jalvivo.uniya.network.basbean.LocationInfoBean
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.network.util.UserPrefs
import java.util.Locale

object LocationCacheManager {
    /**
     * True from the start of a request until deliverResult runs. While it is true, new callers
     * join the running request instead of starting another.
     */
    private var requesting = false
    // Incremented per request; stale results and timeouts are ignored by comparing against it
    private var requestId = 0
    /**
     * Callbacks waiting on the current request. deliverResult empties this list every time a
     * result is accepted.
     */
    private val callbacks = mutableListOf<LocationCallback>()
    private var locationManager: LocationManager? = null
    private var listener: LocationListener? = null

    fun interface LocationCallback {
        fun onLocation(info: LocationInfoBean?)
    }

    fun hasLocationPermission(context: Context): Boolean {
        val fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        return fineLocation == PackageManager.PERMISSION_GRANTED || coarseLocation == PackageManager.PERMISSION_GRANTED
    }

    fun requestLocation(context: Context, callback: LocationCallback? = null, silent: Boolean = false, maxCacheAgeMs: Long? = null) {
        // A caller that arrives during a request gets that request's result. It passes no flags of
        // its own: silent and maxCacheAgeMs are ignored, and a null callback registers nothing.
        if (requesting) {
            DebugLog.logMsgPair("LocationCacheManager", "位置请求", "已有请求进行中，等它的结果")
            callback?.let { callbacks.add(it) }
            return
        }

        // Without permission the callback is answered with null at once. No shared state is
        // touched and the callback is never added to the list.
        if (!hasLocationPermission(context)) {
            DebugLog.logMsgPair("LocationCacheManager", "位置请求", "没有位置权限")
            callback?.onLocation(null)
            return
        }

        requesting = true
        // This local copy shadows the field. The listener, the timeout and the geocode
        // continuation each carry it, so they can be matched against the request that is current
        // when they finish.
        val requestId = ++this.requestId
        callback?.let { callbacks.add(it) }

        DebugLog.logMsgPair("LocationCacheManager", "位置请求", "开始获取位置 silent=$silent")

        try {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false

            DebugLog.logMsgPair("LocationCacheManager", "位置请求", "GPS: $isGpsEnabled, Network: $isNetworkEnabled")

            // requesting is already true here, so deliverResult accepts the null, resets the flag
            // and answers every queued callback.
            if (!isGpsEnabled && !isNetworkEnabled) {
                DebugLog.logMsgPair("LocationCacheManager", "位置请求", "GPS和网络定位都不可用")
                deliverResult(requestId, null)
                return
            }

            listener = LocationUpdateListener(context, requestId)

            // The first selected provider is used for live updates, but every selected provider is
            // tried in order for a cached fix.
            val providers = getAvailableProviders(context, isGpsEnabled, isNetworkEnabled)
            val targetProvider = providers.firstOrNull()

            DebugLog.logMsgPair("LocationCacheManager", "位置请求", "使用定位提供者: $targetProvider")

            if (targetProvider != null) {
                val currentTime = System.currentTimeMillis()

                var lastKnownLocation = providers.firstNotNullOfOrNull {
                    locationManager?.getLastKnownLocation(it)
                }

                // Example: with maxAge 60000 and a fix taken 90000 ms ago, the age 90000 is
                // greater than 60000, so the cache is dropped and live updates are requested. With
                // no cached fix at all, time 0 gives a huge age, and the result stays null.
                maxCacheAgeMs?.let { maxAge ->
                    val locationAge = currentTime - (lastKnownLocation?.time ?: 0)
                    if (locationAge > maxAge) {
                        lastKnownLocation = null
                    }
                }

                if (lastKnownLocation == null) {
                    DebugLog.logMsgPair("LocationCacheManager", "位置请求", "请求位置更新")
                    // Updates are asked for at most every 1000 ms or 10 m. The listener removes
                    // itself on the first fix, so only one update is used.
                    locationManager?.requestLocationUpdates(
                        targetProvider,
                        1000L,
                        10.0f,
                        listener!!
                    )

                    // If no fix arrives within 10 s, onTimeout delivers null. Because the id is
                    // checked, a timer left over from an older request does nothing to a newer
                    // one.
                    Handler(Looper.getMainLooper()).postDelayed({
                        onTimeout(requestId)
                    }, 10000L)

                } else {
                    DebugLog.logMsgPair("LocationCacheManager", "位置请求", "使用缓存位置: ${lastKnownLocation.latitude}, ${lastKnownLocation.longitude}")
                    // This clears the listener created just above, since no live updates are
                    // needed when the cached fix is used.
                    removeListener()

                    geocodeInBackground(context, lastKnownLocation!!) { info ->
                        handleLocation(context, requestId, info)
                    }
                }
            } else {
                DebugLog.logMsgPair("LocationCacheManager", "位置请求", "没有定位权限或provider为空")
                deliverResult(requestId, null)
            }

        } catch (e: SecurityException) {
            DebugLog.logMsgPair("LocationCacheManager", "位置请求", "定位权限异常: ${e.message}")
            deliverResult(requestId, null)
        } catch (e: Exception) {
            DebugLog.logMsgPair("LocationCacheManager", "位置请求", "定位异常: ${e.message}")
            deliverResult(requestId, null)
        }
    }

    fun getAvailableProviders(context: Context, gpsEnabled: Boolean, networkEnabled: Boolean): List<String> {
        val isFineLocationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val isCoarseLocationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        return LocationProviderSelector.selectLocationProviders(
            isFineLocationGranted,
            isCoarseLocationGranted,
            gpsEnabled,
            networkEnabled
        )
    }

    private fun onTimeout(requestId: Int) {
        // The timer is ignored if the request already finished or a newer request replaced it.
        if (!requesting || requestId != this.requestId) return

        DebugLog.logMsgPair("LocationCacheManager", "位置请求", "定位超时")
        removeListener()
        deliverResult(requestId, null)
    }

    private fun removeListener() {
        listener?.let {
            locationManager?.removeUpdates(it)
        }
        listener = null
    }

    private fun deliverResult(requestId: Int, info: LocationInfoBean?) {
        // Results from an older request, or a second result for the same request, are dropped.
        // This means each queued callback is called at most once per request.
        if (!requesting || requestId != this.requestId) return

        requesting = false

        // Snapshot and clear before notifying so callbacks may start a new request
        val pendingCallbacks = callbacks.toList()
        callbacks.clear()
        for (cb in pendingCallbacks) {
            cb.onLocation(info)
        }
    }

    private fun handleLocation(context: Context, requestId: Int, info: LocationInfoBean) {
        UserPrefs.setLocationJsonStr(context, MessageUtil.toJsonString(info))
        deliverResult(requestId, info)
    }

    /**
     * Geocoder.getFromLocation blocks, so it runs on a new thread. Its continuation is posted to
     * the main looper, which keeps the callback list and flags on the main thread.
     */
    private fun geocodeInBackground(context: Context, location: Location, callback: (LocationInfoBean) -> Unit) {
        Thread {
            reverseGeocode(context, location, callback)
        }.start()
    }

    private fun reverseGeocode(context: Context, location: Location, callback: (LocationInfoBean) -> Unit) {
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            // Only one address is requested, and only its first entry is read.
            val addresses: List<Address>? = geocoder.getFromLocation(location.latitude, location.longitude, 1)

            val info = LocationInfoBean().apply {
                lat = location.latitude
                lon = location.longitude
            }

            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]
                info.country = address.countryName.orEmpty()
                info.province = address.adminArea.orEmpty()
                // When locality is null, subAdminArea is used as the city, and an empty string if
                // that is also missing.
                info.city = address.locality ?: address.subAdminArea.orEmpty()
                info.district = address.subLocality.orEmpty()
                info.address = address.getAddressLine(0).orEmpty()
                info.poiname = address.featureName.orEmpty()

                DebugLog.logMsgPair("LocationCacheManager", "逆地理编码", "成功: ${info.province} ${info.city} ${info.district}")
            } else {
                info.country = ""
                DebugLog.logMsgPair("LocationCacheManager", "逆地理编码", "无结果")
            }

            // The latitude and longitude are kept even when geocoding finds no address.
            Handler(Looper.getMainLooper()).post {
                callback.invoke(info)
            }

        } catch (e: Exception) {
            DebugLog.logMsgPair("LocationCacheManager", "逆地理编码", "异常: ${e.message}")

            // If the geocoder throws, callers still get the coordinates, with the address fields
            // left unset.
            val fallbackInfo = LocationInfoBean().apply {
                lat = location.latitude
                lon = location.longitude
                country = ""
            }

            Handler(Looper.getMainLooper()).post {
                callback.invoke(fallbackInfo)
            }
        }
    }

    /**
     * A new instance is made for each request, and its requestId ties the fix to that request.
     */
    class LocationUpdateListener(private val context: Context, private val requestId: Int) : LocationListener {
        override fun onLocationChanged(location: Location) {
            DebugLog.logMsgPair("LocationCacheManager", "位置请求", "获取到位置: ${location.latitude}, ${location.longitude}")
            removeListener()
            geocodeInBackground(context, location) { info ->
                handleLocation(context, requestId, info)
            }
        }

        override fun onProviderDisabled(provider: String) {}

        override fun onProviderEnabled(provider: String) {}
    }
}
