/*
 * Holds the main layout's fragment container and three tab TextViews as final fields. The mapper
 * passes slots 1, 3, 4, 2, so the parameter order flContainer, tvCompress, tvFile, tvHome must
 * match it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final TextView tvCompress;

  public final TextView tvFile;

  public final TextView tvHome;

  public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout flContainer, TextView tvCompress, TextView tvFile, TextView tvHome) {
    super((Object) _bindingComponent, _root, 0);
    this.flContainer = flContainer;
    this.tvCompress = tvCompress;
    this.tvFile = tvFile;
    this.tvHome = tvHome;
  }
}
