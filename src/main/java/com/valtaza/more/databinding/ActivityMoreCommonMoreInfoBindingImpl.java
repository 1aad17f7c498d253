/*
 * Binds the more-info layout without variables. The public constructor finds the title bar through
 * the static id map, and a single dirty bit records whether a rebind is pending. invalidateAll
 * sets the bit and requests a rebind, executeBindings clears it, and hasPendingBindings reads it,
 * each under the object's lock.
 */
package com.valtaza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;

import flc.ast.R;

public class ActivityMoreCommonMoreInfoBindingImpl extends ActivityMoreCommonMoreInfoBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // This is slot 1 of the array that mapBindings fills, and the private constructor reads
        // the title bar from that slot.
        sViewsWithIds.put(R.id.titleBar, 1);
    }

    public ActivityMoreCommonMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots so that index 1 fits; index 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityMoreCommonMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleBar) bindings[1]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
