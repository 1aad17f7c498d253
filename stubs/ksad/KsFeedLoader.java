// Stand-in for GroMore's Kuaishou adapter KsFeedLoader.
package ksad;

public class KsFeedLoader extends KsAdLoader {
}
