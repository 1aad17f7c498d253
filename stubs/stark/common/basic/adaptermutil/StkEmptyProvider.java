// Stand-in for the maker's stark framework: a provider of blank rows under its own view type.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int itemViewType;

    public StkEmptyProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new View(parent.getContext()));
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
    }
}
