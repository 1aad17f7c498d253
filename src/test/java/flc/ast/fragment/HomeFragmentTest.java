/*
 * Robolectric tests for the home tab. They cover picking photos, videos and contacts, sending by
 * QR code and a loopback transfer, and the refresh flags set when a transfer finishes. Device
 * answers for both the media and contacts authorities with fixed rows that point at random-byte
 * files written in setUp. pick() drives SendResourceActivity and feeds its result back to
 * MainActivity. receiveAndSend() then runs both ends of a transfer, with await() idling the main
 * looper while worker threads progress. HomeFragment.isRefresh and CompressedFragment.isRefresh
 * are static, so tests reset them when they need a known start.
 */
package flc.ast.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valtaza.file.transfer.core.TransferableSendManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.function.BooleanSupplier;

import flc.ast.MainActivity;
import flc.ast.activity.*;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * One provider class is registered for two authorities, and query chooses what to return by
     * the URI's authority.
     */
    public static class Device extends ContentProvider {
        static final List<ContentValues> inserts = new ArrayList<>();

        public boolean onCreate() { return true; }

        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            boolean media = u.getAuthority().equals("media"), video = u.getPath().contains("video");
            // Contacts reuse the caller's projection as columns. The projection must have exactly
            // two columns, because MatrixCursor.addRow rejects a row of another length.
            MatrixCursor c = new MatrixCursor(media ? new String[]{"_id", "_data", "duration"} : p);
            // Videos give one row (v.mp4) and images two (p0.png, p1.png), each with a 3000 ms
            // duration. Contacts give one row: Ann, 5550100.
            for (int i = 0; i < (video || !media ? 1 : 2); i++) c.addRow(media ? new Object[]{i + 1, file(video ? "v.mp4" : "p" + i + ".png").getPath(), 3000} : new Object[]{"Ann", "5550100"});
            return c;
        }

        /**
         * Contacts saved by the receiver land here, and the transfer test checks them for Ann and
         * the number.
         */
        public Uri insert(Uri u, ContentValues v) { inserts.add(v); return ContentUris.withAppendedId(u, inserts.size()); }
        public String getType(Uri u) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    static File file(String name) { return new File(RuntimeEnvironment.getApplication().getCacheDir(), name); }

    /**
     * The controller is kept so a test can pause and resume the activity later.
     */
    ActivityController<MainActivity> mc;
    HomeFragment home;

    @Before
    public void setUp() throws Exception {
        // Seed 6 makes the file contents repeat from run to run. The name ending in 4 (v.mp4) gets
        // 300000 bytes and each png 20000.
        Random r = new Random(6);
        for (String n : new String[]{"p0.png", "p1.png", "v.mp4"}) {
            byte[] b = new byte[n.endsWith("4") ? 300_000 : 20_000];
            r.nextBytes(b);
            Files.write(file(n).toPath(), b);
        }
        Robolectric.setupContentProvider(Device.class, "media");
        Robolectric.setupContentProvider(Device.class, "com.android.contacts");
        Device.inserts.clear();
        mc = Robolectric.buildActivity(MainActivity.class).setup();
        // The home fragment is the first one in the manager.
        home = (HomeFragment) mc.get().getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Type 3 selects the first recycler view and any other type the second. Taps are child indexes
     * in order. imageView2 confirms, and the screen's result is delivered back to MainActivity
     * against the same request intent.
     */
    SendResourceActivity pick(View button, int... taps) {
        button.performClick();
        Intent req = next(mc.get(), SendResourceActivity.class);
        SendResourceActivity s = Robolectric.buildActivity(SendResourceActivity.class, req).setup().get();
        RecyclerView rv = req.getIntExtra("type", 0) == 3 ? s.mDataBinding.recyclerView : s.mDataBinding.recyclerView2;
        for (int t : taps) rv.getChildAt(t).performClick();
        s.mDataBinding.imageView2.performClick();
        shadowOf(mc.get()).receiveResult(req, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        return s;
    }

    /**
     * Pops the next started activity and fails unless it is of the given class.
     */
    static Intent next(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    static String text(TextView v) { return v.getText().toString(); }

    /**
     * Tries up to 1000 times with 20 ms sleeps, about 20 s. It idles the main looper before each
     * check so posts from transfer threads run, and fails on timeout.
     */
    static void await(BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(getMainLooper()).idle();
            if (ok.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    // picks on the home tab keep tap order (untick drops the value), counts show, earlier picks go back in "list"
    @Test
    public void pickPhotosVideosContacts() {
        // Taps 1, 0, 0, 0 tick 1 and 0, untick 0, then tick 0 again, which leaves [1, 0] and a
        // count of 2.
        SendResourceActivity s = pick(home.mDataBinding.tvPhoto, 1, 0, 0, 0);
        assertEquals(Arrays.asList(1, 0), shadowOf(s).getResultIntent().getIntegerArrayListExtra("list"));
        assertEquals("已选择(2)", text(home.mDataBinding.tvPhotoCount));
        // Reopening with no taps shows the earlier picks, so the screen reports 2 selected.
        s = pick(home.mDataBinding.tvPhoto);
        assertEquals("已选择(2)", text(s.mDataBinding.textView2));
        assertEquals("选择照片", text(s.mDataBinding.textView));
        pick(home.mDataBinding.tvVideo, 0);
        assertEquals("已选择(1)", text(home.mDataBinding.tvVideoCount));
        pick(home.mDataBinding.tvContact, 0);
        assertEquals("Ann", SendResourceActivity.addressList.get(0).getName());
        assertEquals("已选择(1)", text(home.mDataBinding.tvContactCount));
        home.mDataBinding.tvSend.performClick();
        next(mc.get(), GetQrActivity.class);
        // Two photos, one video and one contact give 4 items to send.
        assertEquals(4, TransferableSendManager.getInstance().getTotalCount());
    }

    // send by QR (device IP, refreshed on a network change), scan 127.0.0.1, both screens reach 4/4, files identical; a send of nothing ends at 0/0
    @Test
    public void sendByQrAndReceive() throws Exception {
        pick(home.mDataBinding.tvPhoto, 1, 0);
        pick(home.mDataBinding.tvVideo, 0);
        pick(home.mDataBinding.tvContact, 0);
        home.mDataBinding.tvSend.performClick();
        ActivityController<GetQrActivity> qc = Robolectric.buildActivity(GetQrActivity.class, next(mc.get(), GetQrActivity.class)).setup();
        GetQrActivity qr = qc.get();
        Bitmap first = ((BitmapDrawable) qr.mDataBinding.ivQrCode.getDrawable()).getBitmap();
        String ip = NetworkUtils.getIPAddress(true);
        // getIPAddress(true) asks for an IPv4 address. When none is found, the QR code holds
        // invalid_ip instead.
        assertEquals(ip.isEmpty() ? "invalid_ip" : ip, decode(first));
        // The connectivity broadcast redraws the code as a new bitmap that decodes to the same
        // text.
        qr.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        Bitmap second = ((BitmapDrawable) qr.mDataBinding.ivQrCode.getDrawable()).getBitmap();
        assertNotSame(first, second);
        assertEquals(decode(first), decode(second));

        receiveAndSend(qc, "4/4");
        File dir = new File(qr.getFilesDir(), "receive");
        // Every received file must match its source byte for byte.
        for (String n : new String[]{"p0.png", "p1.png", "v.mp4"}) assertArrayEquals(Files.readAllBytes(file(n).toPath()), Files.readAllBytes(new File(dir, n).toPath()));
        assertTrue(Device.inserts.toString(), Device.inserts.toString().contains("Ann") && Device.inserts.toString().contains("5550100"));

        // Resuming after a finished transfer clears isRefresh and resets the counts to 0.
        mc.pause().resume();
        assertFalse(HomeFragment.isRefresh);
        assertEquals("已选择(0)", text(home.mDataBinding.tvPhotoCount));
        assertEquals("已选择(0)", text(home.mDataBinding.tvContactCount));
        home.mDataBinding.tvSend.performClick();
        // A send with nothing picked still completes, at 0/0.
        receiveAndSend(Robolectric.buildActivity(GetQrActivity.class, next(mc.get(), GetQrActivity.class)).setup(), "0/0");
    }

    // the receiver scans 127.0.0.1 (ping behind a dialog), the sender opens its send screen for it; both pages end at count and done
    void receiveAndSend(ActivityController<GetQrActivity> qc, String count) throws Exception {
        GetQrActivity qr = qc.get();
        home.mDataBinding.tvReceive.performClick();
        MyReceiveScanActivity scan = Robolectric.buildActivity(MyReceiveScanActivity.class, next(mc.get(), MyReceiveScanActivity.class)).setup().get();
        // The scan result starts a ping behind a dialog, and the dialog is already showing before
        // any waiting.
        scan.onScanResult("127.0.0.1");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The ping runs off the main thread, so the test waits until the scan screen starts the
        // receive screen.
        await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(scan.isFinishing());
        Intent in = next(scan, FileReceiveActivity.class);
        assertEquals("127.0.0.1", in.getStringExtra("content"));
        FileReceiveActivity ra = Robolectric.buildActivity(FileReceiveActivity.class, in).setup().get();
        // The QR screen starts its send screen and finishes once the receiver has connected.
        await(() -> shadowOf(qr).peekNextStartedActivity() != null);
        assertTrue(qr.isFinishing());
        MyFileSendActivity sa = Robolectric.buildActivity(MyFileSendActivity.class, next(qr, MyFileSendActivity.class)).setup().get();
        qc.destroy();
        FileReceivePageFragment rf = (FileReceivePageFragment) ra.getSupportFragmentManager().getFragments().get(0);
        FileSendFragment sf = (FileSendFragment) sa.getSupportFragmentManager().getFragments().get(0);
        // Both pages must reach the finished status before their counts are compared.
        await(() -> text(rf.mDataBinding.tvStatus).equals("恭喜！传输已完成") && text(sf.mDataBinding.tvStatus).equals("恭喜！传输已完成"));
        assertEquals(count, text(rf.mDataBinding.tvCount));
        assertEquals(count, text(sf.mDataBinding.tvCount));
    }

    /**
     * Copies the bitmap's ARGB pixels into ZXing's luminance source and binarizes them before
     * decoding. QRCodeReader throws if no code is found.
     */
    static String decode(Bitmap b) throws Exception {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    // float percentages; send completion flags home only, receive completion flags home and compress
    @Test
    public void progressAndRefreshFlags() {
        // The flags are static and may be left set by another test, so they start false here.
        HomeFragment.isRefresh = CompressedFragment.isRefresh = false;
        // An empty item list gives the send page nothing queued, so only the calls below drive it.
        TransferableSendManager.getInstance().setItems(new ArrayList<>());
        FileSendFragment sf = (FileSendFragment) Robolectric.buildActivity(MyFileSendActivity.class).setup().get().getSupportFragmentManager().getFragments().get(0);
        // 1 of 4 done sets the progress to 25 and the count to 1/4.
        sf.onCompleteCount(4, 1);
        assertEquals(25, (int) ReflectionHelpers.getField(sf.mDataBinding.progressView, "progress"));
        assertEquals("1/4", text(sf.mDataBinding.tvCount));
        assertFalse(HomeFragment.isRefresh);
        sf.onCompleteCount(4, 4);
        // A finished send sets only the home flag.
        assertTrue(HomeFragment.isRefresh);
        assertFalse(CompressedFragment.isRefresh);
        assertEquals("恭喜！传输已完成", text(sf.mDataBinding.tvStatus));
        sf.mDataBinding.ivBack.performClick();
        assertTrue(sf.getActivity().isFinishing());

        HomeFragment.isRefresh = false;
        FileReceivePageFragment rf = (FileReceivePageFragment) Robolectric.buildActivity(FileReceiveActivity.class,
                new Intent().putExtra("content", "127.0.0.1")).setup().get().getSupportFragmentManager().getFragments().get(0);
        rf.onCompleteCount(8, 3);
        // 3 of 8 is 37.5 per cent, which the progress field holds as 37.
        assertEquals(37, (int) ReflectionHelpers.getField(rf.mDataBinding.progressView, "progress"));
        assertFalse(CompressedFragment.isRefresh);
        rf.onCompleteCount(8, 8);
        // A finished receive sets both the home and compress flags.
        assertTrue(HomeFragment.isRefresh && CompressedFragment.isRefresh);
        rf.mDataBinding.ivBack.performClick();
        assertTrue(rf.getActivity().isFinishing());
    }

    // a failed ping (text that is no address) still dismisses the dialog and opens the receive screen
    @Test
    public void failedPingStillOpensReceive() throws Exception {
        MyReceiveScanActivity scan = Robolectric.buildActivity(MyReceiveScanActivity.class).setup().get();
        // -- is not an address, so the ping fails. The dialog must still close and the receive
        // screen still open with that text.
        scan.onScanResult("--");
        await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(scan.isFinishing());
        assertEquals("--", next(scan, FileReceiveActivity.class).getStringExtra("content"));
    }
}
