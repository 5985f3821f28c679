/*
 * Hosts the game runtime, exposes native functions the game script can call, and plays full-screen
 * video ads for it. onCreate builds the launcher views, hands the launcher to CallJS, registers
 * the script interfaces and then loads the runtime, starting it once the progress callback reports
 * the game is loading. A script call to sendToPlayVideo stores its sign, creates the ad loader on
 * first use, then loads and shows an ad. When the ad closes, its completion status goes back to
 * the script through CallJS together with that sign. A second interface turns script messages into
 * analytics events, and the resume and pause hooks keep the analytics session in step.
 */
package org.egret.launcher.goldMiner;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.lib.AppLogNewUtils;
import com.dalrevex.toutiao.config.TTAdManagerHolder;
import com.dalrevex.toutiao.utils.CallJS;

import org.egret.launcher.egret_android_launcher.NativeActivity;
import org.egret.launcher.egret_android_launcher.NativeCallback;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends NativeActivity {

    private static final String TAG = MainActivity.class.getSimpleName();

    // The First way to load runtime. Using token
    private final String token = "YOUR_EGRET_TOKEN";
    private final boolean showFPS = true;
    private FrameLayout rootLayout = null;

    private Handler handler = new Handler();
    private GoogleApiClient client;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        rootLayout = findViewById(R.id.rootLayout);
        launcher.initViews(rootLayout, R.drawable.load_bg, 0);

        // CallJS needs the launcher before any ad can finish, since its result call uses it
        // directly.
        CallJS.getInstance().setLauncher(launcher);
        // The interfaces are registered before loadRuntime is called further down.
        setExternalInterfaces();
        launcher.closeLoadingViewAutomatically = 1;
        launcher.clearGameCache = 0;//1 is clear cache, 0 is not clear cache
        launcher.logLevel = Log.VERBOSE;

        // progressCallback is assigned before loadRuntime so the loading messages reach it; only
        // "loadingGame" acts, by starting the runtime.
        progressCallback = new NativeCallback() {
            @Override
            public void onCallback(String msg, int errorCode) {
                switch (msg) {
                    case "loadingRuntime":
                        break;
                    case "loadRuntimeFailed":
                        break;
                    case "loadingGame":
                        launcher.startRuntime(true);
                        break;
                    case "gameStarted":
                        break;
                    default:
                }
            }
        };
        launcher.loadRuntime(token);
    }

    private void setExternalInterfaces() {
        // Any message on callNative is logged and answered with a fixed string on the script's
        // callJS interface.
        launcher.setExternalInterface("callNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.d("Egret Launcher", message);
                launcher.callExternalInterface("callJS", "message from native");
            }
        });

        launcher.setExternalInterface("sendToPlayVideo", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.d("sendToPlayVideo", message);
                // The whole message is used unchanged as the video sign.
                playAd(message);
            }
        });

        launcher.setExternalInterface("sendToReportTT", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.d("sendToReportTT", message);
                try {
                    JSONObject uploadParam = new JSONObject();
                    // A message needs at least one underscore, otherwise arr[1] throws
                    // ArrayIndexOutOfBoundsException, which this catch does not handle. With
                    // "login_42" the event is "login" and the player id is "42".
                    String[] arr = message.split("_");
                    String event = arr[0];
                    String playerId = arr[1];

                    // With three or more parts, the first two form the event and the third is the
                    // player id; "level_start_42" gives event "level_start" and player "42", and
                    // parts after the third are dropped.
                    if (arr.length > 2) {
                        event = event+"_"+arr[1];
                        playerId = arr[2];
                    }
                    uploadParam.put("playerID", playerId);
                    Log.d("sendToReportTT", "playerID:"+playerId+"     event:"+event);
                    AppLogNewUtils.onEventV3(event, uploadParam);
                } catch (JSONException e) {
                    Log.d(TAG, e.getMessage());
                }

            }
        });
    }

    //----------- Begin 广告处理 ---------
    private static final Object TAG_CODE_PERMISSION_LOCATION = TAG;
    private TTFullScreenVideoAd mttFullVideoAd;
    private TTAdNative mTTAdNative;
    private String playVideoSign;


    @Override
    public void onBackPressed() {
        // When the install dialog is shown, closing the activity is left to the lambda; otherwise
        // normal back handling runs.
        boolean isShowInstallDialog = TTAdManagerHolder.get().tryShowInstallDialogWhenExit(this, () -> {
            finish();
        });
        //true表示弹出了安装窗口，false就不会弹出
        if (!isShowInstallDialog) {
            super.onBackPressed();
            Log.d(TAG, "onBackPressed: ");
        }
    }

    /**
     * Only the latest sign is kept, so if a new request arrives before an ad closes, the close
     * reports the newer sign.
     */
    public void playAd(String videoSign) {
        playVideoSign = videoSign;

        // The ad loader is created once and reused, so the permission request also happens only on
        // the first ad request.
        if (mTTAdNative == null) {
            //step2:创建TTAdNative对象
            TTAdManager ttAdManager = TTAdManagerHolder.get();

            //按需申请SDK所需权限
            TTAdManagerHolder.get().requestPermissionIfNecessary(this);

            mTTAdNative = ttAdManager.createAdNative(this);
        }

        //step4:加载广告
        loadAd("YOUR_AD_CODE_ID", 2);
    }

    /**
     * 加载广告
     *
     * @param codeId 广告位id
     * @param orientation 广告方向
     */
    private void loadAd(String codeId, int orientation) {
        //step5:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation)
                .build();

        //step6:加载广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // A load error is only logged, so the script gets no callJSPlayVideo reply for
                // that request.
                Log.d(TAG, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;

                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    // Each loaded ad gets its own status: it stays 0 if neither completion nor
                    // skip fired, becomes 1 after completion and -1 after a skip. The value at
                    // close time is what is sent, so completing and then closing reports "1_" plus
                    // the sign.
                    int isComplete = 0;
                    @Override
                    public void onAdShow() {
                        Log.d(TAG,"FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG,"FullVideoAd show");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG,"FullVideoAd close");
                        adComplete("FullVideoAd close", isComplete);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG,"FullVideoAd complete");
                        isComplete = 1;
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG,"FullVideoAd skipped");
                        isComplete = -1;
                    }
                });

                //展示广告
                mttFullVideoAd.showFullScreenVideoAd(MainActivity.this);
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG,"FullVideoAd video cached");
            }
        });
    }


    /**
     * tips is only logged; reward is the completion status passed on unchanged to the script.
     */
    private void adComplete(String tips, int reward) {
        Log.d(TAG, tips);
        CallJS.getInstance().playVideoComplete(reward,  playVideoSign);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //Should be called on every Activity onResume for accurate session calculation
        TeaAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        //Should be called on every Activity onPause for accurate session calculation
        TeaAgent.onPause(this);
    }

    //----------- End 广告处理 ---------
}
