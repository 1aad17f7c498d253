/*
 * Concrete binding that hands an ad container, an image view, a circular progress view and two
 * text views to its parent class. Its only state is a dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings; no method here binds a value to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentMyFileReceiveBindingImpl extends FragmentMyFileReceiveBinding {

    /**
     * Guarded by this object's lock; nonzero means a rebind is pending.
     */
    public long mDirtyFlags;

    // Layout view ids with their index among the layout's views
    public static final SparseIntArray viewIndexMap;
    static {
        // Entries are indexed 1 to 5 and filled once in the static initializer.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivBack, 1);
        viewIndexMap.put(R.id.eventContainer, 2);
        viewIndexMap.put(R.id.progressView, 3);
        viewIndexMap.put(R.id.tvCount, 4);
        viewIndexMap.put(R.id.tvStatus, 5);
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
        // Runs outside the synchronized block, after the flag is already 1, so a check made during
        // the rebind still reports pending work until executeBindings clears it.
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

    public FragmentMyFileReceiveBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout flAdContainer
            , ImageView ivLogo, CircularProgressView cirPro, TextView tvReceive, TextView tvStatus
            ) {
        super(bindingComponent, root, flAdContainer
            , ivLogo, cirPro, tvReceive, tvStatus
            );
    }
}
