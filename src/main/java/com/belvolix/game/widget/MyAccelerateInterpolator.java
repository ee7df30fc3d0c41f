/*
 * Animation interpolator that maps progress t to t raised to the power factor*2, a curve that
 * starts slow and speeds up.
 */
package com.belvolix.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class MyAccelerateInterpolator implements Interpolator {
    // 加速因子，控制加速效果
    private float factor = 0.8f;

    public MyAccelerateInterpolator() {

    }

    public MyAccelerateInterpolator(Context context, AttributeSet attrs) {

    }

    @Override
    public float getInterpolation(float input) {
        if (factor == 1.0f) {
            return input * input;
        } else {
            // With factor 0.8 the exponent is 1.6, so input 0.5 gives about 0.33.
            return (float) Math.pow(input, factor * 2);
        }
    }

    // 回弹效果函数
    public float bounce(float t) {
        return t * t * 3.0f;
    }
}
