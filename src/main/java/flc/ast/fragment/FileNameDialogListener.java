/*
 * Validates the typed folder name and writes it into the stored folder list, either renaming the
 * entry at the given position or inserting a new entry at the top. It then dismisses the dialog
 * and reloads the fragment, so the list redraws from storage.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import model.FileListEntry;
import stark.common.basic.utils.SPUtil;

public final class FileNameDialogListener implements View.OnClickListener {
    public final FileFragment fragment;
    public final EditText nameInput;
    public final int position;
    public final Dialog dialog;

    public FileNameDialogListener(FileFragment fragment, EditText nameInput, int position, Dialog dialog) {
            this.fragment = fragment;
            this.nameInput = nameInput;
            this.position = position;
            this.dialog = dialog;
        }

    @Override
    public final void onClick(View v) {
            String text = this.nameInput.getText().toString();
            // An empty name is refused with a toast, and the dialog stays open.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this.fragment.mContext, "请输入名称", Toast.LENGTH_SHORT).show();
                return;
            }
            // Names are checked against the adapter's current data, so any title already listed is
            // refused, including the one being renamed when it is left unchanged.
            for (FileListEntry entry : FileFragment.getFileListAdapter(this.fragment).getData()) {
                if (entry.title.equals(text)) {
                    Toast.makeText(this.fragment.mContext, "已经有该文件了，请换一个名称", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            List<FileListEntry> fileList = (List<FileListEntry>) SPUtil.getObject(this.fragment.mContext, new TypeToken<List<FileListEntry>>() {}.getType());
            if (this.position != -1) {
                // A rename keeps the entry's file name key and replaces only the title and the
                // date, so the folder's contents stay tied to it.
                String fileName = fileList.get(this.position).fileName;
                Date date = new Date();
                DateFormat format = TimeUtils.getSafeDateFormat("yyyy.MM.dd");
                String time = format.format(date);
                fileList.set(this.position, new FileListEntry(text, fileName, time));
            } else {
                // A new folder's key is a slash followed by the current time in milliseconds, so
                // folders made in different milliseconds get different keys.
                String fileName = '/' + String.valueOf(System.currentTimeMillis());
                Date date = new Date();
                DateFormat format = TimeUtils.getSafeDateFormat("yyyy.MM.dd");
                String time = format.format(date);
                FileListEntry entry = new FileListEntry(text, fileName, time);
                // Index 0 puts the newest folder first in the list.
                fileList.add(0, entry);
            }
            SPUtil.putObject(this.fragment.mContext, fileList, new TypeToken<List<FileListEntry>>() {}.getType());
            this.dialog.dismiss();
            this.fragment.initData();
        }
}
