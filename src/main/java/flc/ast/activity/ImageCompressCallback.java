package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.h_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Runs the compression in the background, then opens the result in LookFileActivity. A null path
 * means failure.
 */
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
        if (!f_2.z(bitmap) && newWidth > 0 && newHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }
        // Re-encode as JPEG with the chosen quality, unless the bitmap is empty
        byte[] bytes;
        if (f_2.z(bitmap)) {
            bytes = null;
        } else {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, rate, byteStream);
            bytes = byteStream.toByteArray();
        }
        // If no path can be generated, nothing is written and null is emitted, which accept
        // reports as a failure.
        String compressPath = FileUtil.generateFilePath("/image", ".png");
        if (compressPath != null) {
            // Save the JPEG bytes at the generated path; the file keeps the .png name of the app's images
            File file = h_2.h(compressPath);
            if (bytes == null || bytes.length == 0) {
                Log.e("ImageUtils", "bitmap is empty.");
            } else {
                boolean created = false;
                // An existing file is deleted first so that createNewFile can succeed. If the
                // delete or the parent-folder step fails, created stays false and nothing is
                // written.
                if (file != null && (!file.exists() || file.delete())
                        && h_2.c(file.getParentFile())) {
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
        // The path is emitted whether or not the file was written. Save failures above are only
        // logged.
        emitter.onNext(compressPath);
    }

    @Override
    public void accept(String s) {
        activity.dismissDialog();
        // s is null only when no output path could be generated.
        if (s != null) {
            Intent intent = new Intent(activity.mContext, LookFileActivity.class);
            intent.putExtra("path", s);
            intent.putExtra("index", 1);
            activity.startActivity(intent);
        } else {
            U_2.a(1, "图片压缩失败");
        }
    }
}
