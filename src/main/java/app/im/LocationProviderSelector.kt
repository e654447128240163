package app.im

import android.location.LocationManager

/** Which location providers a fix may come from, best first, given the granted permissions and enabled providers. */
object LocationProviderSelector {
    fun selectLocationProviders(fineGranted: Boolean, coarseGranted: Boolean, gpsEnabled: Boolean, networkEnabled: Boolean): List<String> {
        val providers = ArrayList<String>()
        // GPS needs the fine permission; the network provider serves either.
        if (fineGranted && gpsEnabled) providers.add(LocationManager.GPS_PROVIDER)
        if ((fineGranted || coarseGranted) && networkEnabled) providers.add(LocationManager.NETWORK_PROVIDER)
        return providers
    }
}
