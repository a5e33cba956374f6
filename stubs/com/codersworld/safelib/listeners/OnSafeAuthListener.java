/*
 * Stand-in for the e-lock device SDK's listener, written for this app: the SDK answers every call
 * here with a result code ("106" is success) and a message.
 */
package com.codersworld.safelib.listeners;

import com.codersworld.safelib.beans.AllLocksBean;
import com.codersworld.safelib.beans.LockRecordsBean;
import java.util.ArrayList;

public interface OnSafeAuthListener {
    void onSafeAuth(String code, String message);

    void onSafeDevices(String code, String message, ArrayList<AllLocksBean.InfoBean> mListLocks);

    void onSafeRecords(String code, String message, ArrayList<LockRecordsBean.InfoBean> mListLocks);

    /** type names the action that was asked for: "Unlock" or "Lock". */
    void onSafeLockAction(String code, String message, String type);
}
