/*
 * Serves as the static bridge between a Unity game and several Android SDKs: ad networks,
 * Firebase, Facebook app events, Umeng analytics, a web view overlay and app-store links. Unity
 * calls the public static methods, and most of them post their work to the UI thread through the
 * activity taken from UnityPlayer.currentActivity. initSDK must run first: it adds the banner
 * container and sets isTT from the channel, which then decides whether the TT tools or the Google
 * tools are built for banners, rewarded videos and full-screen ads. Results go back to Unity as
 * string messages through sendToApp.
 */
package com.yy.game;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;
import com.yy.game.config.TTAdManagerHolder;
import com.yy.game.google.GoogleBannerTool;
import com.yy.game.google.GoogleFullScreenTool;
import com.yy.game.google.GoogleRewarded;
import com.yy.game.interfaces.BannerInterface;
import com.yy.game.interfaces.FullScreenInterface;
import com.yy.game.interfaces.RewardedInterface;
import com.yy.game.tt.TTBannerTool;
import com.yy.game.tt.TTFullScreenTool;
import com.yy.game.tt.TTRewarded;
import com.yy.game.utils.MarketTools;

import java.util.ArrayList;
import java.util.List;

public class MainActivity {
    /**
     * Filled lazily by getAppActivity and never refreshed afterwards.
     */
    private static Activity _appActivity;
    /**
     * Container that createView inflates, and the place where the banner tools add their ad views;
     * it stays null until createView has run.
     */
    public static RelativeLayout bannerView;
    public static TTAdNative mTTAdNative;
    private static BannerInterface bannerInstance;
    private static RewardedInterface rewardedAd;
    private static FullScreenInterface fullScreenAd;
    //WebView
    private static WebView webView;
    private static Button btn;
    //Facebook
    private static AppEventsLogger logger;
    /**
     * Set by initSDK, where channel 0 selects TT and any other value selects Google; each factory
     * branch below reads it.
     */
    private static boolean isTT = true;

    /**
     * Caches the first activity it sees, so later calls keep returning that same activity even if
     * UnityPlayer.currentActivity changes.
     */
    public static Activity getAppActivity(){
        if (_appActivity == null){
            _appActivity = UnityPlayer.currentActivity;
        }
        return _appActivity;
    }

    /**
     * Both runnables go onto the UI thread queue in order, so the banner container exists before
     * either ad SDK starts.
     */
    public static void initSDK(final String appId, final String appName, final int channel) {

        getAppActivity().runOnUiThread(
                new Runnable() {
                    public void run() {
                        createView();
                    }
                });

        // This is set on the calling thread before the second runnable is posted, so that runnable
        // sees the new value.
        isTT = channel == 0;
        logFormat("InitSDK: isTT:"+isTT);
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isTT){
                    _initTTSDK(appId,appName);
                }else{
                    _initGoogleSDK();
                }
            }
        });
    }

    /**
     * Covers the whole content area with the banner layout and keeps its bannerView container for
     * the banner tools.
     */
    public static void createView(){
        LayoutInflater flater = LayoutInflater.from(getAppActivity());
        View selfViews = flater.inflate(R.layout.activity_banner, null);
        ViewGroup.LayoutParams wl = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (getAppActivity() != null){
            getAppActivity().addContentView(selfViews,wl);
        }
        bannerView = getAppActivity().findViewById(R.id.bannerView);
    }

    private static void initFirebase(){
        FirebaseApp.initializeApp(getAppActivity());
    }

    /**
     * A null or empty name is replaced with "sentFriendRequest", and the logger is created on
     * first use and then reused.
     */
    private static void sendFacebookEvent(String eventName){
        if (logger == null){
            logger = AppEventsLogger.newLogger(getAppActivity());
        }
        if (eventName == null || eventName.isEmpty()){
            eventName = "sentFriendRequest";
        }
        logger.logEvent(eventName);
        logFormat("send facebook event");
    }

    //初始化TTSDK
    private static void _initTTSDK(final String appId, final String appName){
        logFormat("Init TT:"+appId+":"+appName);
        // This path does not call onInitSDKOver itself, unlike the Google path, which calls it
        // from the initialization listener.
        TTAdManagerHolder.init(getAppActivity(),appId,appName);

        TTAdManagerHolder.get().requestPermissionIfNecessary(getAppActivity());
    }
    //初始化GoogleSDK
    private static void _initGoogleSDK(){
        logFormat("Init Google");
        List<String> testDeviceIds = new ArrayList<String>();
        testDeviceIds.add("27A248E0BD73C42FB030190BDBA049E0");
        testDeviceIds.add("68331113EAB5E257199038E583D6DBDB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The request configuration is set before initialize, so the listed test devices apply
        // from the first request.
        MobileAds.setRequestConfiguration(configuration);

        MobileAds.initialize(getAppActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                onInitSDKOver();
            }
        });
    }

    /**
     * Builds mTTAdNative only on the TT path and then tells Unity "onInitOver" with an empty
     * message.
     */
    public static void onInitSDKOver(){
        logFormat("OnInitOver");
        if (isTT) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(getAppActivity());
        }
        sendToApp("onInitOver","");
    }

    /**
     * Each call hides the previous banner and builds a fresh tool for the current network. For
     * Google, a width or height of 0 selects an adaptive size.
     */
    public static void showBannerAd(final String codeid,final int width,final int height) {
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerInstance != null){
                    bannerInstance.HideBanner();
                }
                if (isTT){
                    bannerInstance = new TTBannerTool();
                }else{
                    bannerInstance = new GoogleBannerTool();
                }
                bannerInstance.ShowBanner(codeid,width,height);
            }
        });
    }
    public static void hideBannerAd(){
        logFormat("HideBannerAd");
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerInstance != null){
                    bannerInstance.HideBanner();
                    // Clearing the reference means a later showBannerAd has no old banner to hide.
                    bannerInstance = null;
                }
            }
        });
    }
    //载入激励视频
    public static void loadVideoAd(final String codeid,final int orientation){
        logFormat("LoadVideoAd: "+codeid+","+orientation);

        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The rewarded object is created once and reused for every later load, so the
                // network chosen at that first load stays fixed even if isTT changes.
                if (rewardedAd == null){
                    if (isTT){
                        rewardedAd = new TTRewarded();
                    }else{
                        rewardedAd = new GoogleRewarded();
                    }
                }
                rewardedAd.loadRewarded(codeid,orientation);
            }
        });
    }
    //显示激励视频
    public static void showVideoAd() {
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When nothing has been loaded yet, Unity receives "onVideoAdOver" with "-2"
                // instead of an ad.
                if (rewardedAd == null) {
                    videoCallback(-2);
                }else{
                    rewardedAd.showRewarded();
                }
            }
        });
    }
    //视频预加载
    public static void videoLoadCallback(int code){
        logFormat("videoLoadCallback:"+code);
        // The code is sent as its decimal string, so -2 arrives in Unity as "-2".
        sendToApp("onVideoLoadOver",""+code);
    }
    //视频回调
    public static void videoCallback(int code){
        logFormat("video_callback");
        sendToApp("onVideoAdOver",""+code);
    }

    //载入全屏视频
    public static void loadFullScreenAd(final String codeid,final int orientation){
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Follows the same create-once rule as the rewarded object, and like it keeps the
                // network chosen at the first load.
                if (fullScreenAd == null){
                    if (isTT){
                        fullScreenAd = new TTFullScreenTool();
                    }else{
                        fullScreenAd = new GoogleFullScreenTool();
                    }
                }
                fullScreenAd.loadFullScreen(codeid,orientation);
            }
        });
    }
    //显示全屏视频
    public static void showFullScreenAd(){
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without a loaded instance, Unity receives "onFullScreenAdOver" with "-2".
                if (fullScreenAd == null) {
                    fullScreenCallback(-2);
                }else{
                    fullScreenAd.showFullScreen();
                }
            }
        });
    }

    public static void fullScreenLoadCallback(int code){
        logFormat("OnFullScreenAdOver");
        sendToApp("onFullScreenLoadOver",""+code);
    }
    public static void fullScreenCallback(int code){
        logFormat("OnFullScreenAdOver");
        sendToApp("onFullScreenAdOver",""+code);
    }

    public static void initUmengSDK(String key,String channel){
        // The push secret is passed as null.
        UMConfigure.init(getAppActivity(), key, channel,UMConfigure.DEVICE_TYPE_PHONE,null);
        // Page views are collected automatically rather than reported by hand.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private static void sendToApp(String command,String message){
        // Sends to the Unity GameObject "AndroidSDKManager". command is the method name it
        // invokes, and message is the string argument.
        UnityPlayer.UnitySendMessage("AndroidSDKManager",command,message);
    }
    public static void logFormat(String text){
        // Logged at error level under the tag "===>".
        Log.e("===>",text);
    }



    /**
     * Each call inflates a new full-screen overlay, loads data as a URL and enables zoom. The
     * close button's handler uses the static fields, so it closes whichever web view and button
     * were created last.
     */
    public static void showWebView(final String data) {
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater flater = LayoutInflater.from(getAppActivity());
                View selfViews = flater.inflate(R.layout.activity_webview, null);
                ViewGroup.LayoutParams wl = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                if (getAppActivity() != null){
                    getAppActivity().addContentView(selfViews,wl);
                }
                webView = selfViews.findViewById(R.id.webview);
                webView.loadUrl(data);
                WebSettings mWebSettings = webView.getSettings();
                mWebSettings.setSupportZoom(true);
                mWebSettings.setBuiltInZoomControls(true);

                btn = selfViews.findViewById(R.id.My_btn);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(webView !=null) {
                            // The web view is detached from its parent before destroy, and the
                            // field is then nulled so a second click skips this block.
                            webView.clearHistory();
                            ((ViewGroup) webView.getParent()).removeView(webView);
                            webView.removeAllViews();
                            webView.destroy();
                            webView =null;
                        }
                        if(btn!=null) {
                            ((ViewGroup)btn.getParent()).removeView(btn);
                            btn.setVisibility(View.GONE);
                            btn = null;

                        }
                    }
                });
            }
        });
    }

    /**
     * Hands the package name to MarketTools on the UI thread.
     */
    public static void openMarket(final String packageName){
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MarketTools.startMarket(getAppActivity(),packageName);
            }
        });
    }
    //获取版本名称
    public static String getVersionName(){
        // Returns "-1" when the package manager cannot find this app's own package.
        try {
            PackageManager manager = getAppActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    getAppActivity().getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "-1";
        }
    }
    //获取版本号
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static long getVersionCode(){
        // Needs API level 28 for getLongVersionCode, and returns -1 when the package is not found.
        try {
            PackageManager manager = getAppActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    getAppActivity().getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
