/*
 * Holds the eight text views of the home layout as public final fields so HomeFragment can attach
 * click listeners and write count texts without lookups. The constructor takes them in
 * alphabetical order, which differs from the id order FragmentHomeBindingImpl registers, so
 * callers must match parameters by name rather than by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The transfer tab: three pick rows with their counts, send and receive.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final TextView tvContact;
    public final TextView tvContactCount;
    public final TextView tvPhoto;
    public final TextView tvPhotoCount;
    public final TextView tvReceive;
    public final TextView tvSend;
    public final TextView tvVideo;
    public final TextView tvVideoCount;

    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root
        , TextView tvContact, TextView tvContactCount, TextView tvPhoto, TextView tvPhotoCount
        , TextView tvReceive, TextView tvSend, TextView tvVideo, TextView tvVideoCount
        ) {
        // No observable fields are declared, which matches the concrete class having no binding
        // variables to watch.
        super((Object) _bindingComponent, _root, 0);
        this.tvContact = tvContact;
        this.tvContactCount = tvContactCount;
        this.tvPhoto = tvPhoto;
        this.tvPhotoCount = tvPhotoCount;
        this.tvReceive = tvReceive;
        this.tvSend = tvSend;
        this.tvVideo = tvVideo;
        this.tvVideoCount = tvVideoCount;
    }
}
