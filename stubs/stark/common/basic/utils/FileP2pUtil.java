// Stand-in for the maker's stark framework: copies an app-private file into the phone's public Pictures / Movies through MediaStore.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {
    public static void copyPrivateImgToPublic(Context context, String path) {
        copy(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/");
    }

    public static void copyPrivateVideoToPublic(Context context, String path) {
        copy(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/");
    }

    private static void copy(Context context, String path, Uri table, String dir, String mimePrefix) {
        File src = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimePrefix + FileUtils.getFileExtension(src));
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        } else {
            values.put(MediaStore.MediaColumns.DATA, new File(Environment.getExternalStoragePublicDirectory(dir), src.getName()).getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(resolver.insert(table, values))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
