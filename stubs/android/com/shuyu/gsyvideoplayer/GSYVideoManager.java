// Stand-in for GSYVideoPlayer's GSYVideoManager, not the real library: holds the listener for the
// player that is set up next and whether the player plays muted; nothing plays here, so the listener
// is never called.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private IPlayerInitSuccessListener playerInitListener;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        playerInitListener = listener;
    }

    public void setNeedMute(boolean mute) {
        needMute = mute;
    }
}
