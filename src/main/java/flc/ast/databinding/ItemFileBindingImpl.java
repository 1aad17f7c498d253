/*
 * Concrete binding that passes a rounded image view, an image view and a text view to its parent
 * class and tracks one dirty flag. hasPendingBindings reports true from an invalidateAll call
 * until the next executeBindings, which only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemFileBindingImpl extends ItemFileBinding {

    /**
     * Every read and write below happens inside synchronized (this).
     */
    public long mDirtyFlags;

    // Layout view ids with their index among the layout's views
    public static final SparseIntArray viewIndexMap;
    static {
        // Indices 1 to 3, filled once at class load.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.imageView, 1);
        viewIndexMap.put(R.id.tvTime, 2);
        viewIndexMap.put(R.id.tvSelectAll, 3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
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
        // The lock is released before this call, so rebind scheduling never runs while the flag's
        // monitor is held.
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

    public ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImageView
            , ImageView imageView, TextView textView
            ) {
        super(bindingComponent, root, roundImageView
            , imageView, textView
            );
    }
}
