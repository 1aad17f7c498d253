/*
 * Abstract binding base that keeps a rounded image view, an image view and a text view as final
 * public fields, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemFileBinding extends ViewDataBinding {
    public final RoundImageView roundImageView;
    public final ImageView imageView;
    public final TextView textView;

    public ItemFileBinding(DataBindingComponent _bindingComponent, View _root
        , RoundImageView roundImageView, ImageView imageView, TextView textView
        ) {
        // Zero local fields, so this binding observes no data fields.
        super((Object) _bindingComponent, _root, 0);
        this.roundImageView = roundImageView;
        this.imageView = imageView;
        this.textView = textView;
    }

}
