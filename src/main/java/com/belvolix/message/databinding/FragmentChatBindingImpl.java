/*
 * Binds the chat screen's layout. The constructor walks the inflated tree once through
 * mapBindings, puts each found view into a numbered slot, and hands the slots to the parent
 * binding's fields. The price and coin areas start as ViewStubs wrapped in ViewStubProxy, and this
 * binding is set as their container. mDirtyFlags, guarded by synchronized(this), is the only
 * state. invalidateAll sets it and asks for a rebind; executeBindings clears it and then runs the
 * bindings of any stub that has been inflated.
 */
package com.belvolix.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.belvolix.message.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // numbers run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_beauti_id, 4);
        sViewsWithIds.put(R.id.img_status, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.view_price_info, 8);
        sViewsWithIds.put(R.id.view_translate_coin, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.erv_chat, 11);
        sViewsWithIds.put(R.id.chat_input, 12);
    }

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids above. For example, R.id.chat_input was put at
        // 12, so bindings[12] is the view cast to ChatInput below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvolix.message.widget.ChatInput) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.example.common.widget.BeautiNumView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.example.common.widget.NameGradientTextView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[9])
            );
        // Clears the plain tag that marked this view for mapBindings; setRootTag then stores this
        // binding on the root view.
        this.rlRoot.setTag(null);
        // Links each stub proxy to this binding, so the layout it inflates later is bound with
        // this binding as its container.
        this.viewPriceInfo.setContainingBinding(this);
        this.viewTranslateCoin.setContainingBinding(this);
        setRootTag(root);
        // Marks the new binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables; any nonzero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variable ids, so nothing is stored and every id gets true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until a stub is inflated, so an area not yet shown is skipped.
        // Once it is inflated, its own pending bindings run together with this one.
        if (viewPriceInfo.getBinding() != null) {
            executeBindingsOn(viewPriceInfo.getBinding());
        }
        if (viewTranslateCoin.getBinding() != null) {
            executeBindingsOn(viewTranslateCoin.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
