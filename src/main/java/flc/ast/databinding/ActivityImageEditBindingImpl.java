package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Ten views including a seek bar; no variables, so executeBindings never touches them and only
 * clears the dirty bit.
 */
public class ActivityImageEditBindingImpl extends ActivityImageEditBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Indexes 1 to 10; the last six ids reappear in ActivityVideoEditBindingImpl under
        // different indexes, so indexes cannot be copied across.
        sViewsWithIds.put(2131296704, 1);
        sViewsWithIds.put(2131296729, 2);
        sViewsWithIds.put(2131296519, 3);
        sViewsWithIds.put(2131296708, 4);
        sViewsWithIds.put(2131297639, 5);
        sViewsWithIds.put(2131297850, 6);
        sViewsWithIds.put(2131297843, 7);
        sViewsWithIds.put(2131297844, 8);
        sViewsWithIds.put(2131297841, 9);
        sViewsWithIds.put(2131297842, 10);
    }

    /**
     * Five TextViews pass through by position; swapping any two compiles and silently binds the
     * wrong label.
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
        boolean variableSet = true;
            return variableSet;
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
