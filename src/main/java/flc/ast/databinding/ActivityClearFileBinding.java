/*
 * Holds the clear-file layout's five views as final fields, set once in the constructor. The
 * mapper passes them by position (container from slot 3, back 1, clear 5, mediaList 4, title 2),
 * so the parameter order must stay in step with it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityClearFileBinding extends ViewDataBinding {
    public final StkRelativeLayout container;
    public final ImageView back;
    public final ImageView clear;
    public final StkRecycleView mediaList;
    public final TextView title;

    public ActivityClearFileBinding(DataBindingComponent _bindingComponent, View _root,
        StkRelativeLayout container, ImageView back, ImageView clear, StkRecycleView mediaList, TextView title) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.back = back;
        this.clear = clear;
        this.mediaList = mediaList;
        this.title = title;
    }
}
