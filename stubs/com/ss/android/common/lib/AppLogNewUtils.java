// Stand-in for the TEA/AppLog analytics SDK's event call: it writes each event with its params to the log.
package com.ss.android.common.lib;

import android.util.Log;

import org.json.JSONObject;

public class AppLogNewUtils {
    public static void onEventV3(String event, JSONObject params) {
        Log.d("TeaAgent", "onEventV3 " + event + " " + params);
    }
}
