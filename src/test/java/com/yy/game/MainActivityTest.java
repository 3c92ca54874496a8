/*
 * Calls MainActivity's static entry points through UnityHost.call, the way Unity would, on a plain
 * Robolectric activity. It checks the results through the lines logged under the Unity tag and the
 * views that get added. The last initSDK argument picks the ad channel: 0 for TT and 1 for Google.
 * The ad tests run the same script on both channels against the stubbed SDKs.
 */
package com.yy.game;

import static com.yy.game.UnityHost.call;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;
import com.yy.game.google.GoogleBannerTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // MainActivity keeps its state in static fields, which outlive a test.
        for (Field field : MainActivity.class.getDeclaredFields()) {
            // Primitive fields are left alone, because Field.set with null on a primitive throws.
            if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        // Keeps logged from seeing lines written by earlier tests.
        ShadowLog.clear();
        // MainActivity itself is never launched; this activity is published as
        // UnityPlayer.currentActivity for everything the static calls put on screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    /**
     * Strips the sender prefix, so "AndroidSDKManager onInitOver " is compared as "onInitOver ".
     */
    private static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream()
                .map(item -> item.msg.replace("AndroidSDKManager ", "")).collect(Collectors.toList());
    }

    @Test
    public void ttInitCreatesAdNativeOnlyForAnAppId() throws Exception {
        // The two spaces make an empty app id, since split gives "initSDK", "", "game", "0". That
        // init creates no ad native and sends no onInitOver, so the single onInitOver checked
        // below comes from the second call.
        call("initSDK  game 0");
        assertNull(MainActivity.mTTAdNative);
        call("initSDK 5001121 game 0");
        assertNotNull(activity.findViewById(R.id.bannerView));
        assertNotNull(MainActivity.mTTAdNative);
        assertEquals(Arrays.asList("onInitOver "), logged("Unity"));
    }

    @Test
    public void googleInitAnswersWithoutAdNative() throws Exception {
        call("initSDK app game 1");
        assertNull(MainActivity.mTTAdNative);
        assertEquals(Arrays.asList("onInitOver "), logged("Unity"));
    }

    @Test
    public void ttBannerShowsAtItsSizeReplacesAndHides() throws Exception {
        // The second show must replace the first, leaving one child with the later height of 60.
        // The height check expects one density unit per pixel on the test display.
        call("initSDK 5001121 game 0");
        call("showBannerAd 945 300 50");
        call("showBannerAd 946 320 60");
        assertEquals(1, MainActivity.bannerView.getChildCount());
        assertEquals(60, MainActivity.bannerView.getChildAt(0).getLayoutParams().height);
        call("hideBannerAd");
        assertEquals(0, MainActivity.bannerView.getChildCount());
    }

    @Test
    public void googleBannerIsAdaptiveAtZeroSizeAndEmptyWhenLoadFails() throws Exception {
        call("initSDK app game 1");
        // A 0 by 0 size asks for an adaptive banner, which is expected to span the full screen
        // width in pixels.
        call("showBannerAd ca-app-pub-1/2 0 0");
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels,
                MainActivity.bannerView.getChildAt(0).getLayoutParams().width);
        // The tool is called directly with an empty code id, so the load fails and the container
        // must end up empty rather than keep the earlier banner.
        new GoogleBannerTool().ShowBanner("", 320, 50);
        assertEquals(0, MainActivity.bannerView.getChildCount());
        call("showBannerAd ca-app-pub-1/2 320 50");
        call("hideBannerAd");
        assertEquals(0, MainActivity.bannerView.getChildCount());
    }

    /** On each channel: show before any load, a load that fails, a load, a show, a second show. */
    private void assertAdCodes(String load, String show, String loaded, String shown) throws Exception {
        for (int channel = 0; channel < 2; channel++) {
            setUp();
            call("initSDK app game " + channel);
            for (String line : Arrays.asList(show, load + "  1", load + " code 1", show, show)) {
                call(line);
            }
            assertEquals(Arrays.asList("onInitOver ", shown + " -2", loaded + " -1", loaded + " 0",
                    shown + " 0", shown + " -1"), logged("Unity"));
        }
    }

    @Test
    public void rewardedVideo() throws Exception {
        assertAdCodes("loadVideoAd", "showVideoAd", "onVideoLoadOver", "onVideoAdOver");
    }

    @Test
    public void fullScreenAd() throws Exception {
        assertAdCodes("loadFullScreenAd", "showFullScreenAd", "onFullScreenLoadOver", "onFullScreenAdOver");
    }

    @Test
    public void umengIsInitialised() throws Exception {
        call("initUmengSDK 5f1a2b3c4d5e6f7a8b9c0d1e Unity");
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void eachWebViewLoadsInItsOwnOverlayAndItsButtonClosesIt() throws Exception {
        // Two calls stack two overlays in the content view. The first overlay keeps its own URL,
        // and the second overlay's button removes both its web view and itself.
        call("showWebView https://example.com/a");
        call("showWebView https://example.com/b");
        ViewGroup content = activity.findViewById(android.R.id.content);
        WebView first = content.getChildAt(0).findViewById(R.id.webview);
        assertEquals("https://example.com/a", shadowOf(first).getLastLoadedUrl());
        View second = content.getChildAt(1);
        second.findViewById(R.id.My_btn).performClick();
        assertNull(second.findViewById(R.id.webview));
        assertNull(second.findViewById(R.id.My_btn));
    }

    @Test
    public void openMarketShowsTheStorePage() throws Exception {
        call("openMarket com.example.game");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.game", intent.getDataString());
    }

    @Test
    public void versionComesFromTheManifest() throws Exception {
        // getVersionCode is expected to return a long, so the expected value is written as 1L
        // rather than 1.
        assertEquals("1.0", call("getVersionName"));
        assertEquals(1L, call("getVersionCode"));
    }

    @Test
    public void facebookEventLogsItsNameOrTheDefault() throws Exception {
        call("sendFacebookEvent level_up");
        // An empty event name, produced by the trailing space, must log the default
        // sentFriendRequest instead.
        call("sendFacebookEvent ");
        assertEquals(Arrays.asList("level_up", "sentFriendRequest"), logged("AppEventsLogger"));
    }

    @Test
    public void firebaseIsInitialisedOnTheActivity() throws Exception {
        // Exactly one FirebaseApp log line, reading com.unity3d.player, is expected.
        call("initFirebase");
        assertEquals(Arrays.asList("com.unity3d.player"), logged("FirebaseApp"));
    }
}
