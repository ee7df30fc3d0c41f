/*
 * Collects text segments in order, each with an optional color, click listener or image span, then
 * turns them into styled text. Each append adds its text to buffer and a matching item to items.
 * The build methods walk items in the same order, keeping a running offset, so each segment's span
 * covers exactly its own text. bind uses clickCount to decide whether the TextView must handle
 * link taps.
 */
package com.example.common.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpanBuilder {

    /**
     * Holds the result of the latest toSpannableStringBuilder call.
     */
    private SpannableStringBuilder spannedString;
    /**
     * Concatenation of every appended text; span offsets are derived from item lengths, so it must
     * stay in step with items.
     */
    StringBuffer buffer = new StringBuffer();
    /**
     * Created on the first append.
     */
    List<item> items;
    /**
     * Number of appends that had a listener; it is never decremented.
     */
    int clickCount =0;
    public void append(String item,Integer color,View.OnClickListener onClickListener){
        if(items==null){
            items = new ArrayList<>();
        }
        buffer.append(item);
        if(onClickListener!=null){
            clickCount++;
        }
        items.add(new item(item,color,onClickListener));
    }

    /**
     * The item text is the range the image span covers; only toSpannableStringBuilder applies that
     * image.
     */
    public void append(ImageSpan imageSpan,String item,Integer color,View.OnClickListener onClickListener){
        if(items==null){
            items = new ArrayList<>();
        }
        buffer.append(item);
        if(onClickListener!=null){
            clickCount++;
        }

        items.add(new item(imageSpan,item,color,onClickListener));
    }
    public SpannableString toSpanString(){
        SpannableString ret= new SpannableString(buffer.toString());
        int pos = 0;
        // The running offset gives consecutive ranges, e.g. "ab" then "cde" give [0,2) and [2,5).
        for (item item: items){
            int len = item.item.length();
            // A listener wins over a plain color span; the clickable span applies the color
            // itself.
            if(item.onClickListener!=null){
                ret.setSpan(new ClickableTextSpan(item.color,item.onClickListener),pos,pos+len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if(item.color!=null){
                ret.setSpan(new ForegroundColorSpan(item.color),pos,pos+len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            pos+=len;
        }
        return ret;
    }

    public void bind(TextView textView){
        textView.setText(toSpanString());
        if(clickCount >0){
            // ClickableSpan receives taps only with LinkMovementMethod; highlight color 0 removes
            // the press highlight.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(0);
        }
    }

    public SpannableStringBuilder toSpannableStringBuilder(){
         spannedString = new SpannableStringBuilder(buffer.toString());
        int pos = 0;
        for (item item: items){
            int len = item.item.length();
            // Precedence is click, then image, then color, so an image item with a listener gets
            // only the clickable span.
            if(item.onClickListener!=null){
                spannedString.setSpan(new ClickableTextSpan(item.color,item.onClickListener),pos,pos+len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if(item.imageSpan != null){
                spannedString.setSpan(item.imageSpan,pos,pos+len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if(item.color!=null){
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(item.color);
                spannedString.setSpan(colorSpan,pos,pos+len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            pos+=len;
        }
        // Clears text and items so the builder can collect a new sequence; clickCount keeps its
        // value.
        buffer.setLength(0);
        items.clear();
        return spannedString;
    }

    /**
     * One appended segment with its optional styling.
     */
    class item{
        public item(ImageSpan imageSpan,String item, Integer color, View.OnClickListener onClickListener) {
            this.imageSpan = imageSpan;
            this.item = item;
            this.color = color;
            this.onClickListener = onClickListener;
        }
        public item(String item,Integer color,View.OnClickListener onClickListener){
            this.item = item;
            this.color = color;
            this.onClickListener = onClickListener;
        }

        ImageSpan imageSpan;
        String item;
        Integer color;
        View.OnClickListener onClickListener;
    }

    /**
     * Forwards taps to the given listener and draws its text in the given color, without an
     * underline.
     */
    class ClickableTextSpan extends ClickableSpan implements View.OnClickListener {

        private Integer color;
        public ClickableTextSpan(Integer color,View.OnClickListener listener){
            this.mListener = listener ;
            this.color = color;
        }
        private View.OnClickListener mListener;

        @Override
        public void onClick(View widget) {
            mListener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // A null color leaves the paint's current color unchanged.
            if(color!=null){
                ds.setColor(color.intValue());
            }
            ds.setUnderlineText(false);
        }
    }

}
