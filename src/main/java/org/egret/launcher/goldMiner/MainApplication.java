/*
 * Runs once when the app process starts: it installs the leak watcher, initialises the ad manager
 * that the activity later uses through TTAdManagerHolder.get(), and configures the analytics
 * agent.
 */
package org.egret.launcher.goldMiner;

import android.app.Application;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.dalrevex.toutiao.config.TTAdManagerHolder;

public class MainApplication extends Application {
    public static RefWatcher sRefWatcher = null;

    @Override public void onCreate() {
        // LeakCanary analyses heap dumps in a separate process, so the watcher is installed only
        // in the app's own process; sRefWatcher stays null in the analyser process.
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            sRefWatcher = LeakCanary.install(this);
        }

        // 穿山甲广告初始化
        TTAdManagerHolder.init(this);

        //Initialize TEA
        initTeaAgent();
    }


    /**
     * sdk埋点
     */
    private void initTeaAgent() {
        TeaAgent.init(TeaConfigBuilder.create(this)
                // your app's name
                .setAppName("全民挖金矿")
                // the channel you want
                .setChannel("Toutiao")
                // your app's aid
                .setAid(0)
                .createTeaConfig());
    }


}
