// Stand-in for the Egret launcher and runtime (a game engine, not rebuilt): it shows and closes the
// loading image, reports the load stages, and carries calls between the app and the game by name.
package org.egret.launcher.egret_android_launcher;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.HashMap;
import java.util.Map;

public class NativeLauncher {
    private static final String TAG = "NativeLauncher";
    public int closeLoadingViewAutomatically;
    public int clearGameCache;
    public int logLevel;
    private final NativeActivity activity;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private FrameLayout rootLayout;
    private ImageView loadingView;

    NativeLauncher(NativeActivity activity) {
        this.activity = activity;
    }

    public void initViews(FrameLayout rootLayout, int loadingImage, int unused) {
        this.rootLayout = rootLayout;
        loadingView = new ImageView(activity);
        loadingView.setImageResource(loadingImage);
        rootLayout.addView(loadingView);
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        interfaces.put(name, callback);
    }

    /** The game receives a message on one of its interfaces. */
    public void callExternalInterface(String name, String message) {
        Log.d(TAG, name + ": " + message);
    }

    /** The game's JS calls the app's interface of that name. */
    public void callFromGame(String name, String message) {
        interfaces.get(name).callback(message);
    }

    public void loadRuntime(String token) {
        // Reports both stages at once and ignores the token; Egret's launcher first downloads the
        // runtime and game.
        progress("loadingRuntime");
        progress("loadingGame");
    }

    public void startRuntime(boolean showFPS) {
        // Ignores showFPS, which in Egret's launcher turns on the frame-rate display.
        progress("gameStarted");
        if (closeLoadingViewAutomatically == 1) {
            rootLayout.removeView(loadingView);
            Log.d(TAG, "loading view closed");
        }
    }

    private void progress(String stage) {
        Log.d(TAG, stage);
        activity.progressCallback.onCallback(stage, 0);
    }
}
