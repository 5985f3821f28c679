/*
 * Creates the ad SDK manager on the first init call and returns it from get; get gives null before
 * init, and later init calls keep the first manager.
 */
package com.dalrevex.toutiao.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Sets the ad SDK up once for the app and hands out its manager.
 */
public class TTAdManagerHolder {

    private static TTAdManager sManager;

    public static void init(Context context) {
        if (sManager == null) {
            sManager = TTAdSdk.init(context, "YOUR_APP_ID", "全民挖金矿");
        }
    }

    public static TTAdManager get() {
        return sManager;
    }
}
