/*
 * Starts the TT SDK from an app id and name and exposes its shared manager. The SDK's init
 * callback decides what follows: a success is passed on to MainActivity.onInitSDKOver, and a
 * failure becomes a log line only.
 */
package com.yy.game.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yy.game.MainActivity;

/** Sets the TT SDK up; its init callback is the only way onInitOver reaches Unity on TT. */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId, String appName) {
        TTAdConfig config = new TTAdConfig.Builder().appId(appId).appName(appName).build();
        TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                MainActivity.onInitSDKOver();
            }

            @Override
            public void fail(int code, String msg) {
                // A failure calls nothing else, so a caller waiting for the init-over notice hears
                // nothing more from this attempt.
                MainActivity.logFormat("TT init fail: " + code + "," + msg);
            }
        });
    }
}
