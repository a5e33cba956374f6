/*
 * Stand-in for the NodeMedia live player's event callback, written for this app: the player
 * reports its state as an event code and a message (1101 buffering started, 1102 buffering ended).
 */
package cn.nodemedia;

public interface NodePlayerDelegate {
    void onEventCallback(NodePlayer player, int event, String msg);
}
