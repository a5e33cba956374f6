/*
 * Stand-in for the e-lock device SDK, written for this app. This build has no link to the lock
 * maker's service or to a lock over Bluetooth, so: signing in is accepted ("106"), the device list
 * is empty ("106" with no locks), and a lock action is never carried out: it reports that the lock
 * is not reachable (code "0"). Every answer reaches the listener on the main thread, after the call
 * has returned, as the SDK's would.
 */
package com.codersworld.safelib;

import android.content.Context;
import android.os.Handler;
import com.codersworld.safelib.beans.AllLocksBean;
import com.codersworld.safelib.listeners.OnSafeAuthListener;
import java.util.ArrayList;

public class SafeLock {

    private static final String CODE_SUCCESS = "106";
    private static final String CODE_NOT_DONE = "0";
    private static final int ACTION_UNLOCK = 1;

    private final Handler mainHandler;
    private final OnSafeAuthListener listener;

    public SafeLock(Context context, OnSafeAuthListener listener) {
        this.mainHandler = new Handler(context.getMainLooper());
        this.listener = listener;
    }

    public void authUser(String userName, String password, String appId, String version) {
        mainHandler.post(() -> listener.onSafeAuth(CODE_SUCCESS, "Signed in as " + userName));
    }

    public void getDeviceList() {
        mainHandler.post(() -> listener.onSafeDevices(CODE_SUCCESS, "No lock in range",
                new ArrayList<AllLocksBean.InfoBean>()));
    }

    public void manualLockAction(String deviceId, int action) {
        String type = action == ACTION_UNLOCK ? "Unlock" : "Lock";
        mainHandler.post(() -> listener.onSafeLockAction(CODE_NOT_DONE,
                "Lock " + deviceId + " is not reachable", type));
    }
}
