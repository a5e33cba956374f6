/*
 * Stand-in for the NodeMedia live player, written for this app: a video renderer for camera
 * streams that this build does not have. It takes the stream address and the view, keeps the
 * playing state that the screens read, shows the address and state in the NodePlayerView, and
 * reports through the delegate on the main thread: start() reports 1101 (buffering started) and
 * then 1102 (buffering ended, playing). No video is decoded.
 */
package cn.nodemedia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NodePlayer {

    private static final int EVENT_BUFFERING_START = 1101;
    private static final int EVENT_BUFFERING_END = 1102;

    private final Handler mainHandler;
    private NodePlayerView playerView;
    private NodePlayerDelegate delegate;
    private String inputUrl = "";
    private boolean playing;

    public NodePlayer(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setPlayerView(NodePlayerView view) {
        playerView = view;
        show("Stopped");
    }

    public void setInputUrl(String url) {
        inputUrl = url;
        show(playing ? "Playing" : "Stopped");
    }

    public void setNodePlayerDelegate(NodePlayerDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        if (playing) return;
        playing = true;
        show("Buffering");
        report(EVENT_BUFFERING_START, "Buffering started");
        mainHandler.post(() -> {
            if (!playing) return;
            show("Playing (no video decoder in this build)");
            report(EVENT_BUFFERING_END, "Buffering ended");
        });
    }

    public void pause() {
        playing = false;
        show("Paused");
    }

    public void stop() {
        playing = false;
        show("Stopped");
    }

    public void release() {
        playing = false;
        show("Released");
        playerView = null;
        delegate = null;
    }

    private void show(String state) {
        if (playerView != null) playerView.showStream(inputUrl, state);
    }

    private void report(int event, String msg) {
        mainHandler.post(() -> {
            if (delegate != null) delegate.onEventCallback(this, event, msg);
        });
    }
}
