// Stand-in for the TEA/AppLog analytics SDK (an analytics service): it writes what the app reports to the log.
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

public class TeaAgent {
    public static void init(TeaConfig config) {
        Log.d("TeaAgent", "init " + config);
    }

    public static void onResume(Context context) {
        Log.d("TeaAgent", "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d("TeaAgent", "onPause " + context.getClass().getSimpleName());
    }
}
