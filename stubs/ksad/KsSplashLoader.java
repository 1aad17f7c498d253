// Stand-in for GroMore's Kuaishou adapter KsSplashLoader.
package ksad;

public class KsSplashLoader extends KsAdLoader {
}
