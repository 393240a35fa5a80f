package io.galvafen.library;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.galvafen.library.ui.helper.SmartRefreshHelper;
import io.galvafen.library.ui.widget.refresh.SmartRefreshInitializer;
import io.galvafen.log.Logger;
import io.galvafen.log.LoggerPrinter;
import io.galvafen.utils.common.AppContextHolder;
import io.galvafen.utils.common.AppInitializer;
import io.galvafen.utils.helper.screen.ScreenHelper;
import io.galvafen.utils.util.Systems;
import io.galvafen.utils.util.Tasks;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Application基类
 */
public abstract class BaseApp extends MultiDexApplication implements SmartRefreshInitializer {

    /**
     * Set only in onCreate, so me() returns null before then, including inside attachBaseContext
     * and attachScreenContext.
     */
    private static BaseApp instance;


    /**
     * The process name is compared with the package name. Other processes of the app skip
     * appProcessInit, so they get no logger, screen, refresh or context-holder setup.
     */
    private void initIfMainProcess() {
        /**
         * only init data when in main process
         * 只有在主进程中才初始化数据資訊
         */
        if (Objects.equals(Systems.getProcessName(this), getPackageName())) {
            appProcessInit();
        }
    }

    public static Context me() {
        return instance;
    }

    protected void initLogger() {
        Logger.init(new LoggerPrinter(this));
    }

    /**
     * 初始化 application 使用的第三方库
     * <p>
     * initial third party library
     */
    public void appProcessInit() {
        synchronizedInit();
        // asyncInit is handed off only after synchronizedInit has returned, so it can rely on
        // everything set up there.
        Tasks.runAsync(() -> asyncInit());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The screen context is built before super is called, so the application's base context is
        // already the adapted one. ScreenHelper is initialised again with the application in
        // synchronizedInit.
        super.attachBaseContext(attachScreenContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initIfMainProcess();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 初始化阻塞主线程的第三方库
     * <p>
     * initial third party library that blocks the main thread
     */
    public void synchronizedInit() {
        initLogger();
        /// screen initial
        ScreenHelper.getInstance().init(this);
        /// smart refresh
        SmartRefreshHelper.getInstance().init(this);
        AppContextHolder.init(this);
        AppInitializer.init(this);
    }

    /**
     * 初始化屏幕信息
     * <p>
     * initial screen information
     *
     * @param base context
     * @return attach screen context
     */
    protected Context attachScreenContext(Context base) {
        // initial screen
        ScreenHelper.getInstance().init(base);
        return ScreenHelper.getInstance().attachContext(base);
    }


    /// commit your business logic async init code here
    public abstract void asyncInit();

    @Override
    public abstract void initSmartRefresh(@NotNull RefreshLayout refreshLayout);
}
