package com.belvolix.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

/**
 * 自定义动画插值器
 *
 */
public class MyBounceInterpolator implements Interpolator {
    // 回弹因子
    private float factor = 0.90f;

    public MyBounceInterpolator() {

    }

    public MyBounceInterpolator(Context context, AttributeSet attributeSet) {

    }

    @Override
    public float getInterpolation(float input) {
        // Each branch is 8(t - c)^2 plus a floor. The first starts at 0, and later branches bottom
        // out at 0.7, 0.9 and 0.95 at c = 0.54719, 0.8526 and 1.0435.
        input *= 1.1226f;
        if (input < 0.3535) return bounce(input);
        else if (input < 0.7408f) return bounce(input - 0.54719f) + 0.7f;
        else if (input < 0.9644f) return bounce(input - 0.8526f) + 0.9f;
        else return bounce(input - 1.0435f) + 0.95f;
    }

    // 回弹效果函数
    public float bounce(float t) {
        return t * t * 8.0f;
    }


}
