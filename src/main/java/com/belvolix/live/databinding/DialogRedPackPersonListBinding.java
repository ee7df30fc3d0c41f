/*
 * View binding for dialog_red_pack_person_list: a LinearLayout root with a close image, a count
 * text, a SmartRefreshLayout and a RecyclerView. inflate inflates without attaching, adds the root
 * to the parent only on request, and passes it to bind. bind looks the four children up in the
 * order iv_close, refresh, rv_get_detail, tv_get_count. At the first missing one it throws
 * NullPointerException naming that id, so a returned binding holds four non-null views.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the dialog_red_pack_person_list layout: who got what from a red packet.
 */
public final class DialogRedPackPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGetCount;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGetDetail;

  private DialogRedPackPersonListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvGetCount, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvGetDetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGetCount = tvGetCount;
    this.refresh = refresh;
    this.rvGetDetail = rvGetDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; adding is done separately, and with
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_red_pack_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackPersonListBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves id set to the view that was not found, and that id becomes
    // the exception message below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh layout comes from a third-party widget library; findChildViewById returns it
      // typed by the variable, so a view of another class under this id fails with
      // ClassCastException.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_get_detail;
      RecyclerView rvGetDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGetDetail == null) {
        break missingId;
      }

      id = R.id.tv_get_count;
      TextView tvGetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCount == null) {
        break missingId;
      }

      // The constructor takes tvGetCount before refresh and rvGetDetail, which differs from the
      // lookup order; arguments are matched by position.
      return new DialogRedPackPersonListBinding((LinearLayout) rootView, ivClose, tvGetCount, refresh, rvGetDetail);
    }
    // Only reached through a break; getResourceName turns the numeric id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
