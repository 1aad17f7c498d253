/*
 * Hosts FileSendFragment under a title bar, setting up the status bar and hiding the navigation
 * bar first.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import flc.ast.fragment.FileSendFragment;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Hosts FileSendFragment once the first receiver has connected to GetQrActivity's server.
 */
public class MyFileSendActivity extends BaseTitleBarFragmentActivity {

    @NonNull
    @Override
    public Fragment getFragment() {
        // Returns a new fragment on each call.
        return new FileSendFragment();
    }

    @Override
    public void initView() {
        // The status and navigation bar setup runs before the parent's initView.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this, 16);
        StatusBarUtils.setNavBarVisibility(this, false);
        super.initView();
    }
}
