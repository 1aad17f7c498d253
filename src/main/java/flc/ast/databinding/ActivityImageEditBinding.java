/*
 * Holds the image-edit layout's ten views as final fields, set once by the constructor. The mapper
 * calls it with slots 3, 1, 4, 2, 5, 9, 10, 7, 8 and 6, in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityImageEditBinding extends ViewDataBinding {
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivImage;
    /**
     * tvSave is an ImageView, unlike the other tv fields here, which are TextViews.
     */
    public final ImageView tvSave;
    public final AppCompatSeekBar sbQuality;
    public final TextView tvNewSize;
    public final TextView tvNewResolution;
    public final TextView tvOriginalSize;
    public final TextView tvOriginalResolution;
    public final TextView tvQuality;

    /**
     * The five TextView parameters sit side by side, so swapping two compiles and runs but shows
     * values in the wrong views.
     */
    public ActivityImageEditBinding(DataBindingComponent _bindingComponent, View _root,
        StkRelativeLayout container, ImageView ivBack, ImageView ivImage, ImageView tvSave,
        AppCompatSeekBar sbQuality, TextView tvNewSize, TextView tvNewResolution, TextView tvOriginalSize,
        TextView tvOriginalResolution, TextView tvQuality) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvSave = tvSave;
        this.sbQuality = sbQuality;
        this.tvNewSize = tvNewSize;
        this.tvNewResolution = tvNewResolution;
        this.tvOriginalSize = tvOriginalSize;
        this.tvOriginalResolution = tvOriginalResolution;
        this.tvQuality = tvQuality;
    }
}
