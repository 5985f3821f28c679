/*
 * Robolectric tests that start MainActivity and check what the app reports by reading the lines
 * the stub SDKs log under their tags. Each test gets its own activity and a cleared log, so list
 * positions count from startup. Game calls go through the launcher's callFromGame to the interface
 * registered under that name.
 */
package org.egret.launcher.goldMiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.dalrevex.toutiao.config.TTAdManagerHolder;
import com.dalrevex.toutiao.utils.CallJS;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() takes the activity through create, start and resume, so the game has loaded and one
     * onResume is logged before any test body runs.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void game(String name, String message) {
        CallJS.getInstance().getLauncher().callFromGame(name, message);
    }

    @Test
    public void appStartInstallsLeakCanaryAndInitialisesSdks() {
        assertNotNull(MainApplication.sRefWatcher);
        assertNotNull(TTAdManagerHolder.get());
        assertEquals(List.of("init appName=全民挖金矿 channel=Toutiao aid=0", "onResume MainActivity"), log("TeaAgent"));
    }

    @Test
    public void gameScreenLoadsRuntimeAndClosesLoadingImage() {
        FrameLayout root = controller.get().findViewById(R.id.rootLayout);
        // No children means startRuntime removed the loading image, which the stub does only when
        // closeLoadingViewAutomatically is 1.
        assertEquals(0, root.getChildCount());
        assertEquals(List.of("loadingRuntime", "loadingGame", "gameStarted", "loading view closed"), log("NativeLauncher"));
    }

    @Test
    public void callNativeAnswersTheGame() {
        game("callNative", "hello");
        assertTrue(log("NativeLauncher").contains("callJS: message from native"));
    }

    @Test
    public void playVideoSendsResultWithEachSignAndMakesOneAdClient() {
        game("sendToPlayVideo", "a7");
        game("sendToPlayVideo", "b9");
        // Entries 0 to 3 are the startup lines, so the two results sit at 4 and 5.
        assertEquals(List.of("callJSPlayVideo: 1_a7", "callJSPlayVideo: 1_b9"), log("NativeLauncher").subList(4, 6));
        // One createAdNative line across two plays shows the ad client is made once and reused.
        assertEquals(1, log("TTAdManager").size());
    }

    @Test
    public void reportTTSendsEventWithPlayerId() {
        game("sendToReportTT", "login_7");
        game("sendToReportTT", "level_up_42");
        game("sendToReportTT", "a_b_c_d");
        // Entries 0 and 1 are init and onResume; login_7 gives login and 7, level_up_42 gives
        // level_up and 42, and a_b_c_d gives a_b and c, dropping d.
        assertEquals(List.of("onEventV3 login {\"playerID\":\"7\"}", "onEventV3 level_up {\"playerID\":\"42\"}",
                "onEventV3 a_b {\"playerID\":\"c\"}"), log("TeaAgent").subList(2, 5));
    }

    @Test
    public void backPressedFinishesActivity() {
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void resumeAndPauseReachAnalytics() {
        controller.pause();
        // Entry 0 is init, so the resume from setup and this pause are at 1 and 2.
        assertEquals(List.of("onResume MainActivity", "onPause MainActivity"), log("TeaAgent").subList(1, 3));
    }
}
