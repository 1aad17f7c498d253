/*
 * A picker screen that shows images (type 1), videos (type 2) or contacts (type 3) from static
 * lists filled by the caller, and tracks the choice as a list of adapter positions. The position
 * list arrives in the list extra. Each tap toggles the item's flag, adds or removes its position
 * and refreshes the counter label. The title-right button returns the list with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.ContactAdapter;
import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.ContactBean;
import flc.ast.databinding.ActivitySendResourceBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class SendResourceActivity extends BaseAc<ActivitySendResourceBinding> {

    /**
     * Static sources for the adapters, which must be assigned before this screen starts. The
     * adapters show these same objects, so checked flags set here stay on them after the screen
     * closes.
     */
    public static List<SelectMediaEntity> entityList;
    public static List<ContactBean> addressList;

    private ImageAdapter imageAdapter = new ImageAdapter();
    private VideoAdapter videoAdapter = new VideoAdapter();
    private ContactAdapter contactAdapter = new ContactAdapter();
    private int type;
    /**
     * Positions chosen so far, as indexes into entityList or addressList. The caller must pass
     * this list in the list extra, because initData reads its size straight away.
     */
    private ArrayList<Integer> arrayList;

    @Override
    public int onCreate() {
        return R.layout.activity_send_resource;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.relativeLayout);
        mDataBinding.imageView.setOnClickListener(v -> onBackPressed());
        mDataBinding.imageView2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing type extra defaults to images. Values other than 1, 2 or 3 set up neither
        // recycler view and only fill the counter.
        type = getIntent().getIntExtra("type", 1);
        arrayList = getIntent().getIntegerArrayListExtra("list");
        if (type == 1) {//图片
            mDataBinding.textView.setText("选择照片");
            mDataBinding.recyclerView2.setVisibility(View.VISIBLE);//照片的recycleView
            mDataBinding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 4));
            mDataBinding.recyclerView2.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(this);
            imageAdapter.setList(entityList);
        } else if (type == 2) {//视频
            mDataBinding.textView.setText("选择视频");
            mDataBinding.recyclerView2.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 4));
            mDataBinding.recyclerView2.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(this);
            videoAdapter.setList(entityList);
        } else if (type == 3) {//通讯录
            mDataBinding.textView.setText("选择通讯录");
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);//通讯录的recycleView
            mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mDataBinding.recyclerView.setAdapter(contactAdapter);
            contactAdapter.setOnItemClickListener(this);
            contactAdapter.setList(addressList);
        }

        mDataBinding.textView2.setText("已选择" + "(" + arrayList.size() + ")");
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.imgTitleRight:
                Intent intent = new Intent();
                // Returns the same position list it received, updated with this session's taps.
                intent.putExtra("list", arrayList);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == imageAdapter) {
            SelectMediaEntity imageBean = imageAdapter.getItem(position);
            if (imageBean.isChecked()) {
                imageBean.setChecked(false);
                // Wrapping the position in Integer makes remove match by value. With the list [2,
                // 5], tapping position 5 removes the 5 and leaves [2], whereas remove(5) would
                // treat 5 as an index.
                arrayList.remove(new Integer(position));//删除集合中的指定值
            } else {
                imageBean.setChecked(true);
                // Positions are appended in tap order, so the returned list is not sorted.
                arrayList.add(new Integer(position));//添加进集合中
            }
            imageAdapter.notifyItemChanged(position);
        } else if (adapter == videoAdapter) {
            SelectMediaEntity videoBean = videoAdapter.getItem(position);
            if (videoBean.isChecked()) {
                videoBean.setChecked(false);
                arrayList.remove(new Integer(position));
            } else {
                videoBean.setChecked(true);
                arrayList.add(new Integer(position));
            }
            videoAdapter.notifyItemChanged(position);
        } else if (adapter == contactAdapter) {
            ContactBean contactBean = contactAdapter.getItem(position);
            if (contactBean.isSel()) {
                contactBean.setSel(false);
                arrayList.remove(new Integer(position));
            } else {
                contactBean.setSel(true);
                arrayList.add(new Integer(position));
            }
            contactAdapter.notifyItemChanged(position);
        }

        // The counter is redrawn after every tap, for example 已选择(2) when two positions are
        // chosen.
        mDataBinding.textView2.setText("已选择" + "(" + arrayList.size() + ")");
    }
}
