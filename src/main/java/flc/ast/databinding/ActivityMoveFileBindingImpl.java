/*
 * Concrete form of ActivityMoveFileBinding with four mapped view ids and no bound variables. It
 * tracks only a dirty flag, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityMoveFileBindingImpl extends ActivityMoveFileBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Indexes run 1 to 4 in the order of these puts.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.eventContainer, 2);
        sViewsWithIds.put(R.id.rvFolder, 3);
        sViewsWithIds.put(R.id.llEmpty, 4);
    }

    /**
     * Arguments go to the superclass unchanged, which assigns them to container, ivBack, llEmpty
     * and rvFolder.
     */
    public ActivityMoveFileBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout relativeLayout, ImageView imageView, StkLinearLayout linearLayout,
            StkRecycleView recyclerView) {
        super(bindingComponent, root, relativeLayout, imageView, linearLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set inside the lock so it cannot race the reset in executeBindings;
                // requestRebind then schedules that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
