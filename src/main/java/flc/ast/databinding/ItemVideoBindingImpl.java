/*
 * Concrete binding that passes a rounded image view, an image view and a text view to its parent
 * class and tracks only a dirty flag. A call to invalidateAll keeps hasPendingBindings true until
 * executeBindings resets the flag, which is all binding does here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    /**
     * Accessed only inside synchronized (this) in the methods below.
     */
    public long mDirtyFlags;

    // Layout view ids with their index among the layout's views
    public static final SparseIntArray viewIndexMap;
    static {
        // Three entries indexed 1 to 3, set once at class load.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivImage, 1);
        viewIndexMap.put(R.id.tvSelectAll, 2);
        viewIndexMap.put(R.id.tvTime, 3);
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
            // Example: once invalidateAll stores 1 this returns true; after executeBindings stores
            // 0 it returns false.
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

    public ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImageView
            , ImageView imageView, TextView textView
            ) {
        super(bindingComponent, root, roundImageView
            , imageView, textView
            );
    }
}
