/*
 * Holds the viewer layout's views as final fields: the container, a PhotoView, the ImageViews
 * ivBack and ivSave, and a JzvdStd player. The mapper passes slots 2, 3, 1, 5 and 4, in parameter
 * order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.github.chrisbanes.photoview.PhotoView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLookFileBinding extends ViewDataBinding {
    public final StkRelativeLayout container;
    public final PhotoView ivImage;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final JzvdStd videoPlayer;

    public ActivityLookFileBinding(DataBindingComponent _bindingComponent, View _root,
        StkRelativeLayout container, PhotoView ivImage, ImageView ivBack, ImageView ivSave,
        JzvdStd videoPlayer) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivImage = ivImage;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.videoPlayer = videoPlayer;
    }
}
