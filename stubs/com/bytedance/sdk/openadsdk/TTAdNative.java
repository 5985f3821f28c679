// Stand-in for the Pangle ad SDK's ad client: every request loads a video ad at once.
package com.bytedance.sdk.openadsdk;

import android.util.Log;

public class TTAdNative {
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        Log.d("TTAdNative", "load " + adSlot.codeId);
        // Answers at once, never with onError, unlike Pangle's network load.
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        listener.onFullScreenVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}
