/*
 * Configures the application process in two stages. A static block, run once when the class loads,
 * forces light mode and installs default pull-to-refresh header and footer builders. onCreate then
 * stores the context in AppCache and calls initTools only if AppRepository reports the protocol
 * agreed. initTools sets up the utility and third-party services; it is public, so it can also be
 * run later.
 */
package com.daldalio.ctjl.teacher.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatDelegate;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.daldalio.common.mvvm.base.BaseApplication;
import com.daldalio.common.network.NetworkKit;
import com.daldalio.common.util.log.LogUtil;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.AccessTokenInterceptor;
import com.daldalio.ctjl.teacher.support.glide.CustomZoomMediaLoader;
import com.daldalio.ctjl.teacher.support.query.PinYin;
import com.daldalio.ctjl.teacher.upload.UploadClientManager;
import com.daldalio.ctjl.teacher.util.FileCacheUtil;
import com.daldalio.ctjl.teacher.widget.SimpleHeader;
import com.daldalio.imagepreview.ZoomMediaLoader;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class App extends BaseApplication {
    static {
        // Runs in the static block, so it applies before any activity is created and keeps every
        // screen in light mode whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Builds a fresh SimpleHeader for each SmartRefreshLayout and sets the layout's colors
            // first, so every refresh list shares one look.
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.textColorHint);
            return new SimpleHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Inflated without a parent; the cast throws ClassCastException unless the layout's
            // root view is a ClassicsFooter.
            return (ClassicsFooter) LayoutInflater.from(context).inflate(R.layout.layout_custom_classics_footer, null);
        });
    }

    /**
     * Stays null until registerToWx runs; the broadcast receiver reads it when WeChat's refresh
     * broadcast arrives.
     */
    private IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the agreement check, so AppCache holds the context even when no tools get
        // initialized.
        AppCache.setContext(this);

        // 同意协议后才初始化各工具
        if (AppRepository.getInstance(this).isProtocolAgreed()) {
            // Without agreement none of the services start here; because initTools is public,
            // other code can run it after agreement.
            initTools();
        }
    }

    public void initTools() {
        //集成汉字转拼音工具
        PinYin.init(this);
        PinYin.validate();

        initNetworkKit();

        //配置工具
        ScreenUtil.init(this);

        // Storage and, further down, logging use the same FileCacheUtil directory as their root.
        StorageUtil.init(this, FileCacheUtil.getFileDir(this).getAbsolutePath());

        //集成图片大图预览
        ZoomMediaLoader.getInstance().init(new CustomZoomMediaLoader());

        // 配置百度统计工具
        StatService.setAuthorizedState(this, false);
        StatService.autoTrace(this);

        //初始化上传工具
        UploadClientManager.getInstance().init(1);

        registerToWx();

        RxFFmpegInvoke.getInstance().setDebug(true);

        // 极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        // Runs last, after every other service, at the Log.DEBUG level.
        LogUtil.init(FileCacheUtil.getFileDir(this).getAbsolutePath(), Log.DEBUG);
    }

    private void registerToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        AppCache.setIwxapi(api);

        // 将该app注册到微信
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        };
        // No reference to the receiver is kept, so it stays registered for the life of the
        // process.
        // WeChat sends the broadcast, so the receiver is exported (Android 14 needs the flag).
        ContextCompat.registerReceiver(this, broadcastReceiver,
                new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Static because it touches no App fields; it only sets NetworkKit's global options.
     */
    private static void initNetworkKit() {
        NetworkKit.setDebugMode(false);

        NetworkKit.setBaseResponseClass(BaseResponse.class);
        // Both the response type and the interceptor are passed as Class objects, not instances.
        NetworkKit.setTokenInterceptorClass(AccessTokenInterceptor.class);

        NetworkKit.setTokenErrorCode(600505);

        // api request 配置
        NetworkKit.setNetworkTimeOut(60);
    }
}
