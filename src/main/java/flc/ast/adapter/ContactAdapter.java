/*
 * Binds each ContactBean to an item_contact row, showing its name and phone and setting the row
 * image's selected state from the bean's isSel flag.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ContactBean;
import flc.ast.databinding.ItemContactBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ContactAdapter extends BaseDBRVAdapter<ContactBean, ItemContactBinding> {
    public ContactAdapter() {
        super(R.layout.item_contact, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemContactBinding> holder, ContactBean item) {
        super.convert(holder, item);
        ItemContactBinding binding = holder.getDataBinding();
        binding.firstTextView.setText(item.getName());
        binding.secondTextView.setText(item.getPhone());
        // Read on every bind, so after setSel the row must be rebound before the change shows.
        binding.imageView.setSelected(item.isSel());
    }
}
