/*
 * A two-sided bar split at a fraction of the view's width. Everything left of the split is one
 * rectangle and everything right of it is another. Each side is filled with its own fixed
 * horizontal gradient and outlined by a 1dp stroke in a color taken from XML attributes. The
 * constructor reads the attributes and builds the paints and rects. onSizeChanged fixes each
 * rect's outer edges and height, and then calls updateProgress, which places the shared split
 * edge. setProgress moves the split and redraws. The split is always clamped so that each side
 * keeps at least inset pixels, unless the view is narrower than twice inset.
 */
package com.melrodor.ai.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.calleza.ai.R;

public class PkProgressBar extends View {

    public int defaultLeftColor = Color.parseColor("#4C87B7");
    public int defaultRightColor = Color.parseColor("#4C87B7");
    public float maxProgress = 100;

    /**
     * The screen density, read once in the constructor and used only by dpToPx.
     */
    public float density;
    public Rect leftRect, rightRect;
    public Paint leftFillPaint, leftStrokePaint,rightFillPaint, rightStrokePaint;
    public int viewWidth;

    /**
     * The smallest width, in pixels, that each side keeps at the bar's ends.
     */
    public int inset;
    /**
     * The fraction of the width given to the left side, nominally 0 to 1. It defaults to 0.5 when
     * the XML attribute is absent.
     */
    public float progress;
    public int leftColorAttr, rightColorAttr;
    public int leftStrokeColor,rightStrokeColor;

    public PkProgressBar(Context context) {
        this(context, null);
    }

    public PkProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PkProgressBar);
        // getDimension already returns pixels, and the cast truncates the fraction, so 10.7px
        // becomes 10.
        inset = (int) typedArray.getDimension(R.styleable.PkProgressBar_inset, 0);
        progress = typedArray.getFloat(R.styleable.PkProgressBar_progress, 0.5f);
        leftColorAttr = typedArray.getColor(R.styleable.PkProgressBar_leftColor, 0);
        rightColorAttr = typedArray.getColor(R.styleable.PkProgressBar_rightColor, 0);
        leftStrokeColor = typedArray.getColor(R.styleable.PkProgressBar_leftStrokeColor, 0);
        rightStrokeColor = typedArray.getColor(R.styleable.PkProgressBar_rightStrokeColor, 0);
        typedArray.recycle();

        // Must run after the attributes are read, because the stroke paints take leftStrokeColor
        // and rightStrokeColor from the fields set above. It also creates the rects that
        // onSizeChanged writes into.
        initPaints();
    }

    /**
     * Example: width 400, inset 10. Progress 0.3 gives 120. Progress 0 gives 0, which is raised to
     * 10. Progress 1.5 gives 600, which is lowered to 390. If the view is narrower than 2*inset,
     * the second clamp wins: width 15 with inset 10 raises 0 to 10 and then lowers it to 5.
     */
    public final void updateProgress() {
        // viewWidth stays 0 until the first onSizeChanged. Before that both rects also have zero
        // height, so nothing visible depends on this result.
        int width = viewWidth;
        int toRight = (int) (width * progress);
        if (toRight < inset) {
            toRight = inset;
        }
        if (toRight > width - inset) {
            toRight = width - inset;
        }
        // The two rects share this edge: left spans [0, split] and right spans [split, width].
        leftRect.right = toRight;
        rightRect.left = toRight;
    }

    public final void initPaints() {
        leftFillPaint = new Paint();
        leftFillPaint.setAntiAlias(true);
        leftFillPaint.setDither(true);
        leftFillPaint.setStyle(Paint.Style.FILL);

        leftStrokePaint = new Paint();
        leftStrokePaint.setAntiAlias(true);
        leftStrokePaint.setDither(true);
        leftStrokePaint.setStyle(Paint.Style.STROKE);
        // dpToPx relies on density having been set in the constructor before initPaints runs.
        leftStrokePaint.setStrokeWidth(dpToPx(1));
        leftStrokePaint.setColor(leftStrokeColor);

        rightFillPaint=new Paint();
        rightFillPaint.setAntiAlias(true);
        rightFillPaint.setDither(true);
        rightFillPaint.setStyle(Paint.Style.FILL);

        rightStrokePaint = new Paint();
        rightStrokePaint.setAntiAlias(true);
        rightStrokePaint.setDither(true);
        rightStrokePaint.setStyle(Paint.Style.STROKE);
        rightStrokePaint.setStrokeWidth(dpToPx(1));
        rightStrokePaint.setColor(rightStrokeColor);

        leftRect = new Rect();
        rightRect = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The gradient is rebuilt on every draw so that it ends exactly at the current split. The
        // left fill therefore always shows its full color range, however narrow it is.
        LinearGradient linearGradient = new LinearGradient(0, 0, leftRect.right, 0, new int[]{Color.parseColor("#fff82c2c"), Color.parseColor("#ffffb500")}, null, Shader.TileMode.CLAMP);
        leftFillPaint.setShader(linearGradient);
        canvas.drawRect(leftRect, leftFillPaint);
        // The stroke is drawn after the fill so the outline stays on top.
        canvas.drawRect(leftRect, leftStrokePaint);

        // The right gradient runs from the split to the full view width, so it too is rebuilt
        // every draw.
        LinearGradient linearGradient2 = new LinearGradient(rightRect.left, 0, getWidth(), 0, new int[]{Color.parseColor("#ff2c6eff"), Color.parseColor("#ff84f6ff")}, null, Shader.TileMode.CLAMP);
        rightFillPaint.setShader(linearGradient2);
        canvas.drawRect(rightRect, rightFillPaint);
        canvas.drawRect(rightRect, rightStrokePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The only place that sets the rects' heights and outer edges. The inner split edge is
        // left to updateProgress, which therefore must come last.
        viewWidth = w;
        leftRect.left = 0;
        leftRect.top = 0;
        leftRect.bottom = h;
        rightRect.top = 0;
        rightRect.right = w;
        rightRect.bottom = h;
        updateProgress();
    }

    /**
     * @param progress 取值范围 [0, 1]
     */
    public void setProgress(float progress) {
        // An exact float comparison skips redundant work. The value is not otherwise checked, and
        // values outside [0, 1] are handled only by the clamping in updateProgress.
        if (this.progress == progress) {
            return;
        }
        this.progress = progress;
        updateProgress();
        invalidate();
    }

    public final int dpToPx(int dp) {
        // Rounds to the nearest pixel: 1dp at density 2.75 gives 3.25, which truncates to 3.
        return (int) (dp * density + 0.5f);
    }
}
