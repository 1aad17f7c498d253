/*
 * Row provider for a multi-type list adapter; its kind is both the view type it claims and the
 * choice of layout and binding. Kind 0 casts each item to FileListEntry and fills name and time,
 * any other kind casts to FileMoveEntry and fills only the name, so items must match the kind or
 * the cast throws.
 */
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import model.FileListEntry;
import model.FileMoveEntry;

/**
 * Folder rows: kind 0 a FileListEntry in item_file_list (name, date, "more" child R.id.ivEdit),
 * kind 1 a FileMoveEntry in item_file_move (name).
 */
public class FileItemProvider<T> extends BaseItemProvider<T> {
    private final int kind;

    public FileItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        // The adapter matches items to this provider by this value, so two providers in one
        // adapter need distinct kinds.
        return kind;
    }

    @Override
    public int getLayoutId() {
        // Every kind other than 0 falls to the move layout.
        return kind == 0 ? R.layout.item_file_list : R.layout.item_file_move;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        if (kind == 0) {
            FileListEntry entry = (FileListEntry) item;
            holder.setText(R.id.tvName, entry.title);
            holder.setText(R.id.tvTime, entry.date);
        } else {
            holder.setText(R.id.tvName, ((FileMoveEntry) item).title);
        }
    }
}
