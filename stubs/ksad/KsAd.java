// Stand-in for the Kuaishou SDK's ad objects (reward, interstitial, full-screen, native, draw): each keeps the listener set on it.
package ksad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsAd {
    public Object listener;

    public void setRewardAdInteractionListener(Object listener) {
        this.listener = listener;
    }

    public void setAdInteractionListener(Object listener) {
        this.listener = listener;
    }

    public void setFullScreenVideoAdInteractionListener(Object listener) {
        this.listener = listener;
    }

    public void setVideoPlayListener(Object listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        return new FrameLayout(context);
    }
}
