/*
 * Robolectric tests for the files tab: the folder list with its empty state, the rename and delete
 * dialog, name validation, and the image and video clean buttons. The helpers and the shared rows
 * list come from FileActivityTest. text() and more() act on one row of the folder list, and more()
 * idles after each click so the dialog and its action complete.
 */
package flc.ast.fragment;

import static flc.ast.activity.FileActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.activity.ClearFileActivity;
import flc.ast.activity.FileActivity;

@RunWith(RobolectricTestRunner.class)
public class FileFragmentTest {
    /**
     * Reads the TextView with the given id inside row i of the folder list.
     */
    static String text(FileFragment f, int i, int id) { return ((TextView) row(f.mDataBinding.rvFile, i).findViewById(id)).getText().toString(); }

    /**
     * Clicks the row's edit icon to open its dialog, then clicks the given action in the latest
     * dialog.
     */
    static void more(FileFragment f, int i, int action) {
        row(f.mDataBinding.rvFile, i).findViewById(R.id.ivEdit).performClick(); idle();
        ShadowDialog.getLatestDialog().findViewById(action).performClick(); idle();
    }

    /**
     * rows is static, so it is cleared so that no test sees another's media.
     */
    @Before public void setUp() { rows.clear(); }

    @Test // the empty state reads as add; create, rename and delete folders; the list is kept and the empty state comes back
    public void folders() throws Exception {
        MainActivity m = filesTab();
        FileFragment f = files(m);
        // With no folders the list is hidden and the empty view shows the add drawable.
        assertEquals(View.GONE, f.mDataBinding.rvFile.getVisibility());
        assertEquals(R.drawable.ic_add, shadowOf(f.mDataBinding.llEmpty.getDrawable()).getCreatedFromResId());
        create(f, "Trip");
        create(f, "Work");
        assertEquals(View.GONE, f.mDataBinding.llEmpty.getVisibility());
        // The newest folder comes first, so Work, created after Trip, is at position 0.
        assertEquals("Work", text(f, 0, R.id.tvName));
        assertEquals("Trip", text(f, 1, R.id.tvName));
        // The time is a four-digit year followed by two-digit month and day, separated by dots.
        assertTrue(text(f, 1, R.id.tvTime).matches("\\d{4}\\.\\d\\d\\.\\d\\d"));
        more(f, 0, R.id.ivRename);
        name("Office");
        assertEquals("Office", text(f, 0, R.id.tvName));
        // A file is put inside Trip's directory so the delete can be seen to remove the folder's
        // contents as well.
        File tripDir = dir(open(m, 1));
        tripDir.mkdirs();
        new File(tripDir, "1.png").createNewFile();
        more(f, 1, R.id.ivDelete);
        FileFragment.getPopupView(f).getConfirmTextView().performClick(); idle();
        assertEquals(1, f.mDataBinding.rvFile.getAdapter().getItemCount());
        assertFalse(tripDir.exists());
        // A new MainActivity still lists Office, so the rename outlives the fragment that made it.
        FileFragment again = files(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("Office", text(again, 0, R.id.tvName));
        more(f, 0, R.id.ivDelete);
        FileFragment.getPopupView(f).getConfirmTextView().performClick(); idle();
        assertEquals(View.VISIBLE, f.mDataBinding.llEmpty.getVisibility());
        // After the last folder is deleted, the empty state returns and the add icon is hidden.
        assertEquals(View.GONE, f.mDataBinding.ivAdd.getVisibility());
    }

    @Test // empty and duplicate names are refused with the dialog left open; rename keeps the folder's files
    public void nameRules() throws Exception {
        MainActivity m = filesTab();
        FileFragment f = files(m);
        create(f, "Trip");
        create(f, "Work");
        f.mDataBinding.ivAdd.performClick(); idle();
        // An empty name is refused with a toast, and the dialog stays open for another try.
        Dialog d = name("");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        name("Trip");
        assertEquals("已经有该文件了，请换一个名称", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        d.dismiss();
        more(f, 0, R.id.ivRename);
        // Renaming Work to the existing Trip is refused. Dismissing leaves Work in place and two
        // folders listed.
        name("Trip").dismiss();
        assertEquals("Work", text(f, 0, R.id.tvName));
        assertEquals(2, f.mDataBinding.rvFile.getAdapter().getItemCount());
        File tripDir = dir(open(m, 1));
        tripDir.mkdirs();
        new File(tripDir, "1.png").createNewFile();
        more(f, 1, R.id.ivRename);
        name("Holiday");
        // FileActivity opened on the renamed folder shows the new title and still lists 1.png.
        Intent holiday = open(m, 1);
        FileActivity fa = Robolectric.buildActivity(FileActivity.class, holiday).setup().get();
        assertEquals("Holiday", fa.mDataBinding.title.getText().toString());
        assertEquals(1, fa.mDataBinding.fileList.getAdapter().getItemCount());
    }

    @Test // the image and video buttons clean the ticked device media: file and media row go
    public void cleanMedia() throws Exception {
        // Two images and one video are seeded, so the two clean screens can each be told apart
        // from the other's media.
        File a = media("a.jpg", "images"), b = media("b.jpg", "images"), v = media("c.mp4", "video");
        MainActivity m = filesTab();
        FileFragment f = files(m);
        f.mDataBinding.ivImage.performClick(); idle();
        ClearFileActivity ca = Robolectric.buildActivity(ClearFileActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        assertEquals("图片清理", ca.mDataBinding.title.getText().toString());
        assertEquals(2, ca.mDataBinding.mediaList.getAdapter().getItemCount());
        row(ca.mDataBinding.mediaList, 0).performClick();
        ca.mDataBinding.clear.performClick(); idle();
        assertFalse(a.exists());
        assertTrue(b.exists() && v.exists());
        // One media row is gone along with its file, leaving two of the three.
        assertEquals(2, rows.size());
        assertEquals(1, ca.mDataBinding.mediaList.getAdapter().getItemCount());
        f.mDataBinding.ivVideo.performClick(); idle();
        ClearFileActivity cv = Robolectric.buildActivity(ClearFileActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        assertEquals("视频清理", cv.mDataBinding.title.getText().toString());
        // The video clean screen lists only the single video.
        assertEquals(1, cv.mDataBinding.mediaList.getAdapter().getItemCount());
        row(cv.mDataBinding.mediaList, 0).performClick();
        cv.mDataBinding.clear.performClick(); idle();
        assertFalse(v.exists());
        assertEquals(0, cv.mDataBinding.mediaList.getAdapter().getItemCount());
    }
}
