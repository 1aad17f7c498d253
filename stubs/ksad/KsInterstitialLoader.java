// Stand-in for GroMore's Kuaishou adapter KsInterstitialLoader: holds its loaded ad.
package ksad;

public class KsInterstitialLoader {
    public KsAd interstitialAd;
}
