// Stand-in for GroMore's Kuaishou adapter KsBannerLoader.
package ksad;

public class KsBannerLoader extends KsAdLoader {
}
