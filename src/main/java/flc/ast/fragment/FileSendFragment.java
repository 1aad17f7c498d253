/*
 * Send page of the file transfer: it sets up the back button and progress ring, starts the counter
 * from the send manager's total, and updates progress as items complete. When all items are sent,
 * it raises the home page's refresh flag and shows the completion text.
 */
package flc.ast.fragment;

import android.view.View;

import com.valtaza.file.transfer.base.BaseSendFragment;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.databinding.FragmentFileSendBinding;

import listener.ClickAction;
import stark.common.basic.event.EventStatProxy;

/**
 * 我要发送页面对应的fragment，只涉及到了发送文件的过程
 */
public class FileSendFragment extends BaseSendFragment<FragmentFileSendBinding> {

    public static void onBackClick(FileSendFragment fragment, View view) {
        fragment.goBack(view);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_file_send;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(new ClickAction(this, 24));

        TransferableSendManager sendManager = TransferableSendManager.getInstance();

        mDataBinding.progressView.setBackColor(R.color.color_progress_bg);
        mDataBinding.progressView.setBackWidth(16);
        mDataBinding.progressView.setProgWidth(16);
        mDataBinding.progressView.setProgColor(R.color.color_progress);
        // The counter starts at zero out of the total read from the send manager singleton.
        mDataBinding.tvCount.setText("0/" + sendManager.getTotalCount());
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onCompleteCount(int total, int count) {
        mDataBinding.progressView.setProgress((int) (count * 1.0f / total * 100));
        mDataBinding.tvCount.setText(count + "/" + total);
        // Only the home page is flagged here, while the receive page also flags the compressed
        // page.
        if (count == total) {
            HomeFragment.isRefresh = true;
            mDataBinding.tvStatus.setText("恭喜！传输已完成");
        }
    }
}
