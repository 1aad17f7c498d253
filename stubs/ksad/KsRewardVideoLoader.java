// Stand-in for GroMore's Kuaishou adapter KsRewardVideoLoader: holds its loaded ad.
package ksad;

public class KsRewardVideoLoader {
    public KsAd rewardVideoAd;
}
