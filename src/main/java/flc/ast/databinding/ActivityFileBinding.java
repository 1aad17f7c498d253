/*
 * Holds the file layout's eleven views as final fields, set once in the constructor. The mapper
 * supplies them by position, so the parameter order is part of its contract.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityFileBinding extends ViewDataBinding {
    public final StkLinearLayout editBar;
    public final StkRelativeLayout container;
    public final ImageView add;
    public final ImageView back;
    public final TextView delete;
    public final ImageView edit;
    public final TextView move;
    public final StkLinearLayout empty;
    public final TextView selectAll;
    public final StkRecycleView fileList;
    public final TextView title;

    /**
     * Four parameters are TextViews (delete, move, selectAll, title), so reordering them still
     * compiles, and a mismatch with the mapper shows only as views wired to the wrong fields.
     */
    public ActivityFileBinding(DataBindingComponent _bindingComponent, View _root, StkLinearLayout editBar,
        StkRelativeLayout container, ImageView add, ImageView back, TextView delete, ImageView edit,
        TextView move, StkLinearLayout empty, TextView selectAll, StkRecycleView fileList, TextView title) {
        // The Object cast picks the base constructor that takes the component as an Object. The 0
        // means no observed local fields, so no field change leads to a rebind.
        super((Object) _bindingComponent, _root, 0);
        this.editBar = editBar;
        this.container = container;
        this.add = add;
        this.back = back;
        this.delete = delete;
        this.edit = edit;
        this.move = move;
        this.empty = empty;
        this.selectAll = selectAll;
        this.fileList = fileList;
        this.title = title;
    }
}
