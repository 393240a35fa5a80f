/*
 * Provides environment flags and startup logging. Each flag is a lazy comparison of constant
 * strings, so isProduction is true and isDebug, isAlpha, isPreview and isBeta are all false.
 * logEnvironment sets the storage folder name and the console and file log levels, then prints
 * build values and device details between banner lines.
 */
package com.bradezo.app

import android.content.Context
import android.util.Log
import io.galvafen.library.AppStorage
import io.galvafen.log.LogConfig
import io.galvafen.log.Logger
import io.galvafen.utils.util.IpUtils
import io.galvafen.utils.util.Networks
import io.galvafen.utils.util.Screens
import io.galvafen.utils.util.Systems

/**
 * app环境识别和打印
 */
object AppEnv {

    /**
     * 是否是调试模式
     */
    val isDebug by lazy { false }

    /**
     * 是否是 alpha 环境
     */
    val isAlpha by lazy { "production" == "alpha" }

    /**
     * 是否是预览环境
     */
    val isPreview by lazy { "production" == "preview" }

    /**
     * 是否在测试环境中
     */
    val isBeta by lazy { "production" == "beta" }

    /**
     * 是否是正式环境
     */
    val isProduction by lazy { "production" == "production" }

    fun logEnvironment(context: Context) {
        // 设置本地文件夹空间
        AppStorage.appDirName = "GGLib"
        // 设置日志级别
        LogConfig.PRIORITY = Log.INFO
        // The console keeps INFO and above, while the log file keeps only ERROR and above.
        LogConfig.FILE_PRIORITY = Log.ERROR
        // ***** APP_ENVIRONMENT
        Logger.i("****** APP_ENVIRONMENT ******")
        Logger.i(" APPLICATION_ID: com.bradezo.app")
        Logger.i(" isDebug: ${AppEnv.isDebug}")
        Logger.i(" FLAVOR: officialProduction")
        Logger.i(" BUILD_TYPE: release")
        Logger.i(" VERSION_CODE: 14")
        Logger.i(" VERSION_NAME: 4.1.4")
        // Width and height print with no separator, so 1080 by 1920 appears as 10801920.
        Logger.i(" SCREEN_SIZE: ${Screens.getScreenWidth(context)}${Screens.getScreenHeight(context)}")
        Logger.i(" DEVICE_PERFORMANCE: ${Systems.getDevicePerformance(context)}")
        Logger.i(" BASE_URL: https://api.example/api/")
        // Prints the folder name set at the top of this method.
        Logger.i(" DATA_PATH: ${AppStorage.appDirName}")
        Logger.i(" LOG_CONSOLE: ${LogConfig.PRIORITY}")
        Logger.i(" LOG_FILE: ${LogConfig.FILE_PRIORITY}")
        Logger.i(" IP_ADDRESS: ${IpUtils.format(Networks.getIpAddress(context))}")
        Logger.i("***************************")
    }

}
