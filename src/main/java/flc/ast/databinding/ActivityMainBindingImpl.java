/*
 * Binds the main layout without variables. The static map gives each view id its slot for
 * mapBindings, and one dirty bit records a pending rebind. invalidateAll sets the bit and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it, each under the object's
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // These slots are what DataBinderMapperImpl reads, so changing one means changing its
        // indices there too.
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.tvHome, 2);
        sViewsWithIds.put(R.id.tvCompress, 3);
        sViewsWithIds.put(R.id.tvFile, 4);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            FrameLayout flContainer, TextView tvCompress, TextView tvFile, TextView tvHome) {
        super(bindingComponent, root, flContainer, tvCompress, tvFile, tvHome);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, after the bit is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted, and nothing is stored.
        return true;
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
