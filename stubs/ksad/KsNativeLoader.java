// Stand-in for GroMore's Kuaishou adapter KsNativeLoader: holds its loaded ad.
package ksad;

public class KsNativeLoader {
    public KsAd nativeAd;
}
