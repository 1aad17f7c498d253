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
            if (file1 != null) {
                if (file1.isDirectory()) {
                    h_2.a(file1, file2, false);
                } else {
                    h_2.b(file1, file2, false);
                }
            }
            // The source is deleted whatever the copy above returned, even when file1 is null.
            h_2.delete(file.getPath());
        }
        emitter.onNext(true);
    }

    @Override
    public void accept(Boolean aBoolean) {
        activity.dismissDialog();
        U_2.a(1, "移动成功");
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
