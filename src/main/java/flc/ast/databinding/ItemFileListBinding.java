/*
 * Abstract binding base without view fields that forwards its three constructor arguments
 * unchanged to its parent.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFileListBinding extends ViewDataBinding {

    public ItemFileListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
