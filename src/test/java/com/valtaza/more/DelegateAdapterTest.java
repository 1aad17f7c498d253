/*
 * Exercises several unrelated behaviours under Robolectric: the more-info screen closing from its
 * title bar, DelegateAdapter reading identifiers through a content provider, locating an alignment
 * pattern in a bit matrix, and estimating module size along one scan line. Each test builds its
 * own inputs.
 */
package com.valtaza.more;

import static org.junit.Assert.*;

import alignment.Candidate;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.hjq.bar.TitleBar;
import flc.ast.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelegateAdapterTest {

    /**
     * Answers every query with one row whose only column holds the URI's last path segment, so the
     * value queryIdentifier returns shows which URI it built. The write methods do nothing.
     */
    public static class IdProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"value"});
            c.addRow(new Object[]{u.getLastPathSegment()});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    // the more-info screen's title-bar back closes it
    @Test
    public void moreInfoBackCloses() {
        CommonMoreInfoActivity a = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        ((TitleBar) a.findViewById(R.id.titleBar)).leftView.performClick();
        assertTrue(a.isFinishing());
    }

    // queryIdentifier reads the provider's row for types 0-5, null without a provider or type
    @Test
    public void queryIdentifierReadsProviderRow() {
        // Registered under the authority DelegateAdapter queries. The asserts show that type 0
        // reads a bare segment, type 2 appends the passed string ("AAID_x"), and types 5 and 6
        // give null.
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        DelegateAdapter d = new DelegateAdapter(RuntimeEnvironment.getApplication());
        assertEquals("OAID", d.queryIdentifier(0, "x"));
        assertEquals("AAID_x", d.queryIdentifier(2, "x"));
        assertNull(d.queryIdentifier(5, "x"));
        assertNull(d.queryIdentifier(6, "x"));
    }

    // an alignment pattern (4 px modules, centre 40,40) is found, also with the region edge in its last white run
    @Test
    public void findsAlignmentPattern() throws Exception {
        for (int w : new int[]{80, 46}) {
            BitMatrix m = new BitMatrix(w, 80);
            // Draws a 20 by 20 px square from (30,30), setting a pixel unless its 4 px module lies
            // exactly one module from the centre module (2,2). Module 2 spans 38..41, so the
            // centre is 40. At width 46 the columns stop at 45, inside the white run 42..45, so
            // the right dark run is cut off.
            for (int x = 30; x < Math.min(w, 50); x++)
                for (int y = 30; y < 50; y++)
                    if (Math.max(Math.abs((x - 30) / 4 - 2), Math.abs((y - 30) / 4 - 2)) != 1) m.set(x, y);
            Candidate c = new DelegateAdapter(m).findAlignment(4, 4, 40, 40);
            assertEquals(40f, c.getX(), 0.01f);
            assertEquals(40f, c.getY(), 0.01f);
            assertEquals(4f, c.estimatedModuleSize, 0.5f);
        }
        try {
            // An all-white matrix holds no pattern, so the search must throw NotFoundException.
            new DelegateAdapter(new BitMatrix(80, 80)).findAlignment(4, 4, 40, 40);
            fail();
        } catch (NotFoundException expected) {
        }
    }

    // a NaN direction in the module size is dropped, the other is taken over 7 modules
    @Test
    public void moduleSizeDropsNaNDirection() {
        BitMatrix m = new BitMatrix(60, 10);
        // Row 5 is dark on 0..14, 20..34 and 40..59. The expected 41/7, about 5.857, is 41 pixels
        // over 7 modules, and swapping the two points must give the same value.
        for (int x = 0; x < 60; x++) if (x < 15 || x > 19 && x < 35 || x > 39) m.set(x, 5);
        DelegateAdapter d = new DelegateAdapter(m);
        ResultPoint a = new ResultPoint(10, 5), b = new ResultPoint(30, 5);
        assertEquals(41 / 7f, d.estimateModuleSize(a, b), 1e-4f);
        assertEquals(41 / 7f, d.estimateModuleSize(b, a), 1e-4f);
    }
}
