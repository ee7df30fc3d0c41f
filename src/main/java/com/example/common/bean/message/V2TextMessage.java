package com.example.common.bean.message;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.example.common.R;
import com.example.common.databinding.ItemMessageBinding;
import com.example.common.utils.CenterImageSpan;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class V2TextMessage extends V2Message {
    private static String sensitiveWordMsg;

    private static int interacts_first;

    private static String price;
    private static String receive;

    public V2TextMessage(V2TIMMessage message) {
        this.message = message;
        interacts_first = 0;
    }

    public V2TextMessage(final Editable content) {
        ImageSpan[] spans = content.getSpans(0, content.length(), ImageSpan.class);
        Arrays.sort(spans, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan a, ImageSpan b) {
                return content.getSpanStart(a) - content.getSpanStart(b);
            }
        });
        V2TIMElem nextElem = null;
        int end = 0;
        for (ImageSpan what : spans) {
            int start = content.getSpanStart(what);
            int spanEnd = content.getSpanEnd(what);
            if (end < start) {
                if (message == null) {
                    message = V2TIMManager.getMessageManager().createTextMessage(content.subSequence(end, start).toString());
                    nextElem = message.getTextElem();
                } else {
                    V2TIMTextElem textElem = new V2TIMTextElem();
                    textElem.setText(content.subSequence(end, start).toString());
                    nextElem.appendElem(textElem);
                    nextElem = textElem;
                }
            }
            String index = content.subSequence(start, spanEnd).toString().replaceAll("\u0000", "");
            int faceIndex = 5;
            try {
                faceIndex = Integer.parseInt(index);
            } catch (Exception e) {
                // keep the default face index when the span text is not a number
            }
            if (message == null) {
                message = V2TIMManager.getMessageManager().createFaceMessage(faceIndex, "[\u8868\u60c5]".getBytes(Charset.forName("UTF-8")));
                nextElem = message.getFaceElem();
            } else {
                V2TIMFaceElem faceElem = new V2TIMFaceElem();
                faceElem.setIndex(faceIndex);
                faceElem.setData("[\u8868\u60c5]".getBytes(Charset.forName("UTF-8")));
                nextElem.appendElem(faceElem);
                nextElem = faceElem;
            }
            end = spanEnd;
        }
        if (end < content.length()) {
            if (message == null) {
                message = V2TIMManager.getMessageManager().createTextMessage(content.subSequence(end, content.length()).toString());
            } else {
                V2TIMTextElem textElem = new V2TIMTextElem();
                textElem.setText(content.subSequence(end, content.length()).toString());
                nextElem.appendElem(textElem);
            }
        }
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(ItemMessageBinding holder, Context context) {
        Context mainContext = Utils.getApp();
        clearView(holder);
        TextView textView = new TextView(mainContext);
        textView.setTextIsSelectable(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14);
        textView.setGravity(Gravity.LEFT);
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setMaxEms(10);
        List<V2TIMElem> list = new ArrayList<>();
        V2TIMElem nextElem = null;
        if (message.getTextElem() != null) {
            nextElem = message.getTextElem();
        } else if (message.getFaceElem() != null) {
            nextElem = message.getFaceElem();
        }
        boolean hasText = false;
        while (nextElem != null) {
            list.add(nextElem);
            if (nextElem instanceof V2TIMTextElem) {
                int color = R.color.black;
                textView.setTextColor(ColorUtils.getColor(color));
                hasText = true;
            }
            nextElem = nextElem.getNextElem();
        }

        sensitiveWordMsg = "";
        SpannableStringBuilder stringBuilder = getString(list, context);
        if (!hasText) {
            stringBuilder.insert(0," ");
        }
        textView.setText(stringBuilder);

        setSensitiveWordsDesc(sensitiveWordMsg);

        getBubbleView(holder).addView(textView);

        showStatus(holder);
    }



    @Override
    public String getSummary() {
        StringBuilder stringBuilder = new StringBuilder();
        V2TIMElem nextElem = null;
        if (message.getTextElem() != null) {
            nextElem = message.getTextElem();
        } else if (message.getFaceElem() != null) {
            nextElem = message.getFaceElem();
        }
        while (nextElem != null) {
            if (nextElem instanceof V2TIMFaceElem) {
                byte[] data = ((V2TIMFaceElem) nextElem).getData();
                if (data != null) {
                    stringBuilder.append(new String(data, Charset.forName("UTF-8")));
                }
            }
            if (nextElem instanceof V2TIMTextElem) {
                stringBuilder.append(((V2TIMTextElem) nextElem).getText());
            }
            nextElem = nextElem.getNextElem();
        }
        return stringBuilder.toString();
    }


    public SpannableStringBuilder getSummaryContainsFace(float faceScale) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        V2TIMElem nextElem = null;
        if (message.getTextElem() != null) {
            nextElem = message.getTextElem();
        } else if (message.getFaceElem() != null) {
            nextElem = message.getFaceElem();
        }
        while (nextElem != null) {
            if (nextElem instanceof V2TIMFaceElem) {
                V2TIMFaceElem faceElem = (V2TIMFaceElem) nextElem;
                if (faceElem.getIndex() > 0) {
                    int start = spannableStringBuilder.length();
                    try {
                        AssetManager am = Utils.getApp().getAssets();
                        InputStream is;
                        if (faceElem.getIndex() < 10) {
                            is = am.open(String.format("emotion/face_00%d.png", faceElem.getIndex()));
                        } else if (faceElem.getIndex() < 100) {
                            is = am.open(String.format("emotion/face_0%d.png", faceElem.getIndex()));
                        } else {
                            is = am.open(String.format("emotion/face_%d.png", faceElem.getIndex()));
                        }
                        if (is == null) {
                            continue;
                        }
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        Matrix matrix = new Matrix();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        matrix.postScale(faceScale, faceScale);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        CenterImageSpan imageSpan = new CenterImageSpan(Utils.getApp(), bitmap, ImageSpan.ALIGN_BASELINE);
                        spannableStringBuilder.append(String.valueOf(faceElem.getIndex()));
                        spannableStringBuilder.setSpan(imageSpan, start, getNumLength(faceElem.getIndex()) + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(" ");

                        is.close();
                    } catch (IOException e) {
                    }
                }
            }
            if (nextElem instanceof V2TIMTextElem) {
                spannableStringBuilder.append(((V2TIMTextElem) nextElem).getText());
            }
            nextElem = nextElem.getNextElem();
        }
        return spannableStringBuilder;
    }

    private static int getNumLength(int i) {
        String str = String.valueOf(i);
        return str.length();
    }

    public static SpannableStringBuilder getString(List<V2TIMElem> list, Context context) {
        float faceScale;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (V2TIMElem item : list) {
            if (item instanceof V2TIMFaceElem) {
                faceScale = 1;
                V2TIMFaceElem faceElem = (V2TIMFaceElem) item;
                int start = spannableStringBuilder.length();
                try {
                    AssetManager am = context.getAssets();
                    InputStream is;
                    if (faceElem.getIndex() < 10) {
                        is = am.open(String.format("emotion/face_00%d.png", faceElem.getIndex()));
                    } else if (faceElem.getIndex() < 100) {
                        is = am.open(String.format("emotion/face_0%d.png", faceElem.getIndex()));
                    } else {
                        is = am.open(String.format("emotion/face_%d.png", faceElem.getIndex()));
                    }
                    if (is == null) {
                        continue;
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    Matrix matrix = new Matrix();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    matrix.postScale(faceScale, faceScale);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                    CenterImageSpan imageSpan = new CenterImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE);
                    spannableStringBuilder.append(String.valueOf(faceElem.getIndex()));
                    spannableStringBuilder.setSpan(imageSpan, start, getNumLength(faceElem.getIndex()) + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(" ");
                    is.close();
                } catch (IOException e) {
                }
            }
            if (item instanceof V2TIMTextElem) {
                String text = ((V2TIMTextElem) item).getText();
                spannableStringBuilder.append(text).append(" ");
            }
            if(item instanceof V2TIMCustomElem){
                    // custom data carries the sensitive-word notice and interaction info
                    V2TIMCustomElem customElem=(V2TIMCustomElem)item;
                    String str=new String(customElem.getData());
                try {
                    JSONObject js = new JSONObject(str);
                    if (!js.isNull("sensitive_word")) {
                        JSONObject sw = js.getJSONObject("sensitive_word");
                        if (!sw.isNull("sensitive_word_bool")) {
                            if (sw.getBoolean("sensitive_word_bool")) {
                                if (!sw.isNull("sensitive_word_msg")) {
                                    if(!TextUtils.isEmpty(sw.getString("sensitive_word_msg"))){
                                        sensitiveWordMsg = sw.getString("sensitive_word_msg");
                                    }
                                }
                            }
                        }
                    }

                    if (!js.isNull("interacts")) {
                        interacts_first = js.getInt("interacts_first");
                        price = js.getString("price");
                        receive = js.getString("receive");
                    }
                }  catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        return spannableStringBuilder;
    }
}
