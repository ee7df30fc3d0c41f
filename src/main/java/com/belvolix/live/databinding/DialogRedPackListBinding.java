/*
 * View binding for dialog_red_pack_list: a LinearLayout root that holds one RecyclerView. inflate
 * always inflates without attaching and adds the root to the parent itself only when asked. It
 * then calls bind, which finds the list by id and throws NullPointerException naming the id if the
 * list is absent.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;

/**
 * View binding for the dialog_red_pack_list layout: the room's red packets.
 */
public final class DialogRedPackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLuckyMoney;

  /**
   * Private, so instances are only created by bind once the lookup has succeeded.
   */
  private DialogRedPackListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLuckyMoney) {
    this.rootView = rootView;
    this.rvLuckyMoney = rvLuckyMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout parameters here. If
    // attachToParent is true while parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_red_pack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the resource that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.rv_lucky_money;
      RecyclerView rvLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvLuckyMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogRedPackListBinding((LinearLayout) rootView, rvLuckyMoney);
    }
    // getResourceName gives the full "package:type/name" form, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
