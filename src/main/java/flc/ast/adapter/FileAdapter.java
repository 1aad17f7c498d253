/*
 * Binds FileItem objects to item_file rows. Glide loads a thumbnail from the file path. The
 * selection image follows the item's selected flag and is visible only while showCheckBox is set.
 * Names containing "mp4" get a duration label.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.O_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemFileBinding;

import bean.FileItem;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

public class FileAdapter extends BaseDBRVAdapter<FileItem, ItemFileBinding> {
    /**
     * Shared by all rows; a change shows only after the rows are rebound.
     */
    public boolean showCheckBox;

    public FileAdapter() {
        super(R.layout.item_file, 0);
        this.showCheckBox = false;
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemFileBinding> holder, FileItem fileItem) {
        super.convert(holder, fileItem);

        ItemFileBinding binding = holder.getDataBinding();

        Glide.with(binding.roundImageView).load(fileItem.file.getPath()).into(binding.roundImageView);   // 图片设置
        boolean select = fileItem.selected;
        binding.imageView.setSelected(select);
        binding.imageView.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);

        File file = fileItem.file;
        // Matches "mp4" anywhere in the name, so clip.mp4 and mp4_list.jpg both take this branch.
        if (file.getName().contains("mp4")) {
            binding.textView.setVisibility(View.VISIBLE);
            binding.textView.setText(O_2.a(MediaUtil.getDuration(file.getPath())));
        } else {
            binding.textView.setVisibility(View.GONE);
        }
    }
}
