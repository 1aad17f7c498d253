/*
 * Abstract binding base with no view fields; its constructor forwards component, root and local
 * field count unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFileMoveBinding extends ViewDataBinding {

    public ItemFileMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
