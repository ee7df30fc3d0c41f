/*
 * Gives typed access to the sence_beauty_item layout, whose root is a LinearLayout holding one
 * ImageView and two TextViews. Both inflate overloads create the view tree and pass it to bind,
 * and bind can also take a tree inflated elsewhere. bind resolves each child once and keeps direct
 * references, so later access needs no lookups. If any required child is absent, it throws a
 * NullPointerException naming that child.
 */
package im.zego.sensetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.zego.sensetime.R;

public final class SenceBeautyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beautyItemDescription;

  @NonNull
  public final ImageView beautyItemIv;

  @NonNull
  public final TextView beautyItemSubscription;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private SenceBeautyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beautyItemDescription, @NonNull ImageView beautyItemIv,
      @NonNull TextView beautyItemSubscription) {
    this.rootView = rootView;
    this.beautyItemDescription = beautyItemDescription;
    this.beautyItemIv = beautyItemIv;
    this.beautyItemSubscription = beautyItemSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenceBeautyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. When
   * attachToParent is true, the root is added by hand, and parent must then be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static SenceBeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sence_beauty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenceBeautyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, so the exception below names the first absent view in lookup order.
    missingId: {
      id = R.id.beauty_item_description;
      TextView beautyItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (beautyItemDescription == null) {
        break missingId;
      }

      id = R.id.beauty_item_iv;
      ImageView beautyItemIv = ViewBindings.findChildViewById(rootView, id);
      if (beautyItemIv == null) {
        break missingId;
      }

      id = R.id.beauty_item_subscription;
      TextView beautyItemSubscription = ViewBindings.findChildViewById(rootView, id);
      if (beautyItemSubscription == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new SenceBeautyItemBinding((LinearLayout) rootView, beautyItemDescription, beautyItemIv,
          beautyItemSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
