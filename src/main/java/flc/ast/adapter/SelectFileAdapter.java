/*
 * Binds SelectMediaEntity items to item_select_file rows. Glide loads a thumbnail from the entry
 * path, the image view's selected state mirrors isChecked, and only VIDEO entries show a duration
 * label.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.O_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemSelectFileBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectFileAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemSelectFileBinding> {
    public SelectFileAdapter() {
        super(R.layout.item_select_file, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSelectFileBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);

        ItemSelectFileBinding binding = holder.getDataBinding();
        Glide.with(binding.roundImageView).load(item.getPath()).into(binding.roundImageView);

        binding.imageView.setSelected(item.isChecked());

        MediaType.Type type = item.getType();
        if (type == MediaType.Type.VIDEO) {
            binding.textView.setVisibility(View.VISIBLE);
            // The duration comes from the entity itself rather than from reading the file.
            binding.textView.setText(O_2.a(item.getDuration()));
        } else {
            // Any non-VIDEO type hides the label, so a recycled row never keeps an earlier video's
            // text.
            binding.textView.setVisibility(View.GONE);
        }
    }
}
