/*
 * Binding for a layout with sixteen mapped view ids and no bound variables; the views include a
 * VideoView, three seek bars and seven text views. Its only state is a dirty flag: invalidateAll
 * sets it and calls requestRebind, and hasPendingBindings reports whether it is nonzero.
 * executeBindings clears the flag without writing to any view, so this binding never sets
 * playback, seek bar or text values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Indexes 1 to 16 follow the order of these puts, one per view id.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCompress, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.imgPlay, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.sbQuality, 9);
        sViewsWithIds.put(R.id.tvQuality, 10);
        sViewsWithIds.put(R.id.seekBar1, 11);
        sViewsWithIds.put(R.id.tvBitrate, 12);
        sViewsWithIds.put(R.id.tvOriginalSize, 13);
        sViewsWithIds.put(R.id.tvOriginalResolution, 14);
        sViewsWithIds.put(R.id.tvNewSize, 15);
        sViewsWithIds.put(R.id.tvNewResolution, 16);
    }

    /**
     * Receives a relative layout, three image views, two AppCompatSeekBar, one plain SeekBar,
     * seven text views and a VideoView, and forwards them to ActivityVideoEditBinding in the order
     * received.
     */
    public ActivityVideoEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout relativeLayout, ImageView firstImageView, ImageView secondImageView,
            AppCompatSeekBar firstSeekBar, AppCompatSeekBar secondSeekBar, SeekBar thirdSeekBar,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            TextView fifthTextView, TextView sixthTextView, ImageView thirdImageView, TextView seventhTextView,
            VideoView videoView) {
        super(bindingComponent, root, relativeLayout, firstImageView, secondImageView, firstSeekBar, secondSeekBar,
                thirdSeekBar, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView,
                sixthTextView, thirdImageView, seventhTextView, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock so a concurrent executeBindings cannot lose the update.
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
        // Reports every variableId as set; the variable is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
