// Stand-in for the SVGA player library (not served by any registry): the view that plays a video item.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays its {@link SVGADrawable}'s frames in time (fps and frame count of the file), reporting them to the
 * callback, without drawing them. loops 0 plays until stopped; a layout may set it with the "loopCount"
 * attribute.
 */
public class SVGAImageView extends ImageView {
    public enum FillMode { Forward, Clear }

    private int loops;
    private boolean clearsAfterDetached = true;
    /**
     * The fill mode is stored but never read in this stub; the library's view applies it when
     * playback ends, keeping the last frame for Forward and clearing it for Clear.
     */
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only loopCount is read here, by attribute name in any namespace; the library's view
        // reads its styled attributes, including a source file and an autoPlay flag that load and
        // start playback, and this stub ignores those.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("loopCount".equals(attrs.getAttributeName(i))) loops = attrs.getAttributeIntValue(i, 0);
        }
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? ((SVGADrawable) drawable).getVideoItem() : null;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /** Plays the video item from its first frame; without one nothing happens. */
    public void startAnimation() {
        stopAnimation();
        SVGAVideoEntity item = getVideoItem();
        if (item == null) return;
        int frames = Math.max(item.frames, 1);
        long duration = item.frames * 1000L / Math.max(item.fps, 1);
        ValueAnimator anim = ValueAnimator.ofInt(0, frames);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(duration);
        anim.setRepeatCount(duration == 0 || loops == 1 ? 0 : loops > 1 ? loops - 1 : ValueAnimator.INFINITE);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int shown = -1;

            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                int frame = Math.min((int) a.getAnimatedValue(), frames - 1);
                if (frame == shown || callback == null) return;
                shown = frame;
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator a) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator a) {
                animator = null;
                if (callback != null) callback.onFinished();
            }
        });
        animator = anim;
        anim.start();
    }

    /** Stops playing without reporting; the video item stays. */
    public void stopAnimation() {
        ValueAnimator anim = animator;
        animator = null;
        if (anim == null) return;
        anim.removeAllListeners();
        anim.removeAllUpdateListeners();
        anim.cancel();
    }

    /** Stops and lets go of the video item. */
    public void clear() {
        stopAnimation();
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
        if (clearsAfterDetached) clear();
    }
}
