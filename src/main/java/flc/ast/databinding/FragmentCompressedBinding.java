/*
 * Abstract data binding for a layout with a root container, four image buttons and two recycler
 * lists, one for images and one for videos. The constructor hands the component and root to
 * ViewDataBinding and keeps each child view in a public final field, so the owning fragment
 * reaches its views without any lookup by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentCompressedBinding extends ViewDataBinding {
    public final StkRelativeLayout eventContainer;
    public final ImageView ivHistory;
    public final ImageView ivImage;
    public final ImageView ivConfirm;
    public final ImageView ivVideo;
    public final StkRecycleView rvImage;
    public final StkRecycleView rvVideo;

    public FragmentCompressedBinding(DataBindingComponent _bindingComponent, View _root,
        StkRelativeLayout eventContainer, ImageView ivHistory, ImageView ivImage, ImageView ivConfirm,
        ImageView ivVideo, StkRecycleView rvImage, StkRecycleView rvVideo) {
        // The trailing 0 is the count of observable local fields, so this binding registers no
        // field listeners and changes reach the views only through these stored references.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.ivHistory = ivHistory;
        this.ivImage = ivImage;
        this.ivConfirm = ivConfirm;
        this.ivVideo = ivVideo;
        this.rvImage = rvImage;
        this.rvVideo = rvVideo;
    }
}
