/*
 * Concrete binding for the home layout that tracks a single dirty bit. invalidateAll sets the bit
 * and requests a rebind, hasPendingBindings reports whether it is set, and executeBindings only
 * clears it without touching any view. Every read and write of mDirtyFlags happens under the
 * instance lock, so a rebind running on one thread and an invalidation on another see one
 * consistent value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Eight views and no binding variables; executeBindings only resets the dirty bit.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Each of the eight ids gets a distinct index from 1 to 8, so the map holds eight entries
        // and no id maps to 0.
        sViewsWithIds.put(R.id.tvPhoto, 1);
        sViewsWithIds.put(R.id.tvPhotoCount, 2);
        sViewsWithIds.put(R.id.tvVideo, 3);
        sViewsWithIds.put(R.id.tvVideoCount, 4);
        sViewsWithIds.put(R.id.tvContact, 5);
        sViewsWithIds.put(R.id.tvContactCount, 6);
        sViewsWithIds.put(R.id.tvSend, 7);
        sViewsWithIds.put(R.id.tvReceive, 8);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView tvContact, TextView tvContactCount, TextView tvPhoto, TextView tvPhotoCount,
            TextView tvReceive, TextView tvSend, TextView tvVideo, TextView tvVideoCount) {
        super(bindingComponent, root, tvContact, tvContactCount, tvPhoto, tvPhotoCount,
                tvReceive, tvSend, tvVideo, tvVideoCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so setting the flags to 1 marks the whole binding
                // stale.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the monitor is not held across
        // that call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending; executeBindings puts it back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, so callers see every variable as
        // accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as there are no variables to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
}
