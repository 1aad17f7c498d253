package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.h_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;

import model.FileMoveEntry;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Moves every file in the activity's list into the folder at the given position, then closes the
 * activity with RESULT_OK.
 */
public final class MoveFileCallback implements RxUtil.Callback<Boolean> {
    public final MoveFileActivity activity;
    public final int position;

    public MoveFileCallback(MoveFileActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        String dirPath = ((FileMoveEntry) MoveFileActivity.getFileMoveAdapter(activity).getItem(position)).path;
        ArrayList<File> arrayList = MoveFileActivity.getArrayList(activity);
        boolean moved = true;
        for (File file : arrayList) {
            String fileName;
            // Any name containing "mp4" anywhere gets a .mp4 target, and every other file gets
            // .png. For example, "a.jpg" becomes a new .png name.
            if (!file.getName().contains("mp4")) {
                fileName = FileUtil.generateFilePath(dirPath, ".png");
            } else {
                fileName = FileUtil.generateFilePath(dirPath, ".mp4");
            }
            File file1 = h_2.h(file.getPath());
            File file2 = h_2.h(fileName);
            boolean copied = false;
            if (file1 != null) {
                if (file1.isDirectory()) {
                    copied = h_2.a(file1, file2, false);
                } else {
                    copied = h_2.b(file1, file2, false);
                }
            }
            // The source is deleted only once its copy is written; otherwise it stays and the move
            // is reported as failed.
            if (copied) {
                h_2.delete(file.getPath());
            } else {
                moved = false;
            }
        }
        emitter.onNext(moved);
    }

    @Override
    public void accept(Boolean aBoolean) {
        activity.dismissDialog();
        U_2.a(1, aBoolean ? "移动成功" : "移动失败");
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
