/*
 * Opens an app's store details page by sending a view intent for a market URI built from the
 * package name.
 */
package com.yy.game.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MarketTools {
    public static void startMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // If no installed app handles market links, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        context.startActivity(intent);
    }
}
