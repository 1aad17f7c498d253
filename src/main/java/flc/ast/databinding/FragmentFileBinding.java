/*
 * Abstract data binding for a file list page with a root container, three image views and one
 * recycler list of files. It passes the component and root to ViewDataBinding with no observable
 * fields and exposes each child view as a public final field for the fragment to set listeners and
 * adapters on.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentFileBinding extends ViewDataBinding {
    public final StkRelativeLayout eventContainer;
    public final ImageView ivAdd;
    public final ImageView ivImage;
    public final ImageView llEmpty;
    public final ImageView ivVideo;
    public final StkRecycleView rvFile;

    public FragmentFileBinding(DataBindingComponent _bindingComponent, View _root,
        StkRelativeLayout eventContainer, ImageView ivAdd, ImageView ivImage, ImageView llEmpty,
        ImageView ivVideo, StkRecycleView rvFile) {
        // No observable fields are declared, so nothing here triggers a rebind on its own.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.ivAdd = ivAdd;
        this.ivImage = ivImage;
        this.llEmpty = llEmpty;
        this.ivVideo = ivVideo;
        this.rvFile = rvFile;
    }
}
