package io.galvafen.utils.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Facts about the device and the running process.
 */
object Systems {
    /** Name of the current process (the package name for the main process). */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }

    /** Rough class of the device: 2 high (8+ cores or 4 GB+), 1 middle, 0 low. */
    @JvmStatic
    fun getDevicePerformance(context: Context): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val memory = ActivityManager.MemoryInfo().also { am?.getMemoryInfo(it) }.totalMem
        val cores = Runtime.getRuntime().availableProcessors()
        return when {
            cores >= 8 || memory >= 4L shl 30 -> 2
            cores >= 4 || memory >= 2L shl 30 -> 1
            else -> 0
        }
    }

    /** Host name the system was built on. */
    @JvmStatic
    fun getHost(): String = Build.HOST ?: ""
}
