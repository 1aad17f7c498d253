/*
 * Shows the more-info screen by inflating its layout through data binding and handing the title
 * bar a DelegateAdapter built on this activity.
 */
package com.valtaza.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valtaza.more.databinding.ActivityMoreCommonMoreInfoBinding;

import flc.ast.R;

public class CommonMoreInfoActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView inflates and attaches the layout in one step, so the binding's titleBar
		// can only be used after this call.
		ActivityMoreCommonMoreInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_more_common_more_info);
		// The title bar's back goes to DelegateAdapter.onLeftClick, which closes this screen.
		binding.titleBar.setOnTitleBarListener(new DelegateAdapter(this));
	}
}
