// Stand-in for the Pangle ad SDK's entry point (an ad service, not rebuilt).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    public static TTAdManager init(Context context, String appId, String appName) {
        Log.d("TTAdSdk", "init " + appId + " " + appName);
        return new TTAdManager();
    }
}
