/*
 * Lets the user pick a destination folder for a set of files. The folder list is read from the
 * FileListEntry list stored with SPUtil and turned into FileMoveEntry rows, leaving out the row
 * named after the fileName extra. The files arrive as a serialized ArrayList in the "list" extra.
 * Tapping a row shows a progress dialog and starts MoveFileCallback, which works on the list and
 * the adapter through the static getters.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import model.FileListEntry;
import model.FileMoveEntry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.adapter.FileMoveAdapter;
import flc.ast.databinding.ActivityMoveFileBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

/**
 * 移动文件
 */
public class MoveFileActivity extends BaseAc<ActivityMoveFileBinding> {

    private FileMoveAdapter fileMoveAdapter = new FileMoveAdapter();
    /**
     * The files to move, taken from the "list" extra and read by the move task through
     * getArrayList.
     */
    private ArrayList<File> arrayList;
    /**
     * Folder name from the intent; the row with the same name is removed from the choices.
     */
    private String fileName;

    // 供移动任务访问
    public static ArrayList getArrayList(MoveFileActivity activity) {
        return activity.arrayList;
    }

    public static FileMoveAdapter getFileMoveAdapter(MoveFileActivity activity) {
        return activity.fileMoveAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_move_file;
    }

    @Override
    public void initData() {
        List<FileListEntry> fileListEntries = (List<FileListEntry>) SPUtil.getObject(mContext, new TypeToken<List<FileListEntry>>() {
        }.getType());

        List<FileMoveEntry> fileMoveEntries = new ArrayList<>();

        List<FileListEntry> fileListEntries1 = fileListEntries;
        for (FileListEntry fileListEntry : fileListEntries1) {
            FileMoveEntry fileMoveEntry = new FileMoveEntry();
            // Both path and name take the entry's fileName, so a row's path is the folder name
            // rather than a full path.
            fileMoveEntry.path = fileListEntry.fileName;
            fileMoveEntry.name = fileListEntry.fileName;
            fileMoveEntry.title = fileListEntry.title;
            fileMoveEntries.add(fileMoveEntry);
        }

        for (FileMoveEntry fileMoveEntry : fileMoveEntries) {
            // Only the first match is removed, and breaking right after the removal ends the loop
            // before the iterator could throw ConcurrentModificationException. A null fileName
            // matches nothing.
            if (fileMoveEntry.name.equals(fileName)) {
                fileMoveEntries.remove(fileMoveEntry);
                break;
            }
        }

        // If the only stored folder was the one left out, the empty view is shown instead of the
        // list.
        if (fileMoveEntries.isEmpty()) {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvFolder.setVisibility(View.GONE);
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvFolder.setVisibility(View.VISIBLE);
            fileMoveAdapter.setList(fileMoveEntries);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        arrayList = (ArrayList<File>) getIntent().getSerializableExtra("list");
        fileName = getIntent().getStringExtra("fileName");
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.rvFolder.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvFolder.setAdapter(fileMoveAdapter);
        fileMoveAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        moveFile(position);
    }

    private void moveFile(int position) {
        //移动
        showDialog("移动中...");
        // The tapped position is handed to MoveFileCallback, which can reach the file list and the
        // adapter through the static getters.
        RxUtil.create(new MoveFileCallback(MoveFileActivity.this, position));
    }
}
