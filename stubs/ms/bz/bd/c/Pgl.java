// Stand-in for the metasec SDK's obfuscated holder class Pgl and its request base pblu.
package ms.bz.bd.c;

public class Pgl {
    public static class pblu {
    }
}
