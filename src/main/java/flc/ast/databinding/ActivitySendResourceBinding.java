/*
 * Holds the send-resource layout's seven views as final fields, set once in the constructor: a
 * container, two ImageViews, two recycle views and two TextViews. The mapper supplies them by
 * position from slots 4, 1, 3, 6, 5, 7 and 2.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySendResourceBinding extends ViewDataBinding {
    public final StkRelativeLayout relativeLayout;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final StkRecycleView recyclerView;
    public final StkRecycleView recyclerView2;
    public final TextView textView2;
    public final TextView textView;

    /**
     * Each pair shares a type, so swapping the two members of any pair compiles and runs with
     * those views exchanged.
     */
    public ActivitySendResourceBinding(DataBindingComponent _bindingComponent, View _root,
        StkRelativeLayout relativeLayout, ImageView imageView, ImageView imageView2,
        StkRecycleView recyclerView, StkRecycleView recyclerView2, TextView textView2, TextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.textView2 = textView2;
        this.textView = textView;
    }
}
