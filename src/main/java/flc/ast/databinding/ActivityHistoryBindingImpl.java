/*
 * Binding for a layout with ten mapped view ids, no bound variables and a dirty flag as its only
 * state. invalidateAll sets the flag and asks for a rebind, and hasPendingBindings reads it under
 * the object lock. executeBindings clears it, so a binding pass never changes any view value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Indexes 1 to 10 follow the order of these puts.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.llEmpty, 5);
        sViewsWithIds.put(R.id.rvFileList, 6);
        sViewsWithIds.put(R.id.editBar, 7);
        sViewsWithIds.put(R.id.tvSelectAll, 8);
        sViewsWithIds.put(R.id.ivSave, 9);
        sViewsWithIds.put(R.id.ivDelete, 10);
    }

    /**
     * Hands two linear layouts, a relative layout, two image views, three text views and a
     * recycler view to ActivityHistoryBinding in the order received.
     */
    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            StkLinearLayout firstLinearLayout, StkRelativeLayout relativeLayout, ImageView firstImageView,
            TextView firstTextView, ImageView secondImageView, StkLinearLayout secondLinearLayout,
            TextView secondTextView, TextView thirdTextView, StkRecycleView recycleView) {
        super(bindingComponent, root, firstLinearLayout, relativeLayout, firstImageView, firstTextView,
                secondImageView, secondLinearLayout, secondTextView, thirdTextView, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, from invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are ignored, so only invalidateAll marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
