/*
 * Scrolling single-line text widget. setText puts a TextView inside an inner FrameLayout whose
 * width is forced to the text's full measured width. When the text is wider than this view, play
 * builds an AnimatorSet that slides that TextView along translationX. Loop and once modes scroll
 * the text out to the left and then bring it back in from the right edge. To-end mode scrolls only
 * until the last character is visible. An animator listener restarts looping sets after a fixed
 * pause, and ScrollListener reports starts and ends.
 */
package com.belvolix.gift.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvolix.gift.R;

import java.util.ArrayList;
import java.util.List;

public class TextViewEx extends FrameLayout {

    /**
     * 默认播放多次
     */
    public static final int PLAY_TYPE_LOOP = 1;
    /**
     * 播放一次
     */
    public static final int PLAY_TYPE_ONCE = 2;
    /**
     * 初始等待时间，之后播放至尾部停止
     */
    public static final int PLAY_TYPE_TO_END = 3;

    /**
     * 不播放
     */
    public static final int PLAY_TYPE_NONE = 0;


    /**
     * Default for the align attribute; the stored value is passed straight to
     * TextView.setTextAlignment when the TextView is created.
     */
    private static final int ALIGN_LEFT = 0;
    private static final int ALIGN_CENTER = 1;
    /**
     * Pause in milliseconds before each repeat of a looping scroll; after the first pass it
     * replaces the initial start delay.
     */
    private static final int TIME_WAIT = 8000;
    private int nAlign;
    private float textSize;
    private TextView mTextView;
    /**
     * Built lazily by initAnimation and set back to null whenever the text changes, so the next
     * play measures the new text.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Set by each setText that changes the text, so play recomputes whether scrolling is needed
     * instead of reusing the stored answer.
     */
    private boolean isUpdate;
    private boolean mShadowLayer;

    private int textColor = Color.WHITE;

    /**
     * Inner container holding mTextView; its width is forced to textWidth so the single line is
     * laid out at full length even when wider than this view.
     */
    private FrameLayout mFrameLayout;

    /**
     * Desired single-line width of the current text in pixels, measured with the TextView's paint
     * in setText.
     */
    private int textWidth;


    private boolean mIsNeedMarquee;
    private int mLoopType = PLAY_TYPE_LOOP;

    /**
     * Delay in milliseconds before the first pass; it is read only when initAnimation builds the
     * set.
     */
    private int mStartDelay = 1000;

    /**
     * Scroll duration per pixel in milliseconds: a 300 px move lasts 300 * 9 = 2700 ms.
     */
    private long mSpeed = 9;



    public TextViewEx(Context context) {
        super(context);
        init(context, null);
    }

    public TextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    /**
     * Rounds dp to the nearest pixel: at density 1.5, 3 dp gives 3 * 1.5 + 0.5 = 5.0, which casts
     * to 5.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reads the MarqueeText attributes with defaults of left alignment, 12 sp text, white and no
     * shadow, and with a null AttributeSet every default applies. Recycling in finally releases
     * the TypedArray even if a read throws.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeText);
        try {
            nAlign = a.getInteger(R.styleable.MarqueeText_align, ALIGN_LEFT);
            // 12 sp in pixels, e.g. 36 px at a scaled density of 3.
            float sp12 = spToPixel(getContext(), 12);
            textSize = a.getDimension(R.styleable.MarqueeText_mTextSize, sp12);
            textColor = a.getColor(R.styleable.MarqueeText_mTextColor, textColor);
            mShadowLayer = a.getBoolean(R.styleable.MarqueeText_shadowLayer, false);
        } finally {
            a.recycle();
        }
        setClickable(false);
    }


    /**
     * isLoop is true only for the restart issued by the end listener, and then the set is started
     * again unconditionally. Other calls leave a running set alone. When no scroll is needed, a
     * non-loop call cancels any existing set, and the cancel callback resets the translation.
     */
    private void play(boolean isLoop) {
        if (isUpdate) {
            this.mIsNeedMarquee = isNeedMarquee(getText());
        }
        if (this.mIsNeedMarquee) {
            if (mAnimatorSet == null) {
                initAnimation();
            }
            if (isLoop || !mAnimatorSet.isRunning()) {
                mAnimatorSet.start();
            }
        } else if (!isLoop) {
            if (mAnimatorSet != null) {
                mAnimatorSet.cancel();
            }
        }
    }

    /**
     * Builds the set from current measurements, so it needs layout and setText to have happened
     * first. Example with 300 px text, a 200 px view and speed 9: loop and once slide from 0 to
     * -300 in 2700 ms, then from 200 to 0 in 1800 ms. To-end slides from 0 to -100 in 900 ms.
     */
    private void initAnimation() {
        float begin = 0;
        float end;
        float resetBegin = 0;

        float totalWidth = measureText();

        List<Animator> animators = new ArrayList<>(2);
        switch (mLoopType) {
            case PLAY_TYPE_LOOP:
            case PLAY_TYPE_ONCE:

                end = -totalWidth;
                ObjectAnimator anim0 = ObjectAnimator.ofFloat(mTextView, "translationX",
                        begin, end);
                long anim0Duration = (long) (totalWidth * mSpeed);
                anim0.setDuration(anim0Duration);

                // The second leg starts with the text just past this view's right edge and slides
                // it back to its resting position.
                resetBegin = getMeasuredWidth();
                end = begin;
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(mTextView, "translationX",
                        resetBegin, end);
                long anim1Duration = (long) (getMeasuredWidth() * mSpeed);
                anim1.setDuration(anim1Duration);
                animators.add(anim0);
                animators.add(anim1);

                break;
            case PLAY_TYPE_TO_END:
                // Overflow beyond the visible width; a negative value means the text already fits,
                // and the method returns before creating any set.
                int offset = (int) (totalWidth - getWidth());
                if (offset < 0) {
                    return;
                }
                end = -offset;
                ObjectAnimator anim = ObjectAnimator.ofFloat(mTextView, "translationX",
                        begin, end);
                long duration = offset * mSpeed;
                anim.setDuration(duration);
                animators.add(anim);
                break;
        }
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playSequentially(animators);
        mAnimatorSet.setInterpolator(new LinearInterpolator());
        mAnimatorSet.setStartDelay(mStartDelay);
        // canceled separates a natural end from one caused by cancel, because the framework also
        // calls onAnimationEnd after onAnimationCancel.
        mAnimatorSet.addListener(new Animator.AnimatorListener() {
            boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                canceled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // In once and to-end modes the end is reported whether the set finished or was
                // cancelled.
                if (mLoopType != PLAY_TYPE_LOOP) {
                    if (scrollListener != null) {
                        scrollListener.onScrollEnd();
                    }
                } else if (mLoopType == PLAY_TYPE_LOOP && canceled == false) {
                    // Later loop passes wait TIME_WAIT instead of mStartDelay before scrolling
                    // again.
                    mAnimatorSet.setStartDelay(TIME_WAIT);
                    play(true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Putting the text back at its resting offset means a cancelled scroll never
                // leaves the line partly off screen.
                mTextView.setTranslationX(0);
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 设置文本播放模式
     *
     * @param text
     */
    public void setText(CharSequence text, int type) {
        setText(text, type, true);
    }

    public void setText(int strId) {
        setText(strId, PLAY_TYPE_LOOP);
    }

    public void setText(String text) {
        setText(text, PLAY_TYPE_LOOP);
    }

    /**
     * 默认开始播放
     *
     * @param strId
     * @param loopType
     */
    public void setText(int strId, int loopType) {
        setText(getContext().getString(strId), loopType);
    }

    /**
     * 设置文本播放模式
     *
     * @param text
     * @param loopType
     * @param autoStart
     */
    public void setText(CharSequence text, int loopType, boolean autoStart) {
        // The type is stored before the same-text check, so repeating the current text keeps the
        // existing animation and only changes the mode used when a set is next built.
        mLoopType = loopType;
        if (checkSameText(text)) return;
        // New text makes the old set's distances wrong, so that set is cancelled and discarded for
        // initAnimation to rebuild.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mTextView.setTranslationX(0);
            mAnimatorSet = null;
        }
        initTextView();
        mTextView.setSingleLine();
        mTextView.setText(text);
        // Desired width ignores the view's bounds, giving the full single-line length that sizes
        // the inner frame and decides scrolling.
        textWidth = (int) Layout.getDesiredWidth(mTextView.getText(), mTextView.getPaint());
        isUpdate = true;
        addTextView();
        if (autoStart) {
            // Scrolling starts only if the view already has a width; before layout, isNeedMarquee
            // returns false.
            play(false);
        }

    }

    /**
     * Empty or null text never counts as the same, so it always takes the full update path; the
     * check is also false before the first TextView exists.
     */
    private boolean checkSameText(CharSequence text) {
        return mTextView != null && !TextUtils.isEmpty(text) && text.toString().equals(mTextView.getText().toString());
    }

    private void addTextView() {
        FrameLayout.LayoutParams lp = (LayoutParams) mFrameLayout.getLayoutParams();
        lp.width = textWidth;
        lp.height = LayoutParams.MATCH_PARENT;
        mFrameLayout.setLayoutParams(lp);

    }

    /**
     * Creates the TextView and inner frame only once and reuses them afterwards, so colour, size,
     * shadow and alignment from attributes are applied only here.
     */
    private void initTextView() {
        if (mTextView == null) {
            mTextView = new TextView(getContext());
            if (mShadowLayer) {
                mTextView.setShadowLayer(1.5f, 1.5f, 1.5f, Color.BLACK);
            }
            mTextView.setTextColor(textColor);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mTextView.setTextAlignment(nAlign);
            mTextView.setGravity(Gravity.CENTER_VERTICAL);
            mFrameLayout = new FrameLayout(getContext());
            mFrameLayout.addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mFrameLayout);
        }
    }

    /**
     * True only when the view has been laid out, scrolling is not disabled, and the measured text
     * is wider than the view, e.g. 300 px text in a 200 px view.
     */
    public boolean isNeedMarquee(CharSequence text) {
        return  (getWidth() != 0 && mLoopType != PLAY_TYPE_NONE)
                && (textWidth > getWidth());
    }

    private float spToPixel(Context context, float spValue) {
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * scaledDensity;
    }

    /**
     * 开始滚动，不再延迟
     */
    public void startScroll() {
        // A zero delay affects only a set built after this point, because an existing set keeps
        // the delay it was given in initAnimation.
        mStartDelay = 0;
        play(false);
        if (scrollListener != null) {
            scrollListener.onScrollStart();
        }
    }

    /**
     * Cancelling also runs the listener's cancel callback; the explicit reset sets the same offset
     * directly.
     */
    public void stopScroll() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mTextView.setTranslationX(0);
        }
    }


    /**
     * An unparsable colour string is caught and printed; nothing changes before the TextView
     * exists.
     */
    public void setTextColor(String color) {
        try {
            if (mTextView != null) {
                int c = Color.parseColor(color);
                mTextView.setTextColor(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextColor(int colorId) {
        if (mTextView != null) {
            mTextView.setTextColor(getContext().getResources().getColor(colorId));
        }
    }

    /**
     * Single-line width of the current text; returns 0 before any text has been set.
     */
    public float measureText() {
        float width = 0;
        if (mTextView != null) {
            width = Layout.getDesiredWidth(getText(), mTextView.getPaint());
        }
        return width;
    }


    private ScrollListener scrollListener;

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }


    /**
     * Returns an empty string until setText has created the TextView.
     */
    public CharSequence getText() {
        CharSequence text = "";
        if (mTextView != null) {
            text = mTextView.getText();
        }
        return text;
    }

    /**
     * onScrollStart fires from startScroll; onScrollEnd fires when a once or to-end set ends or is
     * cancelled.
     */
    public interface ScrollListener {
        void onScrollStart();

        void onScrollEnd();
    }
}
