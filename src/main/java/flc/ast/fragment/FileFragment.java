/*
 * Lists user-created folders stored as a serialized list of FileListEntry in shared preferences,
 * and shows either the list or an empty placeholder depending on its size. New folders and renames
 * go through a name dialog whose confirm listener rewrites the stored list and calls initData
 * again. The per-row more dialog offers rename or delete, the latter through a confirm popup. Two
 * buttons request storage permission and then open the clearing screen for images or videos, while
 * helper listener classes in the package reach private members through the static accessors.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;

import flc.ast.R;
import flc.ast.activity.FileActivity;
import flc.ast.activity.PopupColorCallback;
import flc.ast.adapter.FileListAdapter;
import flc.ast.databinding.FragmentFileBinding;

import java.util.List;

import model.FileListEntry;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {
    private FileListAdapter fileListAdapter;

    private ConfirmPopupView popupView;

    public FileFragment() {
        fileListAdapter = new FileListAdapter();
    }

    /**
     * Static accessors and forwarders give the listener classes access to the adapter, the current
     * popup and the private dialog methods.
     */
    public static FileListAdapter getFileListAdapter(FileFragment fragment) {
        return fragment.fileListAdapter;
    }

    public static ConfirmPopupView getPopupView(FileFragment fragment) {
        return fragment.popupView;
    }

    public static void showFileNameDialogAt(FileFragment fragment, int position) {
        fragment.showFileNameDialog(position);
    }

    public static void showPopupViewAt(FileFragment fragment, int index) {
        fragment.showPopupView(index);
    }

    /**
     * Opens a folder's contents screen, passing its display title and its stored file name key as
     * extras.
     */
    private void fileActivity(String title, String fileName) {
        Intent intent = new Intent(mContext, FileActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("fileName", fileName);
        startActivity(intent);
    }

    /**
     * The index is carried by the callback and forwarded to the clearing screen only after the
     * grant.
     */
    private void getPermission(int index) {
        StkPermissionHelper.ACallback callback = new FileClearPermissionCallback(this, index);
        StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.permission_storage_tip)).callback(callback).request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);
        mDataBinding.ivImage.setOnClickListener(this);
        mDataBinding.ivVideo.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.llEmpty.setOnClickListener(this);

        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvFile.setAdapter(fileListAdapter);
        // Taps on a row's ivEdit child view go to the child-click listener registered here, apart
        // from plain row taps.
        fileListAdapter.setOnItemChildClickListener(this);
        fileListAdapter.addChildClickViewIds(R.id.ivEdit);
        fileListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The anonymous TypeToken keeps the generic element type, so the stored JSON is rebuilt as
        // FileListEntry objects; the adapter and the visibility both follow the list just read, so
        // calling initData again after a write refreshes the screen.
        List<FileListEntry> infoList = (List<FileListEntry>) SPUtil.getObject(mContext, new TypeToken<List<FileListEntry>>() {}.getType());
        fileListAdapter.setList(infoList);
        if (infoList.size() == 0) {
            mDataBinding.rvFile.setVisibility(View.GONE);
            mDataBinding.ivAdd.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.ivAdd.setVisibility(View.VISIBLE);
            mDataBinding.rvFile.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on the edit icon opens the more dialog for that row; any other tap opens the
        // folder at that position.
        if (view.getId() == R.id.ivEdit) {
            showMoreDialog(position);
            return;
        }
        FileListEntry entry = fileListAdapter.getItem(position);
        fileActivity(entry.title, entry.fileName);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAdd || id == R.id.llEmpty) {
            // -1 tells the name dialog to create a new folder instead of renaming one.
            showFileNameDialog(-1);
        } else if (id == R.id.ivImage) {
            getPermission(0);
        } else if (id == R.id.ivVideo) {
            getPermission(1);
        }
    }

    private void showFileNameDialog(int position) {
        Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_file_name, null);
        EditText nameInput = inflate.findViewById(R.id.etName);
        TextView title = inflate.findViewById(R.id.tvTitle);
        // For a rename the heading is switched to the rename text; otherwise the layout's own
        // heading stays.
        if (position != -1) title.setText("文件夹重命名");
        inflate.findViewById(R.id.ivCancel).setOnClickListener(new DialogDismissListener(dialog,1));
        // The confirm listener gets the input field, the position and the dialog, so it can
        // validate, save and dismiss in one step.
        inflate.findViewById(R.id.imgTitleRight).setOnClickListener(new FileNameDialogListener(this, nameInput, position, dialog));
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes three quarters of the screen width, e.g. 810 px on a 1080 px wide
        // screen.
        params.width = (int) (dm.widthPixels * 0.75);
        window.setAttributes(params);
        dialog.show();
    }

    private void showMoreDialog(int index) {
        Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        // Mode 0 leads to the rename dialog and mode 1 to the delete confirmation, both for the
        // same row index.
        inflate.findViewById(R.id.ivRename).setOnClickListener(new FileMoreDialogListener(this, index, dialog, 0));
        inflate.findViewById(R.id.ivDelete).setOnClickListener(new FileMoreDialogListener(this, index, dialog, 1));
        inflate.findViewById(R.id.ivCancel).setOnClickListener(new DialogDismissListener(dialog,0));
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Anchored at the bottom and stretched to the full display width.
        attributes.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        dialog.show();
    }

    private void showPopupView(int index) {
        // The popup is kept in a field so other classes can reach it through getPopupView; the
        // delete listener is handed the row index to remove.
        popupView = new XPopup.Builder(mContext)
                .setPopupCallback(new PopupColorCallback(this, 2))
                .asConfirm("提示", "确定删除所选文件夹?", "取消", "确定", new DeleteConfirmListener(this, index), null, false);
        popupView.show();
    }
}
