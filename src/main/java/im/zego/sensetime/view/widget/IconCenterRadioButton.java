package im.zego.sensetime.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button of the beauty menu whose start icon and text are centred together, instead of
 * the icon sitting at the start edge.
 */
public class IconCenterRadioButton extends AppCompatRadioButton {

    public IconCenterRadioButton(Context context) {
        this(context, null);
    }

    public IconCenterRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public IconCenterRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable start = getCompoundDrawablesRelative()[0];
        if (start != null) {
            // Shift the canvas so that icon, padding and text together sit in the middle.
            float content = start.getIntrinsicWidth() + getCompoundDrawablePadding()
                    + getPaint().measureText(getText().toString());
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - content;
            canvas.save();
            canvas.translate(Math.max(0f, free / 2), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
