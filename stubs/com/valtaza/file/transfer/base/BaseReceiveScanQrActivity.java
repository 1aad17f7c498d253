// Stand-in for the maker's file-transfer library: the receive-side scan screen. The camera is the
// phone's; the decoded text arrives through onScanResult, then the sender is pinged in the
// background (TaskRunnable kind 10) and the receive screen opens.
package com.valtaza.file.transfer.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.task.TaskRunnable;
import tasks.PingCheck;
import transfer.ReceiveTarget;

public abstract class BaseReceiveScanQrActivity extends AppCompatActivity {
    private Dialog mDialog;

    public static Dialog getDialog(BaseReceiveScanQrActivity activity) {
        return activity.mDialog;
    }

    public static void setDialog(BaseReceiveScanQrActivity activity, Dialog dialog) {
        activity.mDialog = dialog;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.CENTER);
        tip.setText("请扫描发送方的二维码");
        setContentView(tip);
    }

    public void onScanResult(String address) {
        mDialog = ProgressDialog.show(this, null, "正在连接...");
        new Thread(new TaskRunnable(new PingCheck(new ReceiveTarget(this, address)), 10)).start();
    }

    public int getMaxTryCount() {
        return 3;
    }

    public void hideLoading() {
        runOnUiThread(new TaskRunnable(this, 11));
    }

    public abstract void goFileReceiveActivity(String address);
}
