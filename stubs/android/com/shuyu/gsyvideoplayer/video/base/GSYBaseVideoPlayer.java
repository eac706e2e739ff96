// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library.
// A plain FrameLayout that inflates getLayoutId() and keeps the player state (url, mCurrentState with
// the library's state numbers). startPlayLogic() moves to "preparing" and, posted on the view like the
// real asynchronous prepare, calls onPrepared() and moves to "playing"; onVideoPause/onVideoResume/
// release move between "paused", "playing" and "normal". It decodes and renders nothing, a video never
// ends here (so onAutoCompletion/onCompletion are not called), and there is no fullscreen or small
// window and no start button or thumb view (mStartButton, mThumbImageViewLayout stay null).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected int mCurrentState = -1;
    protected String mOriginUrl = "";
    protected boolean mPauseBeforePrepared = false;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mStartButton;
    protected boolean mFullAnimEnd = true;
    protected boolean mIfCurrentIsFullscreen = false;
    protected boolean mShowFullAnimation = true;
    protected OrientationUtils mOrientationUtils;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void startPlayLogic() {
        mCurrentState = CURRENT_STATE_PREPAREING;
        mPauseBeforePrepared = false;
        post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                onPrepared();
            }
        });
    }

    public void onPrepared() {
        mCurrentState = mPauseBeforePrepared ? CURRENT_STATE_PAUSE : CURRENT_STATE_PLAYING;
    }

    public void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public void onCompletion() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = false;
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
    }

    /** The url given to setUp (not in the real library's public API; for tests). */
    public String getOriginUrl() {
        return mOriginUrl;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public int getFullId() {
        return View.NO_ID;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return this;
    }

    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    protected void backToNormal() {
    }

    protected void showPauseCover() {
    }

    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mCurrentState = from.mCurrentState;
    }
}
