/*
 * Concrete binding that passes a rounded image view and an image view to its parent class and
 * keeps a single pending-rebind flag. Binding sets no variable and writes to no view; the flag
 * alone records whether invalidateAll has been called since the last executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemImageBindingImpl extends ItemImageBinding {

    public long mDirtyFlags;

    // Layout view ids with their index among the layout's views
    public static final SparseIntArray viewIndexMap;
    static {
        // Two entries, indexed 1 and 2.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.imageView, 1);
        viewIndexMap.put(R.id.tvSelectAll, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asked for after leaving the synchronized block, so the monitor isn't held during the
        // request.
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
        return false;
    }

    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView imageView
            , ImageView sbChoose) {
        super(bindingComponent, root, imageView
            , sbChoose);
    }
}
