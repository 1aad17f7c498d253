/*
 * Builds picker entries from MediaStore, reading the type as bit flags where bit 1 adds images and
 * bit 2 adds videos. Each query is sorted newest first, and every row gives a file path, a content
 * URI built from the row id, the media type and, for videos, the duration. Both queries append to
 * one shared list, so the order of the calls sets the order of the result.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Reads the device's media store: type 1 images, 2 videos, 3 both (images first), newest first.
 */
public class MediaLoader {

    public static ArrayList<SelectMediaEntity> load(Context context, int type) {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        // Type 3 sets both bits, so videos are appended after all images and the two groups are
        // not merged by date; type 0 returns an empty list.
        if ((type & 1) != 0) query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.Type.IMAGE, list);
        if ((type & 2) != 0) query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.Type.VIDEO, list);
        return list;
    }

    private static void query(Context context, Uri base, MediaType.Type type, ArrayList<SelectMediaEntity> list) {
        // A null projection returns all columns, so a missing duration column shows as index -1
        // instead of an error; try-with-resources closes the cursor even if a column lookup
        // throws.
        try (Cursor c = context.getContentResolver().query(base, null, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (c == null) return;
            int duration = c.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
            while (c.moveToNext()) {
                SelectMediaEntity e = new SelectMediaEntity();
                e.setPath(c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
                // The URI is the base with the row id appended, e.g. id 42 gives the base followed
                // by /42.
                e.setUri(ContentUris.withAppendedId(base, c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))).toString());
                // Duration is set only for videos whose cursor actually has the column.
                if (type == MediaType.Type.VIDEO && duration >= 0) e.setDuration(c.getLong(duration));
                e.setType(type);
                list.add(e);
            }
        }
    }
}
