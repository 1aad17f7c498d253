/*
 * Full-screen host for a file-receive page: start puts a code string under the "content" extra,
 * and getFragment passes it to BaseReceiveFragment.newInstance with FileReceivePageFragment as the
 * page class.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valtaza.file.transfer.base.BaseReceiveFragment;

import flc.ast.fragment.FileReceivePageFragment;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class FileReceiveActivity extends BaseTitleBarFragmentActivity {

    public static void start(Context context, String code) {
        Intent starter = IntentUtil.getIntent(context, FileReceiveActivity.class);
        starter.putExtra("content", code);
        context.startActivity(starter);
    }

    @NonNull
    @Override
    public Fragment getFragment() {
        Intent intent = getIntent();
        // Without an intent, an empty string is passed as the code.
        String code = intent != null ? intent.getStringExtra("content") : "";
        return BaseReceiveFragment.newInstance(FileReceivePageFragment.class, code);
    }

    @Override
    public void initView() {
        // The status and navigation bars are set up before the base class builds its views.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this, 16);
        StatusBarUtils.setNavBarVisibility(this, false);
        super.initView();
    }
}
