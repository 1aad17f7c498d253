/*
 * When the transfer server reports its first client, marks the QR activity through setGoFileSend,
 * opens MyFileSendActivity and finishes the QR screen so it leaves the back stack.
 */
package flc.ast.activity;

import android.content.Intent;

import com.valtaza.file.transfer.core.TransferableSendManager;

public final class FirstClientCallback implements TransferableSendManager.IServerCallback {
    public final GetQrActivity activity;

    public FirstClientCallback(GetQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFirstClientCome() {
        GetQrActivity.setGoFileSend(activity);
        activity.startActivity(new Intent(activity.mContext, MyFileSendActivity.class));
        activity.finish();
    }
}
