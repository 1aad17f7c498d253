/*
 * Receive page of the file transfer: it sets up the back button and the progress ring, shows the
 * running count of received items, and logs each received file or contact. Once the count reaches
 * the total, it raises the static refresh flags of the compressed and home pages so they reload on
 * their next resume, and it shows the completion text.
 */
package flc.ast.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.file.transfer.base.BaseReceiveFragment;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.R;
import flc.ast.databinding.FragmentMyFileReceiveBinding;

import listener.ClickAction;
import stark.common.basic.event.EventStatProxy;

/**
 * 我要接收页面对应的fragment，只涉及到了接收文件的过程
 */
public class FileReceivePageFragment extends BaseReceiveFragment<FragmentMyFileReceiveBinding> {

    /**
     * Static forwarder so the ClickAction built with this fragment can call the private goBack.
     */
    public static void onBackClick(FileReceivePageFragment fragment, View view) {
        fragment.goBack(view);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_my_file_receive;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(new ClickAction(this, 23));

        mDataBinding.progressView.setBackColor(R.color.color_progress_bg);
        mDataBinding.progressView.setBackWidth(16);
        mDataBinding.progressView.setProgWidth(16);
        mDataBinding.progressView.setProgColor(R.color.color_progress);
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onGetTotalReceiveCount(int total) {
        // Resets the counter to zero out of the announced total before any item completes.
        mDataBinding.tvCount.setText("0/" + total);
    }

    @Override
    public void onCompleteCount(int total, int count) {
        // Percentage of completed items, e.g. 3 of 4 gives 0.75 × 100 = 75; the float step keeps
        // integer division from rounding every partial count down to 0.
        mDataBinding.progressView.setProgress((int) (count * 1.0f / total * 100));
        mDataBinding.tvCount.setText(count + "/" + total);
        if (count == total) {
            CompressedFragment.isRefresh = true;
            HomeFragment.isRefresh = true;
            mDataBinding.tvStatus.setText("恭喜！传输已完成");
        }
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {

        // Received items are only logged here: files by their toString, contacts as JSON.
        final TransferableType type = transferable.getTransferType();
        if (type == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            Log.i("fileTransfer", "onReceivedTransferable : fileInfo = " + fileInfo.toString());
        } else if (type == TransferableType.CONTACT) {
            TfContactInfo tfContactInfo = (TfContactInfo) transferable;
            Log.i("fileTransfer", "onReceivedTransferable : tfContactInfo = " + GsonUtils.toJson(tfContactInfo));
        }
    }
}
