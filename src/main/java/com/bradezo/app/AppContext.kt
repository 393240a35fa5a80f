/*
 * Application entry point that sets up the app's libraries at startup. onCreate registers push and
 * sends notification taps to screens based on the message's type extra. synchronizedInit runs the
 * rest of the setup in a fixed order: shared preferences, the ObjectBox store, payment factories,
 * the local user, the web core, environment logging, networking, image loading, crash reporting
 * and a lifecycle observer. initSmartRefresh gives each refresh layout it receives the same
 * accent-colored header and a view-model footer, and the companion get() hands out the running
 * instance to code that has no Context.
 */
package com.bradezo.app

import android.content.Context
import android.content.Intent
import android.os.Build
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.squareup.picasso.Picasso
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.bradezo.app.bean.MessageType
import com.bradezo.app.database.table.MyObjectBox
import com.bradezo.app.lifecycle.AppLifecycleObserver
import com.bradezo.app.network.ApiSetup
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.general.activity.WebViewActivity
import com.bradezo.app.view.learn.activity.ArticleActivity
import com.bradezo.app.view.learn.activity.LearnWorkSceneActivity
import io.galvafen.factory.GGFactory
import io.galvafen.ggcache.database.kotlin.helper.DataBaseHelper
import io.galvafen.image.ImageHelper
import io.galvafen.image.engine.GlideImageEngine
import io.galvafen.library.BaseApp
import io.galvafen.log.Logger
import io.galvafen.pay.alipay.AliPayServiceFactory
import io.galvafen.pay.wxpay.VipWxPayServiceFactory
import io.galvafen.rx.RxSharedPreference
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.helper.lifecycle.LifecycleHelper
import io.galvafen.viewmodel.common.refresh.RefreshFooterViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.wechat.service.WxPayServiceFactory
import io.objectbox.android.AndroidObjectBrowser
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import java.util.HashMap

open class AppContext : BaseApp(), AnkoLogger {

    companion object {

        /**
         * ObjectBox 数据库文件
         */
        const val DATA_BASE_NAME = "GalvaFen_Object_Box"

        /**
         * Casts BaseApp.me() to AppContext, so it throws if the application object is of any other
         * type.
         */
        @JvmStatic
        fun get(): AppContext = BaseApp.me() as AppContext

    }

    //*****************************************Override:Application*****************************************>

    override fun onCreate() {
        // The base class setup runs first, and push registration starts only after it returns.
        super.onCreate()
        initUmeng()
    }

    //*****************************************Override:BaseApp*****************************************>

    override fun asyncInit() {
    }

    /**
     * The base setup runs first, then the steps below in this order. AppEnv.logEnvironment sets
     * the storage folder name and log levels, so only the steps after initAppEnv run with those
     * settings in place.
     */
    override fun synchronizedInit() {
        super.synchronizedInit()
        RxSharedPreference.with(this)
        // The store is built and handed to DataBaseHelper before the local user, network and later
        // steps run.
        initObjectBox()
        registerPayMethods() // 注册支付方式.
        // 本地用户管理
        LocalUser.getInstance().init()
        initTbsWebView() // 腾讯x5 浏览器控件初始化
        initAppEnv() // 初始化app环境
        initHttp() // 初始化网络
        initImageLoader() // 初始化图片处理
        initCrashReport() // 初始化崩溃上报
        LifecycleHelper.addObserver(AppLifecycleObserver()) // 初始化 app 生命周期感知者

    }

    //*****************************************Override:SmartRefresh*****************************************>

    override fun initSmartRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setPrimaryColors(ResHelper.getColor(R.color.colorAccent))
        val footerViewModel = RefreshFooterViewModel()
        // The footer layout is inflated and bound to the view model, and that view model is then
        // installed as the footer itself.
        ViewModelHelper.bind(ViewModelHelper.inflate(this, R.layout.footer_common_refresh), footerViewModel)
        // The footer height comes from a dimension defined in the scanner module's resources.
        refreshLayout.setFooterHeightPx(ResHelper.getDimensionPixelSize(io.galvafen.scanner.R.dimen.dp_50))
        refreshLayout.setRefreshFooter(footerViewModel)
        // The header is built with the layout's own context, not the application, and tinted with
        // the same accent color.
        refreshLayout.setRefreshHeader(MaterialHeader(refreshLayout.layout.context).apply {
            setColorSchemeColors(ResHelper.getColor(R.color.colorAccent))
        })
    }

    //*****************************************Init Other*****************************************>

    /**
     * 初始化友盟推送，并配置消息点击跳转
     */
    private fun initUmeng() {
        // Configuration runs before the push agent is obtained and registered.
        UMConfigure.init(this, "", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        //获取消息推送代理示例
        val mPushAgent = PushAgent.getInstance(this)
        mPushAgent.setResourcePackageName("")
        //注册推送

        mPushAgent.register(object : IUmengRegisterCallback {
            // The device token is only logged and is not stored here.
            override fun onSuccess(deviceToken: String) {
                Logger.i("注册成功：deviceToken：-------->  $deviceToken")
            }

            override fun onFailure(s: String, s1: String) {
                // Both failure strings are joined with no separator.
                Logger.e( "$s$s1")
            }
        })

        // On a tap, the default launch runs first, and then the message's type extra picks a
        // target screen. Each branch compares against a MessageType type converted to a string, so
        // a missing or unmatched type only launches the app.
        mPushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun launchApp(context: Context, msg: UMessage) {
                super.launchApp(context, msg)

                msg.extra.apply {

                    when (get("type")) {
                        MessageType.RICH_TEXT.type.toString() -> {
                            val intent = Intent(context, WebViewActivity::class.java)
                            // The full URL prefix resource goes in data and the target URL in
                            // flag. A missing target_url becomes the text null, because toString
                            // is called on a nullable value.
                            intent.putExtra("data", getString(R.string.full_url_prefix))
                            intent.putExtra("flag", get("target_url").toString())
                            // NEW_TASK is needed because the handler's context is not guaranteed
                            // to be an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)

                        }
                        MessageType.LABEL.type.toString() -> {
                            val intent = Intent(context, LearnWorkSceneActivity::class.java)
                            // target_id is parsed to an Int. A missing key puts a null extra, and
                            // non-numeric text throws NumberFormatException.
                            intent.putExtra("data", get("target_id")?.toInt())
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                        MessageType.NODE.type.toString() -> {
                            val intent = Intent(context, ArticleActivity::class.java)
                            intent.putExtra("data", "")
                            // Here the target id travels as a String, unlike the Int used for
                            // labels.
                            intent.putExtra("flag", get("target_id").toString())
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }

                        else -> {
                        }
                    }
                }
            }
        }

    }

    /**
     * Channel and version are hard-coded to match the flavor and version name that AppEnv prints,
     * and the false argument keeps the SDK out of debug mode.
     */
    private fun initCrashReport() {
        /* 配置APP ID */
        val strategy = CrashReport.UserStrategy(this)
        strategy.setAppChannel("officialProduction")
        strategy.setAppVersion("4.1.4")
        strategy.setAppPackageName("")
        CrashReport.initCrashReport(this, "", false, strategy)

    }

    /**
     * Registers two WeChat pay factories and one Alipay factory with GGFactory, in this order.
     */
    private fun registerPayMethods() {
        GGFactory.registerMethod(WxPayServiceFactory(""))
        GGFactory.registerMethod(VipWxPayServiceFactory(""))
        GGFactory.registerMethod(AliPayServiceFactory())

    }

    /**
     * Picasso's debug indicators and logging follow AppEnv.isDebug, which is false, so both are
     * off. ImageHelper itself loads images through a Glide engine.
     */
    private fun initImageLoader() {
        // debug模式下开启
        Picasso.get().setIndicatorsEnabled(AppEnv.isDebug)
        Picasso.get().isLoggingEnabled = AppEnv.isDebug
        val imageConfig = ImageHelper.Config()
        imageConfig.imageEngine(GlideImageEngine())
        ImageHelper.with(imageConfig)
    }

    private fun initHttp() {
        // The strategy is built first because the config is derived from it, and initialize takes
        // both.
        val apiStrategy = ApiSetup.createApiStrategy(this)
        val apiConfig = ApiSetup.createApiConfig(apiStrategy).build()
        ApiSetup.initialize(apiStrategy, apiConfig)
    }

    /**
     * 初始化tbs内核
     */
    private fun initTbsWebView() {
        // Web content debugging is turned on only in the beta environment, which AppEnv reports as
        // false.
        if (AppEnv.isBeta) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // On API 29 and above the system WebView is forced and the X5 environment is never set up.
        // Below that, loader settings are applied first and then the X5 environment starts with no
        // callback.
        if (Build.VERSION.SDK_INT >= 29)
            QbSdk.forceSysWebView()
        else {
            val map = HashMap<String, Any>()
            map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            QbSdk.initTbsSettings(map)
            QbSdk.initX5Environment(this, null)
        }
    }

    private fun initObjectBox() {
        // The store is tied to the application context and saved under DATA_BASE_NAME.
        val objectBuilder = MyObjectBox.builder().apply {
            androidContext(this@AppContext)
            name(DATA_BASE_NAME)
        }
        val boxStore = objectBuilder.build()
        DataBaseHelper.init(boxStore)

        // The object browser runs on the store just registered with DataBaseHelper, and its start
        // result is only logged.
        val isStarted = AndroidObjectBrowser(DataBaseHelper.requireBoxStore()).start(this)
        info { "initObjectBoxHelper:isStart:$isStarted" }

    }


    /**
     * 初始化环境输出
     */
    private fun initAppEnv() {
        AppEnv.logEnvironment(this)
    }
}
