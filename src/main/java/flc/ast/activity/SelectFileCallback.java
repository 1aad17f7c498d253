/*
 * Copies every checked media item from SelectFileActivity's list into the folder given by
 * getFileName, then finishes that activity with RESULT_OK. Videos are saved under a generated .mp4
 * name and every other media type under a .png name.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;

import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SelectFileCallback implements RxUtil.Callback<Boolean> {
    public final SelectFileActivity activity;

    public SelectFileCallback(SelectFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        ArrayList<SelectMediaEntity> selectMediaEntityArrayList = SelectFileActivity.getSelectMediaEntityArrayList(activity);
        for (SelectMediaEntity bean : selectMediaEntityArrayList) {
            // Unchecked items are skipped, so with nothing checked no file is copied and the
            // activity still finishes.
            if (bean.isChecked()) {
                if (bean.getType() == MediaType.Type.VIDEO) {
                    String videoPath = FileUtil.generateFilePath(SelectFileActivity.getFileName(activity), ".mp4");
                    FileUtil.copySdcardFile(bean.getPath(), videoPath);
                } else {
                    String imagePath = FileUtil.generateFilePath(SelectFileActivity.getFileName(activity), ".png");
                    FileUtil.copySdcardFile(bean.getPath(), imagePath);
                }
            }
        }
        // true is emitted after the loop whatever the copies returned, and accept does not read
        // it.
        emitter.onNext(true);
    }

    @Override
    public void accept(Boolean saved) {
        activity.dismissDialog();
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
