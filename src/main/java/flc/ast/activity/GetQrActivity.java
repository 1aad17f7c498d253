/*
 * Shows a QR code that encodes this device's IP address and keeps it current while a transfer
 * server waits for a receiver. initView draws the code, registers a connectivity receiver, asks
 * TransferableSendManager to open a server socket, and then starts a connection-check task.
 * Outside callbacks reach the socket, the send flag and the QR refresh through the static
 * accessors. On destroy the transfer manager is cleared unless a send was started, and then the
 * receiver and the server socket are released.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.databinding.ActivityGetQrBinding;

import java.net.ServerSocket;

import qrcode.QrCodeGenerator;
import receiver.NetStateReceiver;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 设备二维码链接
 */
public class GetQrActivity extends BaseAc<ActivityGetQrBinding> {

    private ServerSocket mServerSocket;
    private BroadcastReceiver mNetReceiver;
    /**
     * Set to true through setGoFileSend once the flow moves on to sending, which stops onDestroy
     * from clearing TransferableSendManager.
     */
    private boolean hasGoFileSend = false;

    // 供连接检测任务、服务端回调及网络广播访问
    public static ServerSocket getServerSocket(GetQrActivity activity) {
        return activity.mServerSocket;
    }

    public static void setGoFileSend(GetQrActivity activity) {
        activity.hasGoFileSend = true;
    }

    public static void setServerSocket(GetQrActivity activity, ServerSocket serverSocket) {
        activity.mServerSocket = serverSocket;
    }

    public static void refreshQrView(GetQrActivity activity, ImageView view) {
        activity.updateQrView(view);
    }

    private void createCheckConnectTask() {
        RxUtil.create(new AcceptClientCallback(this));
    }

    private void destroyCheckConnectTask() {
        // Closing the socket is what ends the connection-check task's use of it.
        IOUtil.close(mServerSocket);
    }

    /**
     * 返回二维码高度
     */
    public int configQrCodeHeight() {
        // 300dp converted to pixels, so on a density-3 screen the QR bitmap is 900 px.
        return SizeUtils.dp2px(300);
    }

    /**
     * 获取ip地址
     */
    private String getIp() {
        // true asks for an IPv4 address; the result can be empty when there is no network.
        return NetworkUtils.getIPAddress(true);
    }

    /**
     * 注册网络监听广播
     */
    private void registerNetReceiver() {
        // The null check keeps the receiver from being registered twice.
        if (mNetReceiver == null) {
            mNetReceiver = new NetStateReceiver(this, 4);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(mNetReceiver, intentFilter);
        }
    }

    /**
     * 取消注册网络监听广播
     */
    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            mContext.unregisterReceiver(mNetReceiver);
            // Clearing the field makes a second call do nothing, because unregistering a receiver
            // that is not registered throws IllegalArgumentException.
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView qrCodeView) {
        int qrHeight = configQrCodeHeight();
        //产生二维码
        String ip = getIp();
        if (TextUtils.isEmpty(ip)) {
            // A non-empty placeholder means the QR generator still gets text when there is no
            // address.
            ip = "invalid_ip";
        }
        qrCodeView.setImageBitmap(QrCodeGenerator.createQrCode(qrHeight, ip));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        hasGoFileSend = false;
        updateQrView(mDataBinding.ivQrCode);

        registerNetReceiver();
        // The first receiver comes back through FirstClientCallback. mServerSocket stays null until
        // setServerSocket is called.
        TransferableSendManager.getInstance().createServerSocket(new FirstClientCallback(this));
        // Started after the server socket request, so the task runs once that request has been
        // made.
        createCheckConnectTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void initData() {

    }
}
