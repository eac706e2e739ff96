// Stand-in for GSYVideoPlayer's OrientationUtils, not the real library: there is no screen rotation
// here; backToProtVideo answers no delay (0) and the other calls do nothing.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {

    public int backToProtVideo() {
        return 0;
    }

    public void setEnable(boolean enable) {
    }

    public void releaseListener() {
    }
}
