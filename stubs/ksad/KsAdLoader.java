// Stand-in for GroMore's Kuaishou adapter loaders that release their ad: detach its listener, then drop it.
package ksad;

public class KsAdLoader {
    public KsAd ad;

    public void release() {
        if (ad != null) {
            ad.setAdInteractionListener(null);
            ad = null;
        }
    }
}
