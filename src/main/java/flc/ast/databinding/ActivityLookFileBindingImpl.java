/*
 * Binding for a layout with five mapped view ids and no bound variables; the views include a
 * PhotoView and a JzvdStd video player. A dirty flag is its only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import cn.jzvd.JzvdStd;

import com.github.chrisbanes.photoview.PhotoView;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityLookFileBindingImpl extends ActivityLookFileBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.eventContainer, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
    }

    /**
     * Forwards the relative layout, PhotoView, two image views and video player to
     * ActivityLookFileBinding in the order received.
     */
    public ActivityLookFileBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout relativeLayout, PhotoView photoView, ImageView firstImageView,
            ImageView secondImageView, JzvdStd videoPlayer) {
        super(bindingComponent, root, relativeLayout, photoView, firstImageView, secondImageView, videoPlayer);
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
            // Checked under the same lock the setters use, so the answer reflects the latest
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field change dirties this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
