/*
 * Concrete binding that forwards its component, root and local field count to its parent and keeps
 * only a dirty flag. No view is bound: invalidateAll marks the flag and requests a rebind, and
 * executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemFileListBindingImpl extends ItemFileListBinding {

    public long mDirtyFlags;

    // Layout view ids with their index among the layout's views
    public static final SparseIntArray viewIndexMap;
    static {
        // Four entries indexed 1 to 4; absent ids read as 0.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.imageView, 1);
        viewIndexMap.put(R.id.tvName, 2);
        viewIndexMap.put(R.id.tvTime, 3);
        viewIndexMap.put(R.id.ivEdit, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            // Nonzero after invalidateAll, so this returns true until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemFileListBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller chooses localFieldCount; it is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
    }
}
