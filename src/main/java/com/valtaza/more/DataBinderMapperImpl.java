package com.valtaza.more;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.more.databinding.ActivityMoreCommonMoreInfoBindingImpl;

import flc.ast.R;

/**
 * The "more" module's mapper: tags to layout ids through LayoutIdRegistry, and the binding of its
 * more-info screen.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		if (layoutId == R.layout.activity_more_common_more_info) {
			return new ActivityMoreCommonMoreInfoBindingImpl(component, view);
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		Integer id = (Integer) LayoutIdRegistry.layoutIds.get(tag);
		return id == null ? 0 : id;
	}
}
