// Stand-in for GroMore's Kuaishou adapter KsDrawAdLoader: holds its draw ad, the context and size it renders for, and the rendered view.
package ksad;

import android.content.Context;
import android.util.Size;
import android.view.View;

import java.lang.ref.WeakReference;

public class KsDrawAdLoader {
    public KsAd drawAd;
    public final WeakReference<Context> contextRef;
    public final Size adSize;
    public View drawView;
    public int renderedWidth;
    public int renderedHeight;

    public KsDrawAdLoader(Context context, Size adSize) {
        this.contextRef = new WeakReference<>(context);
        this.adSize = adSize;
    }

    public void notifyRenderSuccess(int width, int height) {
        renderedWidth = width;
        renderedHeight = height;
    }
}
