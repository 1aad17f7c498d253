/*
 * Concrete binding that hands an ad container, four image views and one recycler view to its
 * parent class and keeps a single pending-rebind flag. Calling invalidateAll makes
 * hasPendingBindings return true until executeBindings resets the flag; no method here writes to a
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    /**
     * Holds 0 after executeBindings and 1 after invalidateAll; no other value is written here.
     */
    public long mDirtyFlags;

    // Layout view ids with their index among the layout's views
    public static final SparseIntArray viewIndexMap;
    static {
        // Six entries, indexed 1 to 6, built once when the class loads.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.eventContainer, 1);
        viewIndexMap.put(R.id.ivImage, 2);
        viewIndexMap.put(R.id.ivVideo, 3);
        viewIndexMap.put(R.id.llEmpty, 4);
        viewIndexMap.put(R.id.rvFolder, 5);
        viewIndexMap.put(R.id.ivAdd, 6);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so no later executeBindings call reads the
        // value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change marks this binding dirty.
        return false;
    }

    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout flAdContainer
            , ImageView ivSelectAll, ImageView ivSelectDel, ImageView ivSelectShare, ImageView ivSelectX
            , StkRecycleView rvData) {
        super(bindingComponent, root, flAdContainer
            , ivSelectAll, ivSelectDel, ivSelectShare, ivSelectX
            , rvData);
    }
}
