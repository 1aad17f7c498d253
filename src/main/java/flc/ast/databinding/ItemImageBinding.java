/*
 * Abstract data binding for one image list item: a rounded image view for the picture and an image
 * view for the pick mark, both kept as public final fields after the root is handed to
 * ViewDataBinding with no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final RoundImageView imageView;
    public final ImageView sbChoose;

    public ItemImageBinding(DataBindingComponent _bindingComponent, View _root, RoundImageView imageView,
        ImageView sbChoose) {
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.sbChoose = sbChoose;
    }
}
