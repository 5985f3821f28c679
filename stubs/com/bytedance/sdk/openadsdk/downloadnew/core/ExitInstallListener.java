// Stand-in for the Pangle ad SDK's callback when the install dialog lets the app exit.
package com.bytedance.sdk.openadsdk.downloadnew.core;

public interface ExitInstallListener {
    void onExitInstall();
}
