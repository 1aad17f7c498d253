/*
 * Robolectric tests that drive TaskRunnable with a payload and a kind number and check the effect
 * each kind has on its payload. The run helper builds a runnable and calls run on the test thread,
 * so effects are checked synchronously except where the main looper is idled. Cases cover network
 * state and crash upload, ad loaders releasing their ads, a statistics insert into a content
 * provider, an HTTP/2 ping, a Wi-Fi time-out check and a connection-pool cleanup.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import bidding.BiddingAd;
import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.valtaza.more.DelegateAdapter;
import com.valtaza.picselect.activity.BaseSelectActivity;
import com.warkiz.widget.IndicatorSeekBar;
import common.CommonUtils;
import common.NetworkStateTask;
import common.TaskHandler;
import core.CheckConnectTask;
import core.ServerSocketCallback;
import http2.Http2Session;
import java.io.ByteArrayOutputStream;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import ksad.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import pool.HttpConnectionPool;
import pool.PooledConnection;
import tasks.LoadingState;
import tracking.Tracker;
import vivo.IdentifierStats;
import wifi.ConnectCallback;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Runs the task on the calling thread; nothing is posted, so asserts right after it see its
     * effects.
     */
    private static void run(Object payload, int kind) {
        new TaskRunnable(payload, kind).run();
    }

    // each kind but 10-12 acts on its payload
    @Test
    public void kindsActOnPayloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Kind 0 with the application marks the network state connected and the tracker finished.
        run(app, 0);
        assertTrue(NetworkStateTask.lastConnected && Tracker.of(CommonUtils.getContext()).finished);
        JSONObject crash = new JSONObject();
        int uploads = ServerSocketCallback.monitor.uploadCount;
        // Kind 1 tags the crash report with the direct upload scene and uploads it exactly once,
        // as counted by the monitor.
        run(crash, 1);
        assertEquals("direct", crash.get("upload_scene"));
        assertEquals(uploads + 1, ServerSocketCallback.monitor.uploadCount);
        int[] won = {0};
        // Kind 2 hands the bid's price to its callback, here 35.
        run(new BiddingAd(p -> won[0] = p, 35), 2);
        assertEquals(35, won[0]);
        BaseSelectActivity picker = Robolectric.buildActivity(BaseSelectActivity.class).setup().get();
        Dialog dialog = picker.loadingDialog = new Dialog(picker);
        dialog.show();
        // Kind 3 dismisses the picker's loading dialog.
        run(picker, 3);
        assertFalse(dialog.isShowing());
        LoadingState state = new LoadingState();
        state.busy = true;
        // Kind 4 clears the busy flag.
        run(state, 4);
        assertFalse(state.busy);
        ToastUtils.showShort("t");
        // Idling the main looper makes the shown toast the latest one before kind 8 cancels it.
        shadowOf(Looper.getMainLooper()).idle();
        run(new S_2(), 8);
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
        KsAd[] ads = new KsAd[7];
        // Every ad starts with a listener so clearing it can be observed.
        for (int i = 0; i < 7; i++) (ads[i] = new KsAd()).listener = this;
        KsRewardVideoLoader rv = new KsRewardVideoLoader();
        rv.rewardVideoAd = ads[0];
        KsInterstitialLoader in = new KsInterstitialLoader();
        in.interstitialAd = ads[1];
        KsSplashLoader sp = new KsSplashLoader();
        sp.ad = ads[2];
        KsFullVideoLoader fv = new KsFullVideoLoader();
        fv.fullScreenVideoAd = ads[3];
        KsNativeLoader na = new KsNativeLoader();
        na.nativeAd = ads[4];
        KsFeedLoader fe = new KsFeedLoader();
        fe.ad = ads[5];
        KsBannerLoader ba = new KsBannerLoader();
        ba.ad = ads[6];
        Object[] loaders = {rv, in, sp, fv, na, fe, ba};
        // Loaders map to kinds 20 down to 14: reward video 20, interstitial 19, splash 18, full
        // video 17, native 16, feed 15, banner 14; each run clears its ad's listener.
        for (int i = 0; i < 7; i++) {
            run(loaders[i], 20 - i);
            assertNull(ads[i].listener);
        }
        // Besides the listener, each loader also drops its ad reference.
        assertTrue(rv.rewardVideoAd == null && in.interstitialAd == null && sp.ad == null && fv.fullScreenVideoAd == null
                && na.nativeAd == null && fe.ad == null && ba.ad == null);
        KsDrawAdLoader draw = new KsDrawAdLoader(app, new Size(300, 200));
        draw.drawAd = new KsAd();
        // Kind 13 renders the draw ad at the loader's requested size, 300 by 200.
        run(draw, 13);
        assertTrue(draw.drawView != null && draw.renderedWidth == 300 && draw.renderedHeight == 200);
        IndicatorSeekBar bar = new IndicatorSeekBar(app);
        // The bar is measured and laid out first, so a layout request seen afterwards can only
        // come from the run.
        bar.measure(0, 0);
        bar.layout(0, 0, 10, 10);
        // Kind 21 asks the bar for a new layout.
        run(bar, 21);
        assertTrue(bar.isLayoutRequested());
        TitleBar title = new TitleBar(app);
        // Kind 99 runs before measurement; its effect only shows once the bar is laid out at 400
        // by 400, when the title's left padding equals the left view's width.
        run(title, 99);
        int exact = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        title.measure(exact, exact);
        title.layout(0, 0, 400, 400);
        assertTrue(title.leftView.getWidth() > 0);
        assertEquals(title.leftView.getWidth(), title.titleView.getPaddingLeft());
    }

    // the statistics row goes to the content resolver when any counter (oaid empty included) is set, then all counters are reset
    @Test
    public void statisticsInsertResetsCounters() {
        Application app = RuntimeEnvironment.getApplication();
        // Two counters are set before the first insert: oaid query 3 and aaid empty 1.
        IdentifierStats.oaidQueryCount = 3;
        IdentifierStats.aaidEmptyCount = 1;
        IdentifierStats.adapter = new DelegateAdapter(app);
        run(new IdentifierStats("app"), 22);
        // Each value reads app name, query count, two further counters, empty count: oaid query 3
        // gives app,3,0,0,0 and aaid empty 1 gives app,0,0,0,1.
        ShadowContentResolver.InsertStatement row = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo", row.getUri().toString());
        assertEquals("app,3,0,0,0", row.getBulkContentValues()[0].getAsString("oaid"));
        assertEquals("app,0,0,0,1", row.getBulkContentValues()[0].getAsString("aaid"));
        assertEquals(0, IdentifierStats.oaidQueryCount + IdentifierStats.aaidEmptyCount);
        // Only the oaid empty counter is set now, showing that an empty count alone is enough for
        // an insert.
        IdentifierStats.oaidEmptyCount = 2;
        run(new IdentifierStats("app"), 22);
        assertEquals("app,0,0,0,2", shadowOf(app.getContentResolver()).getInsertStatements().get(1).getBulkContentValues()[0].getAsString("oaid"));
        assertEquals(0, IdentifierStats.oaidEmptyCount);
        // With every counter back at zero the third run inserts nothing, so the count stays at
        // two.
        run(new IdentifierStats("app"), 22);
        assertEquals(2, shadowOf(app.getContentResolver()).getInsertStatements().size());
    }

    // the ping renames the thread while it writes one frame, then restores the name
    @Test
    public void pingRestoresThreadName() {
        String[] during = {null};
        // The stream records the thread name at flush, which happens while the ping is being
        // written.
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            public void flush() { during[0] = Thread.currentThread().getName(); }
        };
        String name = Thread.currentThread().getName();
        // Kind 6 sends one ping on the session named c1.
        run(new Http2Session("c1", out), 6);
        assertEquals("OkHttp c1 ping", during[0]);
        assertEquals(name, Thread.currentThread().getName());
        // One HTTP/2 frame: a 9-byte header plus an 8-byte ping payload makes 17 bytes.
        assertEquals(17, out.size());
    }

    // the Wi-Fi time-out check reports connected or failed 5 by the connected BSSID and unposts itself
    @Test
    public void wifiTimeoutChecksBssid() {
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("aa:bb");
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult scan = new ScanResult();
        scan.BSSID = "aa:bb";
        String[] got = {null};
        TaskHandler handler = new TaskHandler(Looper.getMainLooper());
        TaskRunnable task = new TaskRunnable(new CheckConnectTask(wifi, scan, new ConnectCallback() {
            public void onConnected() { got[0] = "ok"; }
            public void onFailed(int reason) { got[0] = "failed " + reason; }
        }, handler), 7);
        // Posted with a long delay only so the test can see the task remove itself when run.
        handler.postDelayed(task, 60000);
        // Run directly: the connected BSSID equals the scan result's, so the callback reports
        // connected.
        task.run();
        assertEquals("ok", got[0]);
        assertFalse(handler.hasCallbacks(task));
        // A different scan BSSID makes the next run report failure with reason 5.
        scan.BSSID = "cc:dd";
        task.run();
        assertEquals("failed 5", got[0]);
    }

    /**
     * Adds a connection whose idle start lies idleNs in the past, e.g. one second idle against a
     * 300 ms keep-alive.
     */
    private static PooledConnection idle(HttpConnectionPool pool, long idleNs) {
        PooledConnection c = new PooledConnection(new Socket());
        c.idleAtNanos = System.nanoTime() - idleNs;
        pool.connections.add(c);
        return c;
    }

    // the pool evicts an idle connection past keep-alive or above the idle limit at once, else waits
    @Test
    public void poolEvictsOrWaits() {
        // At most five idle connections and a 300 ms keep-alive.
        HttpConnectionPool pool = new HttpConnectionPool(5, 300, TimeUnit.MILLISECONDS);
        PooledConnection old = idle(pool, TimeUnit.SECONDS.toNanos(1)), fresh = idle(pool, 0);
        // The run is expected to clear this flag once it leaves the pool empty.
        pool.cleanupRunning = true;
        long start = System.nanoTime();
        // Kind 5 runs cleanup: the one-second-old connection is past keep-alive and closed at
        // once, then the loop waits for the fresh one to reach 300 ms, hence the 250 ms lower
        // bound.
        run(pool, 5);
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(250));
        assertTrue(old.socket().isClosed() && fresh.socket().isClosed() && pool.connections.isEmpty() && !pool.cleanupRunning);
        // A limit of zero idle connections puts even a fresh one over the limit, so it is closed
        // without waiting out the five-second keep-alive; the two-second bound checks that no wait
        // happened.
        HttpConnectionPool full = new HttpConnectionPool(0, 5, TimeUnit.SECONDS);
        fresh = idle(full, 0);
        start = System.nanoTime();
        run(full, 5);
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(2));
        assertTrue(fresh.socket().isClosed());
    }
}
