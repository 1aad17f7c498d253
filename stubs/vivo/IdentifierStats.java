// Stand-in for the vivo identifier SDK's statistics: query counters per identifier and the adapter whose context inserts them.
package vivo;

import com.valtaza.more.DelegateAdapter;

public class IdentifierStats {
    public static int oaidQueryCount, oaidSuccessCount, oaidFailCount, oaidEmptyCount;
    public static int vaidQueryCount, vaidSuccessCount, vaidFailCount, vaidEmptyCount;
    public static int aaidQueryCount, aaidSuccessCount, aaidFailCount, aaidEmptyCount;
    public static DelegateAdapter adapter;
    public final String appId;

    public IdentifierStats(String appId) {
        this.appId = appId;
    }

    public static String format(IdentifierStats stats, int query, int success, int fail, int empty) {
        return stats.appId + "," + query + "," + success + "," + fail + "," + empty;
    }
}
