/*
 * Abstract binding that stores four views of a layout in public final fields, with no bound
 * variables. The views are a relative layout, an image view, a linear layout and a recycler view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMoveFileBinding extends ViewDataBinding {
  public final StkRelativeLayout container;

  public final ImageView ivBack;

  public final StkLinearLayout llEmpty;

  public final StkRecycleView rvFolder;

  public ActivityMoveFileBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout relativeLayout, ImageView imageView,
      StkLinearLayout linearLayout, StkRecycleView recyclerView) {
    // The cast selects the ViewDataBinding constructor taking Object, and 0 means no observable
    // local fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.container = relativeLayout;
    this.ivBack = imageView;
    this.llEmpty = linearLayout;
    this.rvFolder = recyclerView;
  }
}
