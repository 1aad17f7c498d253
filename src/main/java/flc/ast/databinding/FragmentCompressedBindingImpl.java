/*
 * Concrete binding that hands an ad container, four image views and two recycler views to its
 * parent class and otherwise tracks only whether a rebind is pending. It binds no variable or
 * observable field, and executeBindings touches no view. invalidateAll sets the flag and requests
 * a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentCompressedBindingImpl extends FragmentCompressedBinding {

    /**
     * 0 means nothing is pending and 1 means a rebind was requested; each access below holds this
     * object's lock.
     */
    public long mDirtyFlags;

    // Layout view ids with their index among the layout's views
    public static final SparseIntArray viewIndexMap;
    static {
        // Indices run 1 to 7; SparseIntArray.get for an id not put here returns 0.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivImage, 1);
        viewIndexMap.put(R.id.ivHistory, 2);
        viewIndexMap.put(R.id.ivVideo, 3);
        viewIndexMap.put(R.id.eventContainer, 4);
        viewIndexMap.put(R.id.rvImage, 5);
        viewIndexMap.put(R.id.rvVideo, 6);
        viewIndexMap.put(R.id.imgTitleRight, 7);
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
        // Called after the lock is released, so the rebind request runs without holding this
        // binding's monitor.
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

    public FragmentCompressedBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout flAdContainer
            , ImageView ivSelectFile, ImageView ivSelectPhoto, ImageView ivSelectVideo, ImageView ivSelectX
            , StkRecycleView rvData, StkRecycleView rvSelect) {
        super(bindingComponent, root, flAdContainer
            , ivSelectFile, ivSelectPhoto, ivSelectVideo, ivSelectX
            , rvData, rvSelect);
    }
}
