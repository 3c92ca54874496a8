// Stand-in for Firebase's FirebaseApp (an Android AAR; its service is out of reach): logs the app's package.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

/**
 * Only logs the package name and returns a new instance, reading no Firebase configuration.
 */
public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        Log.i("FirebaseApp", context.getPackageName());
        return new FirebaseApp();
    }
}
