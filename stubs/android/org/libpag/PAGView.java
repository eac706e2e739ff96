// Stand-in for libpag's PAGView (org.libpag), not the real library: a plain View that keeps the
// composition, repeat count and playing state; it renders nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {

    private PAGFile composition;
    private int repeatCount = 1;
    private boolean playing = false;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
