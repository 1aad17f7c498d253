/*
 * One listener object serves three unrelated hosts. The no-argument constructor binds the current
 * splash activity for goToMain, the compression events expect a VideoEditActivity, and onConfirm
 * expects a FileActivity. Each method casts the stored Object to its own host type, so calling a
 * method on an instance built for a different host throws ClassCastException.
 */
package flc.ast.activity;

import android.content.Intent;

import callback.CompressCallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import bean.FileItem;

import java.util.Iterator;

import splash.SplashHolder;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.core.splash.ADBaseSplashActivity;

public final class CompressResultCallback implements OnConfirmListener, CompressCallback {
    public final Object activity;

    public CompressResultCallback(BaseNoModelActivity ac) {
        this.activity = ac;
    }

    public void goToMain() {
        ((ADBaseSplashActivity) this.activity).goToMainActivity();
    }

    @Override
    public void onFailure() {
        ((VideoEditActivity) this.activity).dismissDialog();
        ToastUtils.showLong("视频压缩失败，请换个视频尝试");
    }

    @Override
    public void onProgress(int progress) {
        ((VideoEditActivity) this.activity).showDialog("正在压缩" + progress + "%");
    }

    @Override
    public void onSuccess(String path) {
        ((VideoEditActivity) this.activity).dismissDialog();
        // Opens LookFileActivity on the compressed output, with index 1 and type true in the
        // extras.
        Intent intent = new Intent(((VideoEditActivity) this.activity).mContext, LookFileActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("index", 1);
        intent.putExtra("type", true);
        ((VideoEditActivity) this.activity).startActivity(intent);
    }

    @Override
    public void onConfirm() {
        FileActivity a = (FileActivity) this.activity;
        // Only items flagged as selected are deleted. Edit mode is cleared and the data reloaded
        // after the loop, so the list reflects the removed files.
        Iterator<FileItem> it = FileActivity.getFileAdapter(a).getData().iterator();
        while (it.hasNext()) {
            FileItem fileItem = it.next();
            if (fileItem.selected) {
                FileUtils.delete(fileItem.file.getPath());
            }
        }

        FileActivity.clearEdit(a);
        FileActivity.refreshOtherView(a);
        a.initData();
    }

    public CompressResultCallback() {
        this.activity = SplashHolder.splashActivity;
    }
}
