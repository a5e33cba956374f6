/*
 * Stand-in for the e-lock device SDK's lock record bean, written for this app: the app only passes
 * the list of records on, so an entry carries nothing here.
 */
package com.codersworld.safelib.beans;

public class LockRecordsBean {
    /** One record of a lock's history. */
    public static class InfoBean {
    }
}
