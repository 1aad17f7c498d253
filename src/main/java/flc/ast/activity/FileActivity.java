/*
 * Shows the plain files of one folder under the app's internal files directory in a three-column
 * grid, and lets the user open, select, move or delete them. The folder name and title come from
 * intent extras. initData reads the folder and swaps between the grid and an empty view. Edit mode
 * turns item taps into selection toggles, tracked by position in arrayIndex, while outside edit
 * mode a tap opens the file. Selected files go to MoveFileActivity for a result, deletion goes
 * through a confirm popup, and the static isRefresh flag makes onResume reload the list.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;

import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.ActivityFileBinding;
import bean.FileItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
* 文件
*/
public class FileActivity extends BaseAc<ActivityFileBinding> {

    /** 选中项的位置 */
    private ArrayList<Integer> arrayIndex = new ArrayList<>();
    /** 适配器 */
    private FileAdapter fileAdapter = new FileAdapter();
    /** 是否编辑 */
    private boolean isEdit = false;
    /** 弹框 */
    private ConfirmPopupView popupView;
    /** 文件夹名与标题 */
    private String fileName, title;
    /**
     * Set from outside to request a reload; onResume clears it and calls initData.
     */
    public static boolean isRefresh;

    /**
     * These static accessors let helper objects built with this activity, such as the popup and
     * permission callbacks, reach its private state.
     */
    public static FileAdapter getFileAdapter(FileActivity activity) {
        return activity.fileAdapter;
    }

    /**
     * Only resets the flag; checkboxes and bars change only when refreshOtherView runs
     * setOtherView.
     */
    public static void clearEdit(FileActivity activity) {
        activity.isEdit = false;
    }

    public static void refreshOtherView(FileActivity activity) {
        activity.setOtherView();
    }

    public static ConfirmPopupView getPopupView(FileActivity activity) {
        return activity.popupView;
    }

    public static String getFileName(FileActivity activity) {
        return activity.fileName;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file;
    }

    /**
     * Requests write access to external storage with an explanatory message;
     * SelectFileGrantCallback decides what follows a grant or a denial.
     */
    private void checkPermissions() {
        SelectFileGrantCallback callback = new SelectFileGrantCallback(this);
        StkPermissionHelper stkPermissionHelper = StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        stkPermissionHelper.reqPermissionDesc(getString(R.string.permission_storage_tip)).callback(callback).request();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        fileName = getIntent().getStringExtra("fileName");
        title = getIntent().getStringExtra("title");
        mDataBinding.title.setText(title);
        mDataBinding.back.setOnClickListener(this::goBack);
        mDataBinding.edit.setOnClickListener(this);
        mDataBinding.add.setOnClickListener(this);
        mDataBinding.delete.setOnClickListener(this);
        mDataBinding.selectAll.setOnClickListener(this);
        mDataBinding.move.setOnClickListener(this);
        mDataBinding.fileList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.fileList.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The folder name is joined to the app files path by plain string concatenation, so a missing extra
        // gives "null" in the path.
        File dir = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + fileName);
        // Keeps only regular files and does not descend into subfolders, because the recursive
        // flag is false.
        List<File> fileList = FileUtils.listFilesInDirWithFilter(dir, File::isFile, false);
        List<FileItem> fileBeanArrayList = new ArrayList<>();
        for (File file : fileList) {
            fileBeanArrayList.add(new FileItem(file));
        }
        fileAdapter.setList(fileBeanArrayList);
        // With no files, the empty view replaces the grid and the edit button is hidden, so edit
        // mode cannot be entered.
        if (fileBeanArrayList.size() == 0) {
            mDataBinding.empty.setVisibility(View.VISIBLE);
            mDataBinding.edit.setVisibility(View.GONE);
            mDataBinding.fileList.setVisibility(View.GONE);
        } else {
            mDataBinding.empty.setVisibility(View.GONE);
            mDataBinding.edit.setVisibility(View.VISIBLE);
            mDataBinding.fileList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDelete:
                // Deletion needs at least one selected position; otherwise a toast asks for a
                // selection first.
                if (arrayIndex.size() != 0) {
                    showPopupView();
                } else {
                    ToastUtils.showShort("请先选择需要删除的文件");
                }
                break;
            case R.id.ivEdit:
                // Each toggle goes through setOtherView, so entering or leaving edit mode always
                // drops the current selection.
                isEdit = !isEdit;
                setOtherView();
                break;
            case R.id.add:
                checkPermissions();
                break;
            case R.id.move:
                if (arrayIndex.size() != 0) {
                    List<File> pathBeanArrayList = new ArrayList<>();
                    // Selected positions are mapped back to their File objects in selection order;
                    // request code 100 is matched in onActivityResult.
                    for (int i : arrayIndex) {
                        pathBeanArrayList.add(fileAdapter.getItem(i).file);
                    }
                    Intent intent = new Intent(mContext, MoveFileActivity.class);
                    intent.putExtra("list", (Serializable) pathBeanArrayList);
                    intent.putExtra("fileName", fileName);
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtils.showLong("请先选择文件");
                }
                break;
            case R.id.tvSelectAll:
                // If every item is already selected, this deselects all. Otherwise it rebuilds
                // arrayIndex as 0 to count-1 and marks every item. For example, 5 items with 2
                // selected become [0,1,2,3,4]. With an empty list, 0 equals 0, so the clear branch
                // runs and nothing changes.
                if (arrayIndex.size() == fileAdapter.getItemCount()) {
                    for (FileItem fileBean : fileAdapter.getData()) {
                        fileBean.selected = false;
                    }
                    arrayIndex.clear();
                } else {
                    arrayIndex.clear();
                    for (int i = 0; i < fileAdapter.getItemCount(); i++) {
                        arrayIndex.add(new Integer(i));
                        fileAdapter.getItem(i).selected = true;
                    }
                }
                fileAdapter.notifyDataSetChanged();
                setView();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // The position is boxed so that remove(Object) removes that value rather than the
            // element at that index. For example, with arrayIndex [4, 1] and position 1,
            // remove(index) leaves [4], where remove(int) would have removed the 1 at index 1.
            Integer index = new Integer(position);
            if (arrayIndex.contains(position)) {
                arrayIndex.remove(index);
                fileAdapter.getItem(position).selected = false;
            } else {
                arrayIndex.add(index);
                fileAdapter.getItem(position).selected = true;
            }
            adapter.notifyItemChanged(position);
            setView();
        } else {
            // Outside edit mode a tap opens LookFileActivity with the file path; a name containing
            // "mp4" anywhere also adds the boolean extra type=true.
            File path = fileAdapter.getItem(position).file;
            Intent intent = new Intent(mContext, LookFileActivity.class);
            intent.putExtra("path", path.getPath());
            if (path.getName().contains("mp4")) {
                intent.putExtra("type", true);
            }
            startActivity(intent);
        }
    }

    private void setOtherView() {
        // Resets every selection and makes the checkboxes follow isEdit; the edit bar and the add
        // button show in opposite modes, and the edit icon switches with the mode.
        arrayIndex.clear();
        fileAdapter.showCheckBox =  isEdit;
        for (FileItem fileBean : fileAdapter.getData()) {
            fileBean.selected = false;
        }
        fileAdapter.notifyDataSetChanged();
        mDataBinding.selectAll.setText("全选");
        mDataBinding.editBar.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mDataBinding.add.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mDataBinding.edit.setImageResource(isEdit ? R.drawable.ic_camera : R.drawable.ic_right);
    }

    private void setView() {
        // The label reads 取消全选 only when the selection count equals the item count.
        if (arrayIndex.size() == fileAdapter.getItemCount()) {
            mDataBinding.selectAll.setText("取消全选");
        } else {
            mDataBinding.selectAll.setText("全选");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the move screen ends edit mode and reloads the list, since files
        // may have left this folder.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            isEdit = false;
            setOtherView();
            initData();
        }
    }

    private void showPopupView() {
        // Stored in a field so CompressResultCallback can reach it through getPopupView; both
        // callbacks are given this activity.
        popupView = new XPopup.Builder(mContext).setPopupCallback(new PopupColorCallback(this, 0)).asConfirm("提示", "确定删除选中文件?", "取消", "确定", new CompressResultCallback(this), null, false);
        popupView.show();
    }

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a later resume reloads only if something sets
        // it again.
        if (isRefresh) {
            isRefresh = false;
            initData();
        }
    }
}
