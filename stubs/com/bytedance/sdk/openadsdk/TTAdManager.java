// Stand-in for the Pangle ad SDK's manager: nothing is downloaded, so no install dialog is shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        Log.d("TTAdManager", "createAdNative");
        return new TTAdNative();
    }

    /**
     * Asks for nothing, unlike the Pangle SDK's runtime permission request.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public boolean tryShowInstallDialogWhenExit(Activity activity, ExitInstallListener listener) {
        return false;
    }
}
