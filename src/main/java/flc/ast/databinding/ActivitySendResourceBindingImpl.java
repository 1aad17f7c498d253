/*
 * Binding for a layout with seven mapped view ids, no bound variables, two recycler views and a
 * count text view. The dirty flag is its whole state: invalidateAll sets it to 0x1L and requests a
 * rebind, hasPendingBindings reports it and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivitySendResourceBindingImpl extends ActivitySendResourceBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.imgTitleRight, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.rvImage, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
    }

    /**
     * Takes a relative layout, two image views, two StkRecycleView lists and two text views and
     * forwards them to ActivitySendResourceBinding unchanged.
     */
    public ActivitySendResourceBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout relativeLayout, ImageView firstImageView, ImageView secondImageView,
            StkRecycleView firstRecycleView, StkRecycleView secondRecycleView, TextView firstTextView,
            TextView secondTextView) {
        super(bindingComponent, root, relativeLayout, firstImageView, secondImageView, firstRecycleView,
                secondRecycleView, firstTextView, secondTextView);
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
            // Read under the object lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views change here; the pass just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
