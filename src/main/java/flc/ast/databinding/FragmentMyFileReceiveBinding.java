/*
 * Abstract data binding for the receive progress page with the same view set as the send page:
 * root container, back button, circular progress view, count text and status text. The constructor
 * passes the root to ViewDataBinding with no observable fields and keeps each view in a public
 * final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentMyFileReceiveBinding extends ViewDataBinding {
    public final StkRelativeLayout eventContainer;
    public final ImageView ivBack;
    public final CircularProgressView progressView;
    public final TextView tvCount;
    public final TextView tvStatus;

    public FragmentMyFileReceiveBinding(DataBindingComponent _bindingComponent, View _root,
        StkRelativeLayout eventContainer, ImageView ivBack, CircularProgressView progressView,
        TextView tvCount, TextView tvStatus) {
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.progressView = progressView;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
    }
}
