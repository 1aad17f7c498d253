/*
 * Broadcast receiver that carries an owner and a kind and acts only when the kind is 4, casting
 * the owner to GetQrActivity and redrawing its QR image view. Broadcasts reaching a receiver of
 * any other kind are ignored.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.activity.GetQrActivity;

/**
 * Network-change receiver; kind 4 redraws the QR code of GetQrActivity with the new address.
 */
public class NetStateReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public NetStateReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 4) {
            // The cast throws if kind 4 is paired with an owner that is not a GetQrActivity.
            GetQrActivity activity = (GetQrActivity) target;
            GetQrActivity.refreshQrView(activity, activity.mDataBinding.ivQrCode);
        }
    }
}
