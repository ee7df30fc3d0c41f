/*
 * Concrete binding for a layout whose root is a ViewPager2Container wrapping a MagicIndicator and
 * a ViewPager2. mapBindings fills a three-slot array from the views. The constructor passes slots
 * 1 and 2 to FragmentRankListBinding, keeps slot 0 (the root) in a private field, and then marks
 * the binding dirty. The layout has no variables and no observed fields, so a rebind only clears
 * mDirtyFlags.
 */
package com.belvolix.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvolix.rank.R;
import com.example.common.widget.ViewPager2Container;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentRankListBindingImpl extends FragmentRankListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tb_indicator2 goes to bindings[1] and view_pager2 to bindings[2], which is the order the
        // constructor reads them back.
        sViewsWithIds.put(R.id.tb_indicator2, 1);
        sViewsWithIds.put(R.id.view_pager2, 2);
    }
    @NonNull
    private final ViewPager2Container viewPager2Container;

    public FragmentRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (ViewPager2) bindings[2]
            );
        // The root container is not one of the base class's public fields, so this class holds it
        // itself. Its tag is cleared before setRootTag records this binding on the same root view.
        this.viewPager2Container = (ViewPager2Container) bindings[0];
        this.viewPager2Container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that invalidateAll and executeBindings take means this check
        // sees the latest value either of them wrote.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
