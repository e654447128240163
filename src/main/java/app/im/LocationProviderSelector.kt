package app.im

import android.location.LocationManager

/** Which location providers a request may use, from the granted permissions and enabled providers. */
object LocationProviderSelector {
    /** GPS needs the fine permission; the network provider either one. GPS comes first. */
    fun selectLocationProviders(fineGranted: Boolean, coarseGranted: Boolean, gpsEnabled: Boolean, networkEnabled: Boolean): List<String> {
        val providers = ArrayList<String>()
        if (fineGranted && gpsEnabled) providers.add(LocationManager.GPS_PROVIDER)
        if ((fineGranted || coarseGranted) && networkEnabled) providers.add(LocationManager.NETWORK_PROVIDER)
        return providers
    }
}
