/*
 * Plays Unity's side of the bridge in a JVM test. call turns a line such as "showBannerAd 945 300
 * 50" into a reflective call of the MainActivity method of that name. It then runs the main looper
 * so posted UI work finishes before the result returns. run feeds call every line of the file
 * named by the calls system property.
 */
package com.yy.game;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The README's start, left out of surefire's default run by its name: plays Unity's part. */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws Exception {
        // Sends the log to the console, so MainActivity's lines appear among the printed results.
        ShadowLog.stream = System.out;
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (!line.isEmpty()) {
                System.out.println(line + " -> " + call(line));
            }
        }
    }

    /** Calls MainActivity's method "name arg…" by name, as Unity does over JNI, and runs what it posted. */
    static Object call(String line) throws Exception {
        // The -1 limit keeps trailing empty strings, so "sendFacebookEvent " passes one empty
        // argument rather than none.
        String[] words = line.split(" ", -1);
        for (Method method : MainActivity.class.getDeclaredMethods()) {
            // Methods are matched by name and argument count only; if two match, whichever
            // getDeclaredMethods lists first is used.
            if (method.getName().equals(words[0]) && method.getParameterCount() == words.length - 1) {
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < args.length; i++) {
                    // Only int parameters are parsed, and a non-numeric word there throws
                    // NumberFormatException; every other parameter gets the raw word.
                    args[i] = types[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
                }
                method.setAccessible(true);
                // The null receiver works only for static methods.
                Object result = method.invoke(null, args);
                ShadowLooper.idleMainLooper();
                return result;
            }
        }
        throw new NoSuchMethodException(line);
    }
}
