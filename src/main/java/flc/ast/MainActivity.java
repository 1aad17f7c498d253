/*
 * Runs the three-tab main screen. initView adds all three fragments to flContainer in one
 * transaction, then selectTab shows one fragment, hides the rest and marks its tab selected. The
 * tab views and the fragments array share one index order, 0 to 2, which both onClickCallback and
 * selectTab depend on.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.BaseAc;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.CompressedFragment;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;

/**
 * Three tabs: transfer (HomeFragment), compress (CompressedFragment) and folders (FileFragment).
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {
    private final Fragment[] fragments = {new HomeFragment(), new CompressedFragment(), new FileFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.tvHome.setOnClickListener(this);
        mDataBinding.tvCompress.setOnClickListener(this);
        mDataBinding.tvFile.setOnClickListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.flContainer, fragment);
        }
        // commitNow adds the fragments synchronously, so the show and hide calls in selectTab find
        // them already added.
        transaction.commitNow();
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Any view other than tvHome and tvCompress maps to tab 2.
        selectTab(v == mDataBinding.tvHome ? 0 : v == mDataBinding.tvCompress ? 1 : 2);
    }

    public void selectTab(int index) {
        View[] tabs = {mDataBinding.tvHome, mDataBinding.tvCompress, mDataBinding.tvFile};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // For selectTab(1), tvCompress is selected and CompressedFragment is shown, while the
            // other two tabs are unselected and their fragments hidden. An index outside 0 to 2
            // hides all three fragments.
            tabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }
}
