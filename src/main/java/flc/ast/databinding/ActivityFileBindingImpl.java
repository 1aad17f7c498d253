/*
 * Binding for a layout with eleven mapped view ids and no bound variables; its one piece of state
 * is the dirty flag. invalidateAll sets the flag and calls requestRebind, and hasPendingBindings
 * is true while the flag is nonzero. executeBindings resets it without touching any view, so a
 * rebind only clears the pending state.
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

public class ActivityFileBindingImpl extends ActivityFileBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Indexes start at 1 and run to 11 for the last id put below.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.llEmpty, 5);
        sViewsWithIds.put(R.id.rvFileList, 6);
        sViewsWithIds.put(R.id.editBar, 7);
        sViewsWithIds.put(R.id.tvSelectAll, 8);
        sViewsWithIds.put(R.id.move, 9);
        sViewsWithIds.put(R.id.ivDelete, 10);
        sViewsWithIds.put(R.id.add, 11);
    }

    /**
     * Receives two linear layouts, a relative layout, three image views, four text views and a
     * recycler view, and passes them to ActivityFileBinding unchanged.
     */
    public ActivityFileBindingImpl(DataBindingComponent bindingComponent, View root,
            StkLinearLayout firstLinearLayout, StkRelativeLayout relativeLayout, ImageView firstImageView,
            ImageView secondImageView, TextView firstTextView, ImageView thirdImageView, TextView secondTextView,
            StkLinearLayout secondLinearLayout, TextView thirdTextView, StkRecycleView recycleView,
            TextView fourthTextView) {
        super(bindingComponent, root, firstLinearLayout, relativeLayout, firstImageView, secondImageView,
                firstTextView, thirdImageView, secondTextView, secondLinearLayout, thirdTextView, recycleView,
                fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only nonzero value this class ever stores in the flag.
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
        // Every id is accepted and reported as set; the variable is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field can make the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
