/*
 * Abstract binding base holding a rounded image view, an image view and a text view as final
 * public fields, assigned once and never replaced.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemVideoBinding extends ViewDataBinding {
    public final RoundImageView roundImageView;
    public final ImageView imageView;
    public final TextView textView;

    public ItemVideoBinding(DataBindingComponent _bindingComponent, View _root
        , RoundImageView roundImageView, ImageView imageView, TextView textView
        ) {
        // Zero local fields, so no observable data is watched by this binding.
        super((Object) _bindingComponent, _root, 0);
        this.roundImageView = roundImageView;
        this.imageView = imageView;
        this.textView = textView;
    }

}
