/*
 * Drives the folder screens reached from the main screen's file tab: creating folders, adding
 * device media, opening files, moving them between folders and deleting them. A static rows list
 * backs a media provider. Helpers build the main screen, fill the naming dialog and force
 * RecyclerView layout so rows can be clicked. The IO scheduler is made synchronous so background
 * work is done by each idle, and toastText is reused by CompressTest.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.fragment.FileFragment;

@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {
    /**
     * Each row is {id, path, kind}, and the kind is matched against query and delete URIs.
     */
    public static final List<Object[]> rows = new ArrayList<>();

    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "duration"});
            // Returns only rows whose kind occurs in the URI path, so an images query and a video
            // query each see their own rows. The duration column is always 0.
            for (Object[] r : rows) if (u.getPath().contains((String) r[2])) c.addRow(new Object[]{r[0], r[1], 0});
            return c;
        }
        /**
         * Deletes rows whose URI path ends in kind/media/id, such as video/media/2, and reports 1
         * when any row was removed, else 0.
         */
        @Override public int delete(Uri u, String s, String[] a) { return rows.removeIf(r -> u.getPath().endsWith(r[2] + "/media/" + r[0])) ? 1 : 0; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    public static File media(String name, String kind) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Every file is an 8x8 JPEG whatever its name, so "b.mp4" holds image bytes and only its
        // row kind and extension mark it as a video.
        try (FileOutputStream o = new FileOutputStream(f)) { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o); }
        // Ids are 1-based from the list size, so two calls on an empty list give ids 1 and 2.
        rows.add(new Object[]{rows.size() + 1, f.getPath(), kind});
        return f;
    }

    public static void idle() { ShadowLooper.idleMainLooper(); }

    public static MainActivity filesTab() {
        // Grants storage write access, then registers the provider under the media authority
        // before the main screen's queries run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Robolectric.setupContentProvider(Media.class, "media");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.mDataBinding.tvFile.performClick();
        return m;
    }

    public static FileFragment files(MainActivity m) { return (FileFragment) m.getSupportFragmentManager().getFragments().get(2); }

    public static Dialog name(String s) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etName)).setText(s);
        // Confirms with the dialog's right title button; idling lets the folder list refresh
        // before the caller reads it.
        d.findViewById(R.id.imgTitleRight).performClick(); idle();
        return d;
    }

    /**
     * With no folders the empty placeholder acts as the add button, otherwise the add icon does;
     * the naming dialog that opens is then filled.
     */
    public static void create(FileFragment f, String s) {
        (f.mDataBinding.llEmpty.getVisibility() == View.VISIBLE ? f.mDataBinding.llEmpty : f.mDataBinding.ivAdd).performClick(); idle();
        name(s);
    }

    public static View row(RecyclerView rv, int i) {
        // A RecyclerView binds rows only during layout, so without an explicit measure and layout
        // at 1080x1800 the holder lookup can return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Clicks row i of the folder list and returns the intent it started, whose fileName extra
     * names the folder on disk.
     */
    public static Intent open(MainActivity m, int i) { row(files(m).mDataBinding.rvFile, i).performClick(); idle(); return shadowOf(m).getNextStartedActivity(); }

    /** ToastUtils shows its text in its own view. */
    public static String toastText() { idle(); return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString(); }

    /**
     * Folders live under the app's internal files path, named by the intent's fileName extra.
     */
    public static File dir(Intent folder) { return new File(PathUtils.getInternalAppFilesPath() + folder.getStringExtra("fileName")); }

    static <T extends android.app.Activity> T start(Class<T> c, Intent i) { return Robolectric.buildActivity(c, i).setup().get(); }

    static File filled(Intent folder, String... names) throws Exception {
        File d = dir(folder);
        d.mkdirs();
        // createNewFile leaves each file empty; only names and extensions matter to the list.
        for (String n : names) new File(d, n).createNewFile();
        return d;
    }

    static int count(RecyclerView rv) { return rv.getAdapter().getItemCount(); }

    /**
     * The trampoline scheduler runs IO work on the calling thread, so adapters are filled when
     * idle returns. tearDown restores the default schedulers.
     */
    @Before public void setUp() { rows.clear(); RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); }

    @After public void tearDown() { RxJavaPlugins.reset(); }

    @Test // add an image and a video from the device to a folder, see them on screen and on disk, open one
    public void addMediaToFolder() throws Exception {
        media("a.jpg", "images");
        media("b.mp4", "video");
        MainActivity m = filesTab();
        create(files(m), "Trip");
        Intent trip = open(m, 0);
        FileActivity fa = start(FileActivity.class, trip);
        assertEquals("Trip", fa.mDataBinding.title.getText().toString());
        assertEquals(View.VISIBLE, fa.mDataBinding.empty.getVisibility());
        fa.mDataBinding.add.performClick(); idle();
        Intent pick = shadowOf(fa).getNextStartedActivity();
        SelectFileActivity sa = start(SelectFileActivity.class, pick);
        assertEquals(2, count(sa.mDataBinding.recyclerView));
        row(sa.mDataBinding.recyclerView, 0).performClick();
        row(sa.mDataBinding.recyclerView, 1).performClick();
        sa.mDataBinding.imageView2.performClick(); idle();
        assertTrue(sa.isFinishing());
        // Delivers the selector's result code to the folder screen by hand, because Robolectric
        // does not pass results between the two activities.
        shadowOf(fa).receiveResult(pick, shadowOf(sa).getResultCode(), null); idle();
        assertEquals(2, count(fa.mDataBinding.fileList));
        assertEquals(View.GONE, fa.mDataBinding.empty.getVisibility());
        String[] onDisk = dir(trip).list();
        // Sorting by extension puts .mp4 before .png, and the device image arrives stored as .png.
        Arrays.sort(onDisk, (x, y) -> x.substring(x.indexOf('.')).compareTo(y.substring(y.indexOf('.'))));
        assertTrue(onDisk[0].endsWith(".mp4") && onDisk[1].endsWith(".png"));
        // Adapter order is not fixed, so the video's position is found first; its cell shows a
        // duration label.
        int video = FileActivity.getFileAdapter(fa).getItem(0).file.getName().endsWith(".mp4") ? 0 : 1;
        View cell = row(fa.mDataBinding.fileList, video);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.tvTime).getVisibility());
        cell.performClick();
        Intent look = shadowOf(fa).getNextStartedActivity();
        assertEquals(LookFileActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(new File(dir(trip), onDisk[0]).getPath(), look.getStringExtra("path"));
        assertTrue(look.getBooleanExtra("type", false));
    }

    @Test // edit mode, select two files, move them to another folder, delete one there with the confirm popup; a failed move keeps the file
    public void moveAndDelete() throws Exception {
        MainActivity m = filesTab();
        create(files(m), "Work");
        create(files(m), "Trip");
        // Folders are listed newest first: Trip, created second, sits at 0, which the move list
        // confirms by offering only Work.
        Intent trip = open(m, 0), work = open(m, 1);
        File tripDir = filled(trip, "1.png", "2.mp4");
        FileActivity fa = start(FileActivity.class, trip);
        fa.mDataBinding.edit.performClick();
        assertEquals(View.VISIBLE, fa.mDataBinding.editBar.getVisibility());
        row(fa.mDataBinding.fileList, 0).performClick();
        row(fa.mDataBinding.fileList, 1).performClick();
        fa.mDataBinding.move.performClick();
        Intent mv = shadowOf(fa).getNextStartedActivity();
        MoveFileActivity ma = start(MoveFileActivity.class, mv);
        // The source folder is left out of the targets, so exactly one folder remains.
        assertEquals(1, count(ma.mDataBinding.rvFolder));
        View target = row(ma.mDataBinding.rvFolder, 0);
        assertEquals("Work", ((TextView) target.findViewById(R.id.tvName)).getText().toString());
        target.performClick(); idle();
        assertTrue(ma.isFinishing());
        assertEquals("移动成功", toastText());
        shadowOf(fa).receiveResult(mv, shadowOf(ma).getResultCode(), null); idle();
        assertEquals(0, count(fa.mDataBinding.fileList));
        assertEquals(0, tripDir.list().length);
        String[] moved = dir(work).list();
        Arrays.sort(moved, (x, y) -> x.substring(x.indexOf('.')).compareTo(y.substring(y.indexOf('.'))));
        assertTrue(moved.length == 2 && moved[0].endsWith(".mp4") && moved[1].endsWith(".png"));
        FileActivity fw = start(FileActivity.class, work);
        assertEquals(2, count(fw.mDataBinding.fileList));
        fw.mDataBinding.edit.performClick();
        row(fw.mDataBinding.fileList, 0).performClick();
        fw.mDataBinding.delete.performClick(); idle();
        FileActivity.getPopupView(fw).getConfirmTextView().performClick(); idle();
        assertEquals(1, count(fw.mDataBinding.fileList));
        assertEquals(1, dir(work).list().length);
        assertEquals(View.GONE, fw.mDataBinding.editBar.getVisibility());
        // Replacing the Trip folder with a plain file makes the next move from Work into it fail.
        assertTrue(tripDir.delete() && tripDir.createNewFile());
        fw.mDataBinding.edit.performClick();
        row(fw.mDataBinding.fileList, 0).performClick();
        fw.mDataBinding.move.performClick();
        row(start(MoveFileActivity.class, shadowOf(fw).getNextStartedActivity()).mDataBinding.rvFolder, 0).performClick(); idle();
        assertEquals("移动失败", toastText());
        assertEquals(1, dir(work).list().length);
    }

    @Test // select-all toggles; move and delete need a selection; the current folder is not offered as a target
    public void selectAllAndTargets() throws Exception {
        MainActivity m = filesTab();
        create(files(m), "Trip");
        Intent trip = open(m, 0);
        filled(trip, "1.png", "2.png");
        FileActivity fa = start(FileActivity.class, trip);
        RecyclerView rv = fa.mDataBinding.fileList;
        fa.mDataBinding.edit.performClick();
        fa.mDataBinding.move.performClick();
        // With nothing selected, move and delete each refuse with their own toast and open
        // nothing.
        assertEquals("请先选择文件", toastText());
        fa.mDataBinding.delete.performClick();
        assertEquals("请先选择需要删除的文件", toastText());
        fa.mDataBinding.selectAll.performClick();
        assertEquals("取消全选", fa.mDataBinding.selectAll.getText().toString());
        assertTrue(row(rv, 0).findViewById(R.id.tvSelectAll).isSelected() && row(rv, 1).findViewById(R.id.tvSelectAll).isSelected());
        // Deselecting one row turns the bar back to "select all".
        row(rv, 1).performClick();
        assertEquals("全选", fa.mDataBinding.selectAll.getText().toString());
        // Two taps select every row and then clear them all.
        fa.mDataBinding.selectAll.performClick();
        fa.mDataBinding.selectAll.performClick();
        assertEquals("全选", fa.mDataBinding.selectAll.getText().toString());
        assertFalse(row(rv, 0).findViewById(R.id.tvSelectAll).isSelected() || row(rv, 1).findViewById(R.id.tvSelectAll).isSelected());
        fa.mDataBinding.selectAll.performClick();
        fa.mDataBinding.move.performClick();
        MoveFileActivity ma = start(MoveFileActivity.class, shadowOf(fa).getNextStartedActivity());
        // Trip is the only folder and is excluded, so the target list is empty and its empty view
        // shows.
        assertEquals(0, count(ma.mDataBinding.rvFolder));
        assertEquals(View.VISIBLE, ma.mDataBinding.llEmpty.getVisibility());
    }
}
