/*
 * Concrete binding that passes a rounded image view, an image view and a text view to its parent
 * class and holds one dirty flag under its own lock. invalidateAll stores 1 and requests a rebind,
 * hasPendingBindings tests for nonzero, and executeBindings stores 0 without binding anything.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemSelectFileBindingImpl extends ItemSelectFileBinding {

    public long mDirtyFlags;

    // Layout view ids with their index among the layout's views
    public static final SparseIntArray viewIndexMap;
    static {
        // Indices 1 to 3; unlisted ids read back as 0.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.imageView, 1);
        viewIndexMap.put(R.id.tvTime, 2);
        viewIndexMap.put(R.id.tvSelectAll, 3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no reference to the value.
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
        // Returns false, so field changes never schedule a rebind.
        return false;
    }

    public ItemSelectFileBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImageView
            , ImageView imageView, TextView textView
            ) {
        super(bindingComponent, root, roundImageView
            , imageView, textView
            );
    }
}
