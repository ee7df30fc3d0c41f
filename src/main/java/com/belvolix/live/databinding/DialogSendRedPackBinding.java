/*
 * Binds the views of the dialog_send_red_pack layout, whose root is a CardView, to typed final
 * fields so callers can reach them without their own lookups. Callers get an instance only through
 * inflate or bind. Both inflate overloads end in bind, which looks up each child id in a fixed
 * order and calls the private constructor once all are found. If any id is missing, bind throws
 * rather than returning a partly filled binding, so every public field is set on any instance that
 * exists. Apart from these view references the binding holds no state.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;
import com.example.common.widget.RegexEditText;
import com.hjq.bar.TitleBar;

public final class DialogSendRedPackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clRule;

  @NonNull
  public final RegexEditText etAmount;

  @NonNull
  public final RegexEditText etQuantity;

  @NonNull
  public final HorizontalScrollView hsvTime;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RadioButton rbFollow;

  @NonNull
  public final RadioButton rbOpenTime1;

  @NonNull
  public final RadioButton rbOpenTime2;

  @NonNull
  public final RadioButton rbSendGift;

  @NonNull
  public final RadioButton rbWatch;

  @NonNull
  public final RadioGroup rpOpenTime;

  @NonNull
  public final RadioGroup rpType;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOpenTimeTips;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Only stores views that bind has already checked for null and does no lookup itself, which is
   * why it is private and reached only from bind.
   */
  private DialogSendRedPackBinding(@NonNull CardView rootView, @NonNull LinearLayout clRule,
      @NonNull RegexEditText etAmount, @NonNull RegexEditText etQuantity,
      @NonNull HorizontalScrollView hsvTime, @NonNull ImageView ivHelp,
      @NonNull RadioButton rbFollow, @NonNull RadioButton rbOpenTime1,
      @NonNull RadioButton rbOpenTime2, @NonNull RadioButton rbSendGift,
      @NonNull RadioButton rbWatch, @NonNull RadioGroup rpOpenTime, @NonNull RadioGroup rpType,
      @NonNull TextView textView4, @NonNull TitleBar titleBar, @NonNull TextView tvOpenTimeTips,
      @NonNull TextView tvSend, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.etAmount = etAmount;
    this.etQuantity = etQuantity;
    this.hsvTime = hsvTime;
    this.ivHelp = ivHelp;
    this.rbFollow = rbFollow;
    this.rbOpenTime1 = rbOpenTime1;
    this.rbOpenTime2 = rbOpenTime2;
    this.rbSendGift = rbSendGift;
    this.rbWatch = rbWatch;
    this.rpOpenTime = rpOpenTime;
    this.rpType = rpType;
    this.textView4 = textView4;
    this.titleBar = titleBar;
    this.tvOpenTimeTips = tvOpenTimeTips;
    this.tvSend = tvSend;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received; every child field was found beneath it.
    return rootView;
  }

  @NonNull
  public static DialogSendRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the caller must
    // add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_send_red_pack, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSendRedPackBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Every lookup below breaks out of this labelled block on null; reaching the return inside
    // means all 18 views were found.
    missingId: {
      id = R.id.cl_rule;
      // The order of these checks decides which id the error reports: if both et_amount and
      // tv_send are absent, the message names et_amount because it is checked first.
      LinearLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.et_amount;
      RegexEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      RegexEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.hsv_time;
      HorizontalScrollView hsvTime = ViewBindings.findChildViewById(rootView, id);
      if (hsvTime == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rb_follow;
      RadioButton rbFollow = ViewBindings.findChildViewById(rootView, id);
      if (rbFollow == null) {
        break missingId;
      }

      id = R.id.rb_open_time1;
      RadioButton rbOpenTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenTime1 == null) {
        break missingId;
      }

      id = R.id.rb_open_time2;
      RadioButton rbOpenTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenTime2 == null) {
        break missingId;
      }

      id = R.id.rb_send_gift;
      RadioButton rbSendGift = ViewBindings.findChildViewById(rootView, id);
      if (rbSendGift == null) {
        break missingId;
      }

      id = R.id.rb_watch;
      RadioButton rbWatch = ViewBindings.findChildViewById(rootView, id);
      if (rbWatch == null) {
        break missingId;
      }

      id = R.id.rp_open_time;
      RadioGroup rpOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (rpOpenTime == null) {
        break missingId;
      }

      id = R.id.rp_type;
      RadioGroup rpType = ViewBindings.findChildViewById(rootView, id);
      if (rpType == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_open_time_tips;
      TextView tvOpenTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, even when every
      // child was found.
      return new DialogSendRedPackBinding((CardView) rootView, clRule, etAmount, etQuantity,
          hsvTime, ivHelp, rbFollow, rbOpenTime1, rbOpenTime2, rbSendGift, rbWatch, rpOpenTime,
          rpType, textView4, titleBar, tvOpenTimeTips, tvSend, v1, v2);
    }
    // The full resource name reads like "com.belvolix.live:id/et_amount", which makes the message
    // point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never holds a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
