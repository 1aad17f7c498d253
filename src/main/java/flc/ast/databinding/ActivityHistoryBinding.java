/*
 * Holds the history layout's nine views as final fields, set once in the constructor. The mapper
 * fills them in parameter order from slots 7, 4, 1, 10, 3, 5, 9, 8 and 6.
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

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    public final StkLinearLayout llEditBar;
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    /**
     * ivDelete and ivSave are TextViews, while ivBack and ivEdit are ImageViews; code that casts
     * or styles them must go by these types.
     */
    public final TextView ivDelete;
    public final ImageView ivEdit;
    public final StkLinearLayout llEmpty;
    public final TextView ivSave;
    public final TextView tvSelectAll;
    public final StkRecycleView rvFileList;

    public ActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root,
        StkLinearLayout llEditBar, StkRelativeLayout container, ImageView ivBack, TextView ivDelete,
        ImageView ivEdit, StkLinearLayout llEmpty, TextView ivSave, TextView tvSelectAll,
        StkRecycleView rvFileList) {
        // The 0 means no observed local fields, so nothing here triggers a rebind on its own.
        super((Object) _bindingComponent, _root, 0);
        this.llEditBar = llEditBar;
        this.container = container;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.llEmpty = llEmpty;
        this.ivSave = ivSave;
        this.tvSelectAll = tvSelectAll;
        this.rvFileList = rvFileList;
    }
}
