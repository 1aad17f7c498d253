/*
 * Holds the QR layout's container and its two ImageViews as final fields; the mapper fills them
 * from slots 2, 1 and 3, in that order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityGetQrBinding extends ViewDataBinding {
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivQrCode;

    public ActivityGetQrBinding(DataBindingComponent _bindingComponent, View _root,
        StkRelativeLayout container, ImageView ivBack, ImageView ivQrCode) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
    }
}
