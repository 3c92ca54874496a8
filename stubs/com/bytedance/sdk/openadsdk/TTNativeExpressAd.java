// Stand-in for the TT ad SDK, an ad service not served here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds with a plain colored view, unlike the TT SDK, which renders the ad and can
     * report a render failure.
     */
    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(255, 140, 0));
        view.setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(slot.width * density), Math.round(slot.height * density)));
        if (listener != null) {
            listener.onRenderSuccess(view, slot.width, slot.height);
        }
    }

    public void destroy() {
        listener = null;
    }
}
