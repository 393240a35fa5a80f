package io.galvafen.utils.util

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Network state.
 */
object Networks {
    /** IPv4 address of the Wi-Fi connection as an int (little-endian), 0 when unknown. */
    @JvmStatic
    fun getIpAddress(context: Context): Int {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        @Suppress("DEPRECATION")
        return wifi?.connectionInfo?.ipAddress ?: 0
    }
}
