/*
 * Concrete binding that hands an ad container, an image view, a circular progress view and two
 * text views to its parent class. It keeps only a dirty flag: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0 without setting any text or progress.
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

public class FragmentFileSendBindingImpl extends FragmentFileSendBinding {

    public long mDirtyFlags;

    // Layout view ids with their index among the layout's views
    public static final SparseIntArray viewIndexMap;
    static {
        // Five entries, indexed 1 to 5; unlisted ids read back as 0.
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
            // Clearing under the lock pairs with the locked read in hasPendingBindings, so a
            // thread checking after this call sees false.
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
            // Example: after invalidateAll stores 1 this returns true; after executeBindings
            // stores 0 it returns false.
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

    public FragmentFileSendBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout flAdContainer
            , ImageView ivLogo, CircularProgressView cirPro, TextView tvSend, TextView tvStatus
            ) {
        super(bindingComponent, root, flAdContainer
            , ivLogo, cirPro, tvSend, tvStatus
            );
    }
}
