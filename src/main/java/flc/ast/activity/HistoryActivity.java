/*
 * Lists the files in the app's private compressed-files folder as a three-column grid, and lets
 * the user select some to delete or copy into the public gallery. Selection is kept in two places:
 * arrayIndex holds adapter positions and each FileItem carries a selected flag, and every handler
 * updates both before it refreshes the adapter. Edit mode, toggled by ivEdit, decides whether a
 * tap selects an item or opens it in LookFileActivity. The delete confirmation popup and its
 * callback reach the adapter, the popup and the edit state through the static accessors.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import bean.FileItem;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.valtaza.more.DelegateAdapter;

import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.ActivityHistoryBinding;
import flc.ast.fragment.CompressedFragment;
import flc.ast.fragment.HomeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;

/**
 * 压缩过的记录
 */
public class HistoryActivity extends BaseAc<ActivityHistoryBinding> {

    /**
     * Adapter positions of the selected items, in tap order; cleared whenever edit mode changes or
     * after a save.
     */
    private ArrayList<Integer> arrayIndex = new ArrayList<>();
    private FileAdapter fileAdapter = new FileAdapter();
    private ConfirmPopupView popupView;

    // 供弹窗回调访问
    public static FileAdapter getFileAdapter(HistoryActivity activity) {
        return activity.fileAdapter;
    }

    public static ConfirmPopupView getPopupView(HistoryActivity activity) {
        return activity.popupView;
    }

    /**
     * Only the flag is reset; callers then run updateOtherView to bring checkboxes and the edit
     * bar in line.
     */
    public static void resetEditMode(HistoryActivity activity) {
        activity.isEdit = false;
    }

    public static void updateOtherView(HistoryActivity activity) {
        activity.setOtherView();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_history;
    }

    @Override
    public void initData() {
        // Only regular files directly inside the folder are listed, because the search is not
        // recursive.
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + CompressedFragment.fileName), File::isFile, false);
        List<FileItem> fileItems = new ArrayList<>();
        for (File file : files) {
            fileItems.add(new FileItem(file));
        }
        fileAdapter.setList(fileItems);
        // With no files the edit button is hidden, so edit mode and selection cannot be entered on
        // an empty list.
        if (fileItems.size() == 0) {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.ivEdit.setVisibility(View.GONE);
            mDataBinding.rvFileList.setVisibility(View.GONE);
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.ivEdit.setVisibility(View.VISIBLE);
            mDataBinding.rvFileList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvFileList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvFileList.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    private boolean isEdit = false;

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ivDelete:
                // Deletion runs only after the confirmation popup; an empty selection just shows a
                // toast.
                if (arrayIndex.size() != 0) {
                    showPopupView();
                } else {
                    ToastUtils.showShort("请先选择需要删除的文件");
                }
                break;
            case R.id.ivEdit:
                isEdit = !isEdit;
                setOtherView();
                break;
            case R.id.tvSelectAll:
                // This works as a toggle: when every item is selected it clears them all,
                // otherwise it selects them all. With 5 items and 2 selected, for example, the
                // list is cleared and refilled with positions 0 to 4.
                if (arrayIndex.size() == fileAdapter.getItemCount()) {
                    for (FileItem fileItem : fileAdapter.getData()) {
                        fileItem.selected = false;
                    }
                    arrayIndex.clear();
                } else {
                    arrayIndex.clear();
                    for (int i = 0; i < fileAdapter.getItemCount(); i++) {
                        arrayIndex.add(new Integer(i));
                        ((FileItem) fileAdapter.getItem(i)).selected = true;
                    }
                }
                fileAdapter.notifyDataSetChanged();
                setView();
                break;
            case R.id.ivSave:
                if (arrayIndex.size() != 0) {
                    // Each selected file is copied out, as a video if its full path contains "mp4"
                    // anywhere and as an image otherwise.
                    for (int index : arrayIndex) {
                        FileItem fileItem = fileAdapter.getItem(index);
                        File file = fileItem.file;
                        String path = file.getPath();
                        if (path.contains("mp4")) {
                            FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                        } else {
                            FileP2pUtil.copyPrivateImgToPublic(mContext, path);
                        }
                    }
                    // After saving, the selection and edit mode reset and both fragments are
                    // flagged to reload.
                    arrayIndex.clear();
                    isEdit = false;
                    setOtherView();
                    ToastUtils.showLong("成功保存文件至相册");
                    CompressedFragment.isRefresh = true;
                    HomeFragment.isRefresh = true;
                } else {
                    ToastUtils.showLong("请先选择文件");
                }
                break;
        }
    }

    private void setOtherView() {
        // Entering or leaving edit mode always starts from an empty selection, so the select-all
        // label is reset to match.
        arrayIndex.clear();
        fileAdapter.showCheckBox = isEdit;
        for (FileItem fileItem : fileAdapter.getData()) {
            fileItem.selected = false;
        }
        fileAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText("全选");
        mDataBinding.llEditBar.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mDataBinding.ivEdit.setImageResource(isEdit ? R.drawable.ast_chose1 : R.drawable.ast_chose10);
    }

    private void setView() {
        // The label offers to cancel only when the number of selected positions equals the item
        // count.
        if (arrayIndex.size() == fileAdapter.getItemCount()) {
            mDataBinding.tvSelectAll.setText("取消全选");
        } else {
            mDataBinding.tvSelectAll.setText("全选");
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // Passing a boxed Integer makes remove pick remove(Object), which deletes that value
            // rather than the element at that index.
            Integer newInteger = new Integer(position);
            if (arrayIndex.contains(position)) {
                arrayIndex.remove(newInteger);
                ((FileItem) fileAdapter.getItem(position)).selected = false;
            } else {
                arrayIndex.add(newInteger);
                ((FileItem) fileAdapter.getItem(position)).selected = true;
            }
            // Only the tapped row is redrawn, and then the select-all label is rechecked.
            adapter.notifyItemChanged(position);

            setView();
        } else {
            FileItem fileItem = (FileItem) fileAdapter.getItem(position);
            File file = fileItem.file;

            // The viewer is opened without an "index" extra, so its save button stays hidden;
            // "type" is set only for names containing "mp4".
            Intent intent = new Intent(mContext, LookFileActivity.class);
            intent.putExtra("path", file.getPath());
            if (file.getName().contains("mp4")) {
                intent.putExtra("type", true);
            }
            startActivity(intent);
        }
    }

    private void showPopupView() {
        // The popup is kept in popupView so that its callbacks can reach it through getPopupView.
        popupView = new XPopup.Builder(mContext)
                .setPopupCallback(new PopupColorCallback(this, 1))
                .asConfirm("提示", "确定删除选中文件?", "取消", "确定",
                        new DelegateAdapter(this), null, false);
        popupView.show();
    }
}
