/*
 * Binding for a layout with ten mapped view ids, no bound variables, a quality seek bar, and text
 * views for size and resolution. Its single dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings. executeBindings updates no views, so this
 * binding never sets the seek bar or text values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityImageEditBindingImpl extends ActivityImageEditBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.imgTitleRight, 2);
        sViewsWithIds.put(R.id.eventContainer, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.sbQuality, 5);
        sViewsWithIds.put(R.id.tvQuality, 6);
        sViewsWithIds.put(R.id.tvOriginalSize, 7);
        sViewsWithIds.put(R.id.tvOriginalResolution, 8);
        sViewsWithIds.put(R.id.tvNewSize, 9);
        sViewsWithIds.put(R.id.tvNewResolution, 10);
    }

    /**
     * Takes a relative layout, three image views, an AppCompatSeekBar and five text views and
     * forwards them to ActivityImageEditBinding unchanged.
     */
    public ActivityImageEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout relativeLayout, ImageView firstImageView, ImageView secondImageView,
            ImageView thirdImageView, AppCompatSeekBar seekBar, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
        super(bindingComponent, root, relativeLayout, firstImageView, secondImageView, thirdImageView, seekBar,
                firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only value besides 0 that this class ever stores.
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
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
