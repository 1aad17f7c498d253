/*
 * Concrete form of ActivitySelectFileBinding with five mapped view ids and no bound variables. Its
 * only state is a dirty flag set by invalidateAll and cleared by executeBindings, which pushes
 * nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivitySelectFileBindingImpl extends ActivitySelectFileBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.imgTitleRight, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.mediaList, 5);
    }

    /**
     * The four views are passed on as received and stored by the superclass in relativeLayout,
     * imageView, imageView2 and recyclerView.
     */
    public ActivitySelectFileBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout relativeLayout, ImageView imageView, ImageView imageView2,
            StkRecycleView recyclerView) {
        super(bindingComponent, root, relativeLayout, imageView, imageView2, recyclerView);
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
            // Nonzero means invalidateAll ran and executeBindings has not yet cleared the flag.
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
        // Always false, so observable changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; nothing in the layout is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
