/*
 * Gives typed access to thirteen views of activity_contact: four ConstraintLayout containers named
 * friends, follow, fans and ban, each with a matching TextView and indicator View, plus a
 * ViewPager2. Static factories either inflate the layout or attach to a view already inflated from
 * it. The overloads without a component fetch DataBindingUtil's default and forward to the
 * deprecated ones. The fields are final and filled only by a subclass through the protected
 * constructor.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.account.R;

/**
 * Binding for the activity_contact layout.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBan;

  @NonNull
  public final ConstraintLayout ctlFans;

  @NonNull
  public final ConstraintLayout ctlFollow;

  @NonNull
  public final ConstraintLayout ctlFriends;

  /**
   * The four indicators are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View indicatorBan;

  @NonNull
  public final View indicatorFans;

  @NonNull
  public final View indicatorFollow;

  @NonNull
  public final View indicatorFriends;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters arrive grouped by type and sorted by name within each group, and a subclass must
   * pass views in exactly this order.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBan, ConstraintLayout ctlFans, ConstraintLayout ctlFollow, ConstraintLayout ctlFriends, View indicatorBan, View indicatorFans, View indicatorFollow, View indicatorFriends, TextView tvBan, TextView tvFans, TextView tvFollow, TextView tvFriends, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBan = ctlBan;
    this.ctlFans = ctlFans;
    this.ctlFollow = ctlFollow;
    this.ctlFriends = ctlFriends;
    this.indicatorBan = indicatorBan;
    this.indicatorFans = indicatorFans;
    this.indicatorFollow = indicatorFollow;
    this.indicatorFriends = indicatorFriends;
    this.tvBan = tvBan;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriends = tvFriends;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached, with a non-null
    // root used only for layout parameters.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which layout to expect; the returned binding is cast to this
    // type.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
