/*
 * Lists media from MediaLoader in a three-column grid, where each tap toggles an item's checked
 * flag and keeps a parallel list of the chosen entities. When at least one item is chosen, the
 * title-right button shows a saving dialog and hands the work to SelectFileCallback through
 * RxUtil. That callback can read the selection and the incoming file name through the static
 * getters.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.SelectFileAdapter;
import flc.ast.databinding.ActivitySelectFileBinding;

import java.util.ArrayList;
import java.util.List;

import media.MediaLoader;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class SelectFileActivity extends BaseAc<ActivitySelectFileBinding> {

    /**
     * Holds the checked entities in tap order. Adding and removing follow the entity's checked
     * flag, so each tap reverses the previous tap on that item.
     */
    private ArrayList<SelectMediaEntity> selectMediaEntityArrayList = new ArrayList<>();
    /**
     * Taken from the fileName extra that SelectFileGrantCallback sets; it stays null if the extra
     * is absent.
     */
    private String fileName;

    private SelectFileAdapter selectFileAdapter = new SelectFileAdapter();

    public static ArrayList<SelectMediaEntity> getSelectMediaEntityArrayList(SelectFileActivity activity) {
        return activity.selectMediaEntityArrayList;
    }

    public static String getFileName(SelectFileActivity activity) {
        return activity.fileName;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.relativeLayout);
        mDataBinding.imageView.setOnClickListener(v -> onBackPressed());
        //获取fileName
        fileName = getIntent().getStringExtra("fileName");
        mDataBinding.imageView2.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(selectFileAdapter);
        selectFileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<SelectMediaEntity> list = MediaLoader.load(mContext, 3);
        selectFileAdapter.setList(list);
        // When there is nothing to pick, the save button is hidden.
        if( selectFileAdapter.getData().isEmpty()) {
            mDataBinding.imageView2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.imgTitleRight:
                // An empty selection makes the button a no-op, so no dialog is shown.
                if (selectMediaEntityArrayList.size() == 0) {
                    return;
                }
                copyFile();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == selectFileAdapter) {
            SelectMediaEntity selectMediaEntity = (SelectMediaEntity) selectFileAdapter.getItem(position);
            if (selectMediaEntity.isChecked()) {
                selectMediaEntity.setChecked(false);
                selectMediaEntityArrayList.remove(selectMediaEntity);
            } else {
                selectMediaEntity.setChecked(true);
                selectMediaEntityArrayList.add(selectMediaEntity);
            }
            // Only the tapped cell is redrawn to update its check mark.
            selectFileAdapter.notifyItemChanged(position);
        }
    }

    private void copyFile() {
        showDialog("保存中...");
        RxUtil.create(new SelectFileCallback(this));
    }
}
