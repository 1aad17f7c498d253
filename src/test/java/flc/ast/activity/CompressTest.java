/*
 * Drives the image and video compression screens, the viewer that saves a result, and the history
 * of compressed files, using the provider, file helpers and await from CompressedFragmentTest.
 * Helpers here replay seek-bar drags, wait for a save to end, and prepare videos with probed
 * dimensions. Tests read on-screen labels, then check the written file's size, dimensions or
 * folder.
 */
package flc.ast.activity;

import static flc.ast.fragment.CompressedFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Map;

import flc.ast.databinding.ActivityHistoryBinding;
import flc.ast.databinding.ActivityVideoEditBinding;
import flc.ast.fragment.CompressedFragment;

@RunWith(RobolectricTestRunner.class)
public class CompressTest {
    @Before
    public void clear() {
        // The blankj utilities used by the screens and by PathUtils need the application first.
        // The static Media lists outlive a single test, so they are emptied to keep row indexes
        // and insert counts starting from zero.
        Utils.init(RuntimeEnvironment.getApplication());
        Media.rows.clear();
        Media.inserts.clear();
    }

    static void drag(SeekBar s, int p) {
        // Replays a full user drag, so listeners that act only on fromUser changes or on the end
        // of tracking get the calls a real touch gives, which a bare setProgress would not.
        SeekBar.OnSeekBarChangeListener l = shadowOf(s).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(s);
        s.setProgress(p);
        l.onProgressChanged(s, p, true);
        l.onStopTrackingTouch(s);
    }

    static Intent started(Activity a) throws Exception {
        // Waits until an activity was started, or the latest dialog exists and has closed. The
        // second case is the failure path, where no activity follows and the returned intent is
        // null.
        await(() -> shadowOf(a).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(a).getNextStartedActivity();
    }

    static VideoEditActivity video(File f) throws Exception {
        VideoEditActivity a = Robolectric.buildActivity(VideoEditActivity.class, pick(true, 0)).setup().get();
        Map<String, String> m = probe(f);
        // The shadowed video view decodes nothing, so preparation is fired by hand with a player
        // reporting the probed width and height. The screen then fills its size labels, which the
        // wait below watches.
        shadowOf(a.mDataBinding.videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            public int getVideoWidth() { return Integer.parseInt(m.get("width")); }
            public int getVideoHeight() { return Integer.parseInt(m.get("height")); }
        });
        await(() -> a.mDataBinding.tvOriginalSize.getText().length() > 0);
        return a;
    }

    static String text(android.widget.TextView t) { return t.getText().toString(); }

    @Test // the quality bar sets quality, resolution and the estimate (original size x scale); save writes a JPEG at that resolution and quality (untouched bar: original size) and opens it with a save button; no image path closes the editor
    public void imageCompress() throws Exception {
        // The source decodes at 1200*800. Quality progress 40 shows as 50%, halving both sides to
        // 600*400, and the size estimate is half the file length.
        File jpg = media(out("a.jpg"), false);
        ImageEditActivity a = Robolectric.buildActivity(ImageEditActivity.class, pick(false, 0)).setup().get();
        assertEquals("分辨率:1200*800", text(a.mDataBinding.tvOriginalResolution));
        a.mDataBinding.sbQuality.setProgress(40);
        assertEquals("50%", text(a.mDataBinding.tvQuality));
        assertEquals("分辨率:600*400", text(a.mDataBinding.tvNewResolution));
        assertEquals(ConvertUtils.byte2FitMemorySize(jpg.length() / 2, 2), text(a.mDataBinding.tvNewSize));
        a.mDataBinding.tvSave.performClick();
        Intent i = started(a);
        assertEquals(LookFileActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("index", -1));
        File saved = new File(i.getStringExtra("path"));
        BitmapFactory.Options o = new BitmapFactory.Options();
        BitmapFactory.decodeFile(saved.getPath(), o);
        assertEquals("600*400", o.outWidth + "*" + o.outHeight);
        // The message carries both sizes so a failure shows what the compression produced.
        assertTrue(saved.length() + " < " + jpg.length(), saved.length() < jpg.length());
        // A fresh editor saved with the bar untouched keeps the full 1200 px width.
        a = Robolectric.buildActivity(ImageEditActivity.class, pick(false, 0)).setup().get();
        a.mDataBinding.tvSave.performClick();
        assertEquals(1200, BitmapFactory.decodeFile(started(a).getStringExtra("path")).getWidth());
        // An intent without an image path makes the editor finish at once with the load-failure
        // toast.
        a = Robolectric.buildActivity(ImageEditActivity.class, new Intent()).setup().get();
        assertTrue(a.isFinishing());
        assertEquals("图片加载失败", FileActivityTest.toastText());
    }

    @Test // play, tick, seek, pause; resolution 50% and bitrate 50% set labels and estimate; save runs ffmpeg behind a progress dialog and opens a smaller MP4 at 320x180
    public void videoCompress() throws Exception {
        File mp4 = media(out("b.mp4"), true);
        VideoEditActivity a = video(mp4);
        ActivityVideoEditBinding d = a.mDataBinding;
        assertEquals("分辨率:640*360", text(d.tvOriginalResolution));
        d.imageView2.performClick();
        assertTrue(d.videoView.isPlaying());
        // Seeks to 1500 ms and lets half a second of ticks run; the label then reads 00:01 of a
        // 00:03 clip.
        drag(d.seekBar, 1500);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("00:01/00:03", text(d.textTime));
        d.imageView2.performClick();
        assertFalse(d.videoView.isPlaying());
        // seekBar2 drives resolution and seekBar1 drives bitrate. Both at 40 show 50%, so 640*360
        // becomes 320*180 and the estimate is the length times 0.5 times 0.5, a quarter.
        drag(d.seekBar2, 40);
        drag(d.seekBar1, 40);
        assertEquals("50%", text(d.tvQuality));
        assertEquals("50%", text(d.tvBitrate));
        assertEquals("分辨率:320*180", text(d.textResolution));
        assertEquals(ConvertUtils.byte2FitMemorySize(mp4.length() / 4, 2), text(d.textSize));
        d.textView.performClick();
        Intent i = started(a);
        assertTrue(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString().startsWith("正在压缩"));
        // type true tells the viewer the result is a video.
        assertTrue(i.getBooleanExtra("type", false));
        File out = new File(i.getStringExtra("path"));
        assertEquals("320", probe(out).get("width"));
        assertEquals("180", probe(out).get("height"));
        assertTrue(out.length() < mp4.length());
    }

    @Test // rule: a scaled odd height is rounded up to even, on the label and in the written video
    public void oddSizeRoundedUpToEven() throws Exception {
        VideoEditActivity a = video(media(out("b.mp4"), true));
        // Progress 2 labels 76*44, and the probed output must match it exactly, so the label and
        // the encoder apply the same even rounding.
        drag(a.mDataBinding.seekBar2, 2);
        assertEquals("分辨率:76*44", text(a.mDataBinding.textResolution));
        a.mDataBinding.textView.performClick();
        Map<String, String> m = probe(new File(started(a).getStringExtra("path")));
        assertEquals("76x44", m.get("width") + "x" + m.get("height"));
    }

    @Test // rule: a video ffmpeg cannot read ends in the failure toast, the dialog closed, nothing opened
    public void videoCompressFailure() throws Exception {
        File bad = out("bad.mp4");
        java.nio.file.Files.writeString(bad.toPath(), "not a video");
        // Registers the text file as a video row with a 3000 ms duration. onPrepared is never
        // fired, so the save runs on bytes ffmpeg cannot decode.
        Media.rows.add(new Object[]{bad.getPath(), true, 3000L});
        VideoEditActivity a = Robolectric.buildActivity(VideoEditActivity.class, pick(true, 0)).setup().get();
        a.mDataBinding.textView.performClick();
        // Null because started returned on the closed dialog with no activity started.
        assertNull(started(a));
        assertEquals("视频压缩失败，请换个视频尝试", FileActivityTest.toastText());
    }

    @Test // a compressed image and video open with a save button; save moves them into the compressed folder, shown by the history
    public void lookFileSave() throws Exception {
        File png = media(out("c.png"), false), mp4 = media(out("d.mp4"), true);
        // index 1 is the extra the compression screens send, which the viewer answers with a save
        // button. An image path hides the video player.
        LookFileActivity a = Robolectric.buildActivity(LookFileActivity.class, new Intent().putExtra("path", png.getPath()).putExtra("index", 1)).setup().get();
        assertEquals(View.GONE, a.mDataBinding.videoPlayer.getVisibility());
        a.mDataBinding.ivSave.performClick();
        assertEquals("保存到压缩文件成功", FileActivityTest.toastText());
        // Saving moves the file, so the source must be gone, and it sets the static
        // CompressedFragment.isRefresh flag.
        assertTrue(a.isFinishing() && CompressedFragment.isRefresh && !png.exists());
        a = Robolectric.buildActivity(LookFileActivity.class, new Intent().putExtra("path", mp4.getPath()).putExtra("index", 1).putExtra("type", true)).setup().get();
        assertEquals(View.GONE, a.mDataBinding.ivImage.getVisibility());
        assertEquals(mp4.getPath(), a.mDataBinding.videoPlayer.jzDataSource.getCurrentUrl().toString());
        a.mDataBinding.ivSave.performClick();
        // After both saves the history holds exactly the two moved files, each renamed to digits
        // plus its original extension.
        assertEquals(2, Robolectric.buildActivity(HistoryActivity.class).setup().get().mDataBinding.rvFileList.getAdapter().getItemCount());
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + CompressedFragment.fileName).list()[0].matches("\\d+\\.(png|mp4)"));
    }

    @Test // history lists the compressed files; open one; edit, select all, save to the album; delete through the confirm popup
    public void history() throws Exception {
        File dir = new File(PathUtils.getInternalAppFilesPath() + CompressedFragment.fileName);
        dir.mkdirs();
        File png = media(new File(dir, "1.png"), false), mp4 = media(new File(dir, "2.mp4"), true);
        // Registered under the media authority, so the album save reaches the test provider, which
        // records each inserted ContentValues.
        Robolectric.setupContentProvider(Media.class, "media");
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ActivityHistoryBinding d = a.mDataBinding;
        ShadowLooper.idleMainLooper();
        // The listing order is not fixed, so the video's row is looked up before clicking it.
        int v = HistoryActivity.getFileAdapter(a).getItem(0).file.equals(mp4) ? 0 : 1;
        d.rvFileList.getChildAt(v).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(mp4.getPath(), i.getStringExtra("path"));
        // Opened from history, the viewer gets no index extra, unlike the compression flow, and
        // gets type true for the video.
        assertTrue(i.getBooleanExtra("type", false) && !i.hasExtra("index"));
        d.ivEdit.performClick();
        d.tvSelectAll.performClick();
        assertEquals("取消全选", text(d.tvSelectAll));
        d.ivSave.performClick();
        assertEquals("成功保存文件至相册", FileActivityTest.toastText());
        assertEquals(View.GONE, d.llEditBar.getVisibility());
        assertEquals(2, Media.inserts.size());
        for (int k = 0; k < 2; k++) {
            boolean video = Media.inserts.get(k).getAsString("mime_type").equals("video/mp4");
            // Each insert is routed by mime type: videos to Movies, images to Pictures. The bytes
            // written for it must match its source's length.
            assertEquals(video ? "Movies" : "Pictures", Media.inserts.get(k).getAsString("relative_path"));
            assertEquals((video ? mp4 : png).length(), out(String.valueOf(k + 1)).length());
        }
        d.ivEdit.performClick();
        d.tvSelectAll.performClick();
        d.ivDelete.performClick();
        // The delete confirmation shows its message in opaque red; confirming removes every file
        // and reveals the empty view.
        assertEquals(0xFFFF0000, HistoryActivity.getPopupView(a).getContentTextView().getCurrentTextColor());
        HistoryActivity.getPopupView(a).getConfirmTextView().performClick();
        assertEquals(0, dir.list().length);
        assertEquals(View.VISIBLE, d.llEmpty.getVisibility());
    }
}
