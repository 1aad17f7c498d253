/*
 * Moves the files listed in MoveFileActivity into the folder picked at position in its adapter, by
 * copying each file and then deleting the source. doBackground emits whether every copy succeeded.
 * accept reports that in a toast and then finishes the activity with RESULT_OK in both cases.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;

import model.FileMoveEntry;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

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
            // The extension depends on whether the name contains mp4 anywhere: clip.mp4 gets .mp4
            // and photo.jpg gets .png. Each copy gets a fresh generated name instead of its old
            // one.
            if (!file.getName().contains("mp4")) {
                fileName = FileUtil.generateFilePath(dirPath, ".png");
            } else {
                fileName = FileUtil.generateFilePath(dirPath, ".mp4");
            }
            boolean copied = FileUtils.copy(file.getPath(), fileName);
            // The source is deleted only once its copy is written; otherwise it stays and the move
            // is reported as failed.
            if (copied) {
                FileUtils.delete(file.getPath());
            } else {
                // A failed copy marks the whole move as failed, but the loop still moves the
                // remaining files.
                moved = false;
            }
        }
        emitter.onNext(moved);
    }

    @Override
    public void accept(Boolean moved) {
        activity.dismissDialog();
        ToastUtils.showLong(moved ? "移动成功" : "移动失败");
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
