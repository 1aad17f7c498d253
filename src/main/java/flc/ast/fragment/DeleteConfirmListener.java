package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

import model.FileListEntry;
import stark.common.basic.utils.SPUtil;

/**
 * Delete confirmation of the more sheet: removes the folder at index from the stored list, deletes
 * its files and reloads the page.
 */
public final class DeleteConfirmListener implements OnConfirmListener {
    public final FileFragment fragment;
    public final int index;

    public DeleteConfirmListener(FileFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onConfirm() {
        List<FileListEntry> fileList = (List<FileListEntry>) SPUtil.getObject(fragment.mContext, new FileListReadToken(this).getType());
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + fileList.remove(index).fileName);
        SPUtil.putObject(fragment.mContext, fileList, new FileListWriteToken(this).getType());
        fragment.initData();
    }
}
