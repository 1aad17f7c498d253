/*
 * Abstract binding holding a relative layout, two image views and a recycler view of a layout as
 * public final fields, with no bound variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectFileBinding extends ViewDataBinding {
  public final StkRelativeLayout relativeLayout;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final StkRecycleView recyclerView;

  public ActivitySelectFileBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout relativeLayout, ImageView imageView,
      ImageView imageView2, StkRecycleView recyclerView) {
    // Passing 0 tells ViewDataBinding there are no observable local fields; the Object cast picks
    // that constructor overload.
    super((Object) _bindingComponent, _root, 0);
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
  }
}
