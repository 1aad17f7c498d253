/*
 * Abstract binding base that stores one image view and two text views as final public fields, so
 * subclasses and callers reach them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContactBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public ItemContactBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageView, TextView firstTextView, TextView secondTextView
        ) {
        // Passes 0 as the local field count, so no observable field slots are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

}
