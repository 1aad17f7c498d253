/*
 * Binds item_video rows. Each bind loads the item's path into roundImageView with Glide, mirrors
 * isChecked on imageView, and shows the duration passed through O_2.a in textView.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.O_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Device video cell: thumbnail, the check mark of isChecked and the duration.
 */
public class VideoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemVideoBinding> {
    public VideoAdapter() {
        super(R.layout.item_video, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemVideoBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemVideoBinding binding = holder.getDataBinding();
        Glide.with(binding.roundImageView).load(item.getPath()).into(binding.roundImageView);
        // This is set on every bind, so a recycled row drops the last item's selection.
        binding.imageView.setSelected(item.isChecked());
        // This is also set on every bind, replacing any text left by a recycled row.
        binding.textView.setText(O_2.a(item.getDuration()));
    }
}
