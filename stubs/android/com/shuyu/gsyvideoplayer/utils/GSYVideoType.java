// Stand-in for GSYVideoPlayer's GSYVideoType, not the real library: reports the texture render type
// (0); nothing is rendered.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int TEXTURE = 0;

    public static int getRenderType() {
        return TEXTURE;
    }
}
