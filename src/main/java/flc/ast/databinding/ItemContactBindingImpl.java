/*
 * Concrete binding for a row with an image view and two text views, whose only own state is a
 * pending-rebind flag. invalidateAll sets it and asks the parent class for a rebind;
 * executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemContactBindingImpl extends ItemContactBinding {

    /**
     * 1 after invalidateAll and 0 after executeBindings, always read and written under this
     * object's lock below.
     */
    public long mDirtyFlags;

    // Layout view ids with their index among the layout's views
    public static final SparseIntArray viewIndexMap;
    static {
        // Three entries indexed 1 to 3; lookups of other ids return 0.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvName, 1);
        viewIndexMap.put(R.id.tvPhone, 2);
        viewIndexMap.put(R.id.tvSelectAll, 3);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    public ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView
            , TextView firstTextView, TextView secondTextView
            ) {
        super(bindingComponent, root, imageView
            , firstTextView, secondTextView
            );
    }
}
