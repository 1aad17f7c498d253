/*
 * Binds item_image rows: each bind loads the item's path into imageView with Glide and mirrors
 * isChecked on sbChoose.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemImageBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Device image cell: thumbnail and the check mark of isChecked.
 */
public class ImageAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemImageBinding> {
    public ImageAdapter() {
        super(R.layout.item_image, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemImageBinding> holder, SelectMediaEntity item) {
        // The base adapter's bind runs first, before these views are filled.
        super.convert(holder, item);
        ItemImageBinding binding = holder.getDataBinding();
        Glide.with(binding.imageView).load(item.getPath()).into(binding.imageView);
        // This is set on every bind, so a recycled row never keeps the previous item's check mark.
        binding.sbChoose.setSelected(item.isChecked());
    }
}
