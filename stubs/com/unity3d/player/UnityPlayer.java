// Stand-in for Unity's UnityPlayer (the host engine): logs each message under the tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Messages are only logged, so no Unity GameObject method receives them.
 */
public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String object, String method, String argument) {
        Log.i("Unity", object + " " + method + " " + argument);
    }
}
