/*
 * Robolectric tests for the compress tab. They open it from MainActivity, tick items in the image
 * or video list and check which editor the confirm button starts. The Media provider serves rows
 * for real files, which media() creates with ffmpeg. media() also registers each video's probed
 * metadata with ShadowMediaMetadataRetriever before adding its row. The provider's lists are
 * static and shared by every test, so clear() empties them before each one.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.*;
import java.util.function.BooleanSupplier;

import flc.ast.MainActivity;
import flc.ast.activity.*;
import flc.ast.databinding.ItemImageBinding;
import flc.ast.databinding.ItemVideoBinding;

@RunWith(RobolectricTestRunner.class)
public class CompressedFragmentTest {
    /**
     * Registered under the "media" authority, so the fragment's queries reach the rows a test
     * seeds and its inserts are recorded for inspection.
     */
    public static class Media extends ContentProvider {
        /**
         * Each row is {path, Boolean isVideo, duration in ms}, in the order media() was called.
         */
        public static final List<Object[]> rows = new ArrayList<>();
        /**
         * Kept in call order, so an entry's index plus one equals the id that insert returned for
         * it.
         */
        public static final List<ContentValues> inserts = new ArrayList<>();

        public boolean onCreate() { return true; }

        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "duration"});
            // r[1] is a Boolean compared with the Boolean from contains("video"), so a video URI
            // returns only video rows and any other URI only image rows. Ids count up within this
            // cursor, so two image rows get ids 1 and 2 even after a video row.
            for (Object[] r : rows) if (r[1].equals(u.getPath().contains("video"))) c.addRow(new Object[]{c.getCount() + 1, r[0], r[2]});
            return c;
        }

        /**
         * The first insert returns the URI with /1 appended, the second /2, matching the list
         * size.
         */
        public Uri insert(Uri u, ContentValues v) { inserts.add(v); return ContentUris.withAppendedId(u, inserts.size()); }

        public ParcelFileDescriptor openFile(Uri u, String mode) throws java.io.FileNotFoundException {
            // The last path segment names a file in the cache dir, so a URI ending in /1 opens
            // cache/1 in the mode that parseMode reads from the string.
            return ParcelFileDescriptor.open(out(u.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }

        public String getType(Uri u) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Every test file lives in the app cache dir, the same place openFile resolves to.
     */
    public static File out(String name) { return new File(RuntimeEnvironment.getApplication().getCacheDir(), name); }

    /**
     * Stderr is merged into stdout so tool errors become the assertion message. All output is read
     * before waitFor so the child cannot block on a full pipe. A non-zero exit code fails the
     * test.
     */
    public static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String s = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(s, 0, p.waitFor());
        return s;
    }

    public static File media(File f, boolean video) throws Exception {
        // A video is 640x360 at 25 fps for 3 s. An image is one 1200x800 frame. The path is
        // single-quoted because the command goes through sh.
        run("sh", "-c", "ffmpeg -v error -y -f lavfi -i testsrc=size=" + (video ? "640x360:rate=25 -t 3 -pix_fmt yuv420p '" : "1200x800 -frames:v 1 '") + f + "'");
        // Images get a duration of "0" so the row's duration still parses as a long.
        Map<String, String> m = video ? probe(f) : Map.of("duration", "0");
        int[] keys = {MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, MediaMetadataRetriever.METADATA_KEY_BITRATE, MediaMetadataRetriever.METADATA_KEY_DURATION};
        String[] names = {"width", "height", "bit_rate", "duration"};
        // The video check in the loop guard skips metadata for images. Keys and names pair by
        // index, for example width with METADATA_KEY_VIDEO_WIDTH.
        for (int i = 0; video && i < 4; i++) ShadowMediaMetadataRetriever.addMetadata(f.getPath(), keys[i], m.get(names[i]));
        Media.rows.add(new Object[]{f.getPath(), video, Long.parseLong(m.get("duration"))});
        return f;
    }

    /**
     * ffprobe with default=nw=1 prints bare key=value lines for width, height, duration and
     * bit_rate, and each line is split into the map.
     */
    public static Map<String, String> probe(File f) throws Exception {
        Map<String, String> m = new HashMap<>();
        for (String l : run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height:format=duration,bit_rate",
                "-of", "default=nw=1", f.getPath()).split("\n")) m.put(l.split("=")[0], l.split("=")[1]);
        // Seconds become rounded milliseconds, so a duration of 3.000000 is stored as 3000.
        m.put("duration", String.valueOf(Math.round(Double.parseDouble(m.get("duration")) * 1000)));
        return m;
    }

    /**
     * Polls at most 600 times with 50 ms sleeps, about 30 s. It idles the main looper each time so
     * callbacks posted from worker threads run. The final assert fails if the condition never
     * held.
     */
    public static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void clear() {
        Media.rows.clear();
        Media.inserts.clear();
    }

    /**
     * The array is an out-parameter that hands the activity back along with the fragment.
     * Permission and provider are set up before the activity starts, so the first load can read
     * media. The compress fragment is the second one in the manager after its tab is clicked.
     */
    public static CompressedFragment tab(MainActivity[] main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Robolectric.setupContentProvider(Media.class, "media");
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        main[0].mDataBinding.tvCompress.performClick();
        ShadowLooper.idleMainLooper();
        return (CompressedFragment) main[0].getSupportFragmentManager().getFragments().get(1);
    }

    /**
     * Builds a fresh tab, switches to the video or image list, ticks row i and confirms. Returns
     * the started intent, or null if confirm started nothing.
     */
    public static Intent pick(boolean video, int i) throws Exception {
        MainActivity[] m = new MainActivity[1];
        CompressedFragment f = tab(m);
        (video ? f.mDataBinding.ivVideo : f.mDataBinding.ivImage).performClick();
        ShadowLooper.idleMainLooper();
        (video ? f.mDataBinding.rvVideo : f.mDataBinding.rvImage).getChildAt(i).performClick();
        f.mDataBinding.ivConfirm.performClick();
        return shadowOf(m[0]).getNextStartedActivity();
    }

    /**
     * Goes through the view holder at adapter position i to reach the row's data binding. The row
     * must be laid out, or the lookup yields null.
     */
    public static Object row(androidx.recyclerview.widget.RecyclerView rv, int i) {
        return ((BaseDataBindingHolder<?>) rv.findViewHolderForAdapterPosition(i)).getDataBinding();
    }

    @Test // device images and videos after permission, tab switch, check mark, confirm opens the editor, history button
    public void compressTab() throws Exception {
        File jpg = media(out("a.jpg"), false), mp4 = media(out("b.mp4"), true);
        MainActivity[] m = new MainActivity[1];
        CompressedFragment f = tab(m);
        // Only the image row shows, because the provider filters rows by whether the URI path
        // contains video.
        assertEquals(1, f.mDataBinding.rvImage.getAdapter().getItemCount());
        f.mDataBinding.rvImage.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((ItemImageBinding) row(f.mDataBinding.rvImage, 0)).sbChoose.isSelected());
        f.mDataBinding.ivConfirm.performClick();
        Intent i = shadowOf(m[0]).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(jpg.getPath(), i.getStringExtra("path"));
        f.mDataBinding.ivVideo.performClick();
        ShadowLooper.idleMainLooper();
        f.mDataBinding.rvVideo.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        ItemVideoBinding v = (ItemVideoBinding) row(f.mDataBinding.rvVideo, 0);
        assertTrue(v.imageView.isSelected());
        // The 3000 ms duration seeded in the row is shown as 00:03.
        assertEquals("00:03", v.textView.getText().toString());
        f.mDataBinding.ivConfirm.performClick();
        i = shadowOf(m[0]).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), i.getComponent().getClassName());
        // The video editor receives a serialized SelectMediaEntity under "model", while the image
        // editor got a plain "path" string.
        assertEquals(mp4.getPath(), ((SelectMediaEntity) i.getSerializableExtra("model")).getPath());
        f.mDataBinding.ivHistory.performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(m[0]).getNextStartedActivity().getComponent().getClassName());
    }

    @Test // rule: one checked item per tab, kept across a tab switch; confirm with none checked in the shown tab does nothing; a reload clears the check
    public void singleSelectionPerTab() throws Exception {
        media(out("a.jpg"), false);
        File b = media(out("b.jpg"), false);
        MainActivity[] m = new MainActivity[1];
        CompressedFragment f = tab(m);
        f.mDataBinding.rvImage.getChildAt(0).performClick();
        // The second tap moves the tick from row 0 to row 1 rather than adding a second tick.
        f.mDataBinding.rvImage.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(((ItemImageBinding) row(f.mDataBinding.rvImage, 0)).sbChoose.isSelected());
        assertTrue(((ItemImageBinding) row(f.mDataBinding.rvImage, 1)).sbChoose.isSelected());
        // The video list is empty, so confirm there starts nothing even though the image tick is
        // still set.
        f.mDataBinding.ivVideo.performClick();
        f.mDataBinding.ivConfirm.performClick();
        assertNull(shadowOf(m[0]).getNextStartedActivity());
        f.mDataBinding.ivImage.performClick();
        f.mDataBinding.ivConfirm.performClick();
        assertEquals(b.getPath(), shadowOf(m[0]).getNextStartedActivity().getStringExtra("path"));
        // Removes b's row. The static isRefresh flag makes onResume reload the list, which drops
        // the tick, so the next confirm starts nothing.
        Media.rows.remove(1);
        CompressedFragment.isRefresh = true;
        f.onResume();
        ShadowLooper.idleMainLooper();
        f.mDataBinding.ivConfirm.performClick();
        assertNull(shadowOf(m[0]).getNextStartedActivity());
    }
}
