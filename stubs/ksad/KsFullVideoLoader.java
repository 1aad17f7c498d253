// Stand-in for GroMore's Kuaishou adapter KsFullVideoLoader: holds its loaded ad.
package ksad;

public class KsFullVideoLoader {
    public KsAd fullScreenVideoAd;
}
