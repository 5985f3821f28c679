/*
 * Keeps one shared reference to the game launcher so native code outside the activity can call
 * back into the game script, and reports video-ad results through the script's callJSPlayVideo
 * interface.
 */
package com.dalrevex.toutiao.utils;

import android.util.Log;

import org.egret.launcher.egret_android_launcher.NativeLauncher;

public class CallJS {

    private static final String TAG = "CallJS";
    private static CallJS instance;
    private NativeLauncher launcher;

    public static CallJS getInstance() {
        if (instance == null) {
            instance = new CallJS();
        }
        return instance;
    }

    public NativeLauncher getLauncher() {
        return launcher;
    }

    public void setLauncher(NativeLauncher launcher) {
        this.launcher = launcher;
    }

    public void playVideoComplete(int isComplete,String playVideoSign) {
        Log.d(TAG, "playVideoComplete:"+isComplete);
        // The payload is the status and the sign joined by an underscore, so 1 and "v7" become
        // "1_v7"; setLauncher must have run first, because launcher is dereferenced here.
        launcher.callExternalInterface("callJSPlayVideo", isComplete+"_"+playVideoSign);
    }
}
