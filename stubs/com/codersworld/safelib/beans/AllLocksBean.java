/*
 * Stand-in for the e-lock device SDK's lock list bean, written for this app: the app only passes
 * the list of locks on, so an entry carries nothing here.
 */
package com.codersworld.safelib.beans;

public class AllLocksBean {
    /** One lock of the device list. */
    public static class InfoBean {
    }
}
