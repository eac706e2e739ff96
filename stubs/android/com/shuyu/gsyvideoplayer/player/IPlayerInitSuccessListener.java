// Stand-in for GSYVideoPlayer's player-ready listener, not the real library: it hands over the
// Android MediaPlayer and the played item.
package com.shuyu.gsyvideoplayer.player;

import android.media.MediaPlayer;

public interface IPlayerInitSuccessListener {
    void onPlayerInitSuccess(MediaPlayer player, Object model);
}
