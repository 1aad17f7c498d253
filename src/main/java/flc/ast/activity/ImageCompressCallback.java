/*
 * Compresses the image chosen in ImageEditActivity and then opens the result for viewing.
 * doBackground reads the selected bitmap, the quality rate and the target size from the activity,
 * then scales the bitmap, encodes it as JPEG, writes the bytes to a newly generated path and emits
 * that path. accept closes the progress dialog and either starts LookFileActivity with the path or
 * shows a failure toast. The rate and size are read once, when the task starts, so they must be
 * set on the activity before it runs.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class ImageCompressCallback implements RxUtil.Callback<String> {
    public final ImageEditActivity activity;

    public ImageCompressCallback(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        Bitmap bitmap = ImageEditActivity.getSelectBitmap(activity);
        int rate = ImageEditActivity.getRate(activity);
        int newWidth = ImageEditActivity.getNewWidth(activity);
        int newHeight = ImageEditActivity.getNewHeight(activity);
        // Once the quality bar has moved, the bitmap is scaled to the resolution shown on screen
        if (!isEmptyBitmap(bitmap) && newWidth > 0 && newHeight > 0) {
            // The true flag turns on filtering while scaling. A width or height of 0 or less
            // leaves the bitmap at its own size.
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }
        // Re-encode as JPEG with the chosen quality, unless the bitmap is empty
        byte[] bytes;
        if (isEmptyBitmap(bitmap)) {
            bytes = null;
        } else {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // rate is passed as the JPEG quality, which Bitmap.compress takes on a 0 to 100 scale;
            // a lower rate gives fewer bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, rate, byteStream);
            bytes = byteStream.toByteArray();
        }
        // When no path can be generated, nothing is written.
        String compressPath = FileUtil.generateFilePath("/image", ".png");
        if (compressPath != null) {
            // Save the JPEG bytes at the generated path; the file keeps the .png name of the app's images
            File file = FileUtils.getFileByPath(compressPath);
            if (bytes == null || bytes.length == 0) {
                Log.e("ImageUtils", "bitmap is empty.");
            } else {
                boolean created = false;
                // Any file already at the path is deleted and its parent folder is made first, so
                // createNewFile starts from nothing. If any of these steps fails, created stays
                // false and no bytes are written.
                if (file != null && (!file.exists() || file.delete())
                        && FileUtils.createOrExistsDir(file.getParentFile())) {
                    try {
                        created = file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (!created) {
                    Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                } else {
                    OutputStream outputStream = null;
                    try {
                        outputStream = new BufferedOutputStream(new FileOutputStream(file));
                        outputStream.write(bytes);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        emitter.onNext(compressPath);
    }

    @Override
    public void accept(String path) {
        activity.dismissDialog();
        // path is null only when no output path could be generated.
        if (path != null) {
            Intent intent = new Intent(activity.mContext, LookFileActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("index", 1);
            activity.startActivity(intent);
        } else {
            ToastUtils.showLong("图片压缩失败");
        }
    }

    /**
     * A bitmap counts as empty when it is null or either side is zero. Such a bitmap is neither
     * scaled nor encoded.
     */
    private static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
