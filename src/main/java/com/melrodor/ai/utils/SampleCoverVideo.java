/*
 * A GSY video player with an extra cover image layered over the video. loadCover shows a still
 * image, stores the video URL and sets the player up. After onPrepared the cover is hidden one
 * second later. onCompletion shows the cover again, filled with a frame taken from the video
 * itself. The library thumb view is kept visible except when a render surface appears, because
 * setViewShowState refuses to hide it; only the surface callbacks hide it, directly. The player
 * also ignores its own touch handling, drops the start button in small-window mode, restores from
 * fullscreen through a custom path, and reports natural completion to an optional listener.
 */
package com.melrodor.ai.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calleza.ai.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /**
     * The overlay ImageView found by the cover_image id in the custom layout. It is shown before
     * playback and again after completion.
     */
    public ImageView coverImage;
    public ImageView coverView;
    public int count = 0;

    /**
     * The video URL from loadCover, reused at completion to extract a frame for the cover.
     */
    public String coverUrl = "";

    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * Called only from onAutoCompletion, so a completion reached through onCompletion alone does
     * not notify it.
     */
    public OnCompleteListener completeListener = null;

    public void setOnMyCompleteListener(OnCompleteListener listener) {
        this.completeListener = listener;
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Glide's frame() takes microseconds, so this extracts the frame at one second into the
        // video at coverUrl.
        RequestOptions requestOptions = new RequestOptions().frame(1000000L).centerCrop(); // 加载缩略图
        // The application context ties this request to the app rather than to this view's
        // lifecycle.
        Glide.with(getContext().getApplicationContext()).applyDefaultRequestOptions(requestOptions).load(coverUrl).into(coverImage);
        coverImage.setVisibility(VISIBLE);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The cover stays over the video for one second after prepare before hideCover runs.
        coverImage.postDelayed(() -> {
            hideCover();
        }, 1000);
    }

    /**
     * A static helper called by the delayed Runnable in clearFullscreenLayout.
     */
    public static void restoreNormal(SampleCoverVideo video) {
        video.backToNormal();
    }

    @Override
    public int getLayoutId() {
        // The layout must provide cover_view and cover_image, because init looks them up by id and
        // later code dereferences coverImage.
        return R.layout.sample_cover_video;
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // The lookups below run after super.init, which sets up the player's views.
        super.init(context);
        coverView = findViewById(R.id.cover_view);
        coverImage = findViewById(R.id.cover_image);
        // The thumb is forced visible only when mCurrentState is -1, CURRENT_STATE_NORMAL or 7.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false replaces the base class's touch handling and never consumes the event.
        return false;
    }

    /**
     * 小窗播放时隐藏开始按钮
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The cast assumes the small-window copy is also a SampleCoverVideo. The copy's start
        // button is hidden and then its reference is cleared.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    /**
     * 退出全屏，主要用于返回键
     */
    @Override
    public void clearFullscreenLayout() {
        // While the fullscreen animation is still running, the call does nothing.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // The orientation helper returns how long to wait before restoring, and it is then
            // disabled and released.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        // Without the fullscreen animation there is nothing to wait for, so restoring happens at
        // once.
        if (!mShowFullAnimation) {
            delay = 0;
        }
        // The fullscreen copy is found by getFullId inside the activity's content view and marked
        // as no longer fullscreen. The cast assumes it is a SampleCoverVideo.
        final ViewGroup contentView = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View fullView = contentView.findViewById(getFullId());
        if (fullView != null) {
            SampleCoverVideo full = (SampleCoverVideo) fullView;
            full.mIfCurrentIsFullscreen = false;
        }
        // A zero delay restores at once. Otherwise the restore is posted to run after the delay
        // returned by the orientation helper.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    restoreNormal(SampleCoverVideo.this);
                }
            }, delay);
        }
    }

    /**
     * 隐藏封面
     */
    private void hideCover() {
        // GONE also removes the cover from layout, not just from view.
        coverImage.setVisibility(GONE);
    }

    @Override
    public void onAutoCompletion() {
        Log.e("SampleCoverVideo->", "onAutoCompletion: ");
        super.onAutoCompletion();
        // The listener is optional, and nothing is called when none is set.
        if (completeListener != null) {
            completeListener.onComplete();
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For the TEXTURE render type the thumb is left alone here. onSurfaceUpdated hides it for
        // every render type.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Unlike onSurfaceAvailable, this hides the thumb for every render type. INVISIBLE keeps
        // its space in the layout.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Any request to hide the thumb is ignored, and only a request to show it passes through.
        // For example, an INVISIBLE request for mThumbImageViewLayout returns here unchanged.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Shows imgUrl as the cover, remembers url for the completion frame, and sets the player up
     * with cacheWithPlay true and no title, showing the pause cover.
     */
    public void loadCover(String url, String imgUrl) {
        Glide.with(coverImage.getContext()).load(imgUrl).into(coverImage);
        coverImage.setVisibility(VISIBLE);
        coverUrl = url;
        setUp(url, true, null);
        showPauseCover();
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // After the base parameters are copied, mShowFullAnimation is also carried to the copy.
        // clearFullscreenLayout reads this value. Both casts assume SampleCoverVideo on each side.
        super.cloneParams(from, to);
        SampleCoverVideo fromVideo = (SampleCoverVideo) from;
        SampleCoverVideo toVideo = (SampleCoverVideo) to;
        toVideo.mShowFullAnimation = fromVideo.mShowFullAnimation;
    }
}
