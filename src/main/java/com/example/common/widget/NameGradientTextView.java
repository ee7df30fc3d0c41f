/*
 * Paints a TextView's text with a multi-color linear gradient that slides across it in a loop.
 * setupColor supplies the colors and turns the animation on. onSizeChanged measures the view once,
 * caps the gradient span and installs the shader. onDraw then shifts the shader's local matrix and
 * schedules the next frame every delay ms while needAnimal is true. cancelColorAnimal, also run on
 * detach, clears the flag and the shader, which ends the loop.
 */
package com.example.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.common.utils.ScreenUtil;

public class NameGradientTextView extends AppCompatTextView {

    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private Matrix mGradientMatrix;
    /**
     * Horizontal offset of the gradient in pixels; onDraw advances it and wraps it back to
     * -moveWidth.
     */
    private int mTranslate;
    private boolean needAnimal = false;
    private int delay = 150;
    /**
     * The last entry repeats the first, so the two ends of the gradient meet in the same color.
     */
    private int[] colors = new int[]{Color.parseColor("#1300E1"), Color.parseColor("#FF00F2"), Color.parseColor("#00DDFF"), Color.parseColor("#1300E1")};
    private int viewWidth;

    public NameGradientTextView(Context context) {
        this(context, null);
    }

    public NameGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NameGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    public void setupColor(String colorGroup) {
        if (null == colorGroup || colorGroup.isEmpty()) {
            cancelColorAnimal();
            return;
        }
        String colors[] = colorGroup.split(";");
        int colorsInt[] = new int[colors.length+1];
        for (int i = 0; i < colors.length; i++) {
            colorsInt[i] = Color.parseColor(colors[i]);
        }
        // Repeating the first color at the end keeps the wrap seamless: "#1300E1;#FF00F2" becomes
        // three colors, the third equal to the first. Color.parseColor throws on an entry it
        // cannot parse.
        colorsInt[colors.length] = colorsInt[0];
        setupColor(colorsInt);
    }

    public void setupColor(int[] colors) {
        // A null or empty array keeps the current colors but still turns the animation on. New
        // colors drop the cached gradient so it is rebuilt.
        if (colors != null && colors.length > 0) {
            this.colors = colors;
            mLinearGradient = null;
        }
        needAnimal = true;
        // Before the first size change there is no span or paint yet, so only a redraw is
        // requested; onSizeChanged builds the gradient later.
        if (moveWidth == 0 || mPaint == null) {
            postInvalidate();
            return;
        }
        if (null == mLinearGradient) {
            mLinearGradient = new LinearGradient(0, 0, moveWidth, moveHeight, this.colors, null, Shader.TileMode.CLAMP);
        }
        mPaint.setShader(mLinearGradient);

        if (mGradientMatrix == null) {
            mGradientMatrix = new Matrix();
        }
        postInvalidate();
        postInvalidate();
    }

    public void cancelColorAnimal() {
        needAnimal = false;
        if (null != mPaint) {
            mPaint.setShader(null);
        }
        postInvalidate();
    }

    //控件宽度
    private int moveWidth;
    private int moveHeight;

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Setup runs only once; after moveWidth is set, later size changes keep the first measured
        // span.
        if (moveWidth == 0) {
            // viewWidth keeps the uncapped width, which onDraw uses as the wrap point for
            // non-marquee text.
            viewWidth = getMeasuredWidth();
            moveWidth = getMeasuredWidth();
            if(moveWidth > ScreenUtil.INSTANCE.getRealSize(120)){
                //宽度限制120
                moveWidth = ScreenUtil.INSTANCE.getRealSize(120);
            }
            moveHeight = getMeasuredHeight();
            mPaint = this.getPaint();
            if (moveWidth > 0 && needAnimal) {
                mLinearGradient = new LinearGradient(0, 0, moveWidth, moveHeight, this.colors, null, Shader.TileMode.CLAMP);
                mPaint.setShader(mLinearGradient);
                mGradientMatrix = new Matrix();
                postInvalidate();
            }
        }
    }

    /**
     * True only when the view has a width, the text measures wider than it, and ellipsize is
     * MARQUEE.
     */
    public boolean isTextViewMarquee(TextView tv) {
        return tv.getWidth() > 0 && ((tv.getPaint().measureText(tv.getText().toString())
                > tv.getWidth()) && (tv.getEllipsize() == TextUtils.TruncateAt.MARQUEE));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mGradientMatrix != null && needAnimal) {
            int x,w;
            // Marquee text steps 2 units per frame and wraps after its full text width; other text
            // steps 12 and wraps after viewWidth. If 12 units were 12 px, a 300 px view would pass
            // 300 on frame 26 (312) and jump to -moveWidth.
            if(isTextViewMarquee(this)){
                x = ScreenUtil.INSTANCE.getRealSize(2);
                w = (int) getPaint().measureText(getText().toString());
            }else{
                x = ScreenUtil.INSTANCE.getRealSize(12);
                w = viewWidth;
            }
            mTranslate += x;
            if (mTranslate > w) {
                mTranslate = -moveWidth;
            }
            mGradientMatrix.setTranslate(mTranslate, 0);
            mLinearGradient.setLocalMatrix(mGradientMatrix);
            // Schedules the next frame; the loop stops once needAnimal is false, because this
            // branch is then skipped.
            postInvalidateDelayed(delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelColorAnimal();
    }
}
