// Stand-in for the file-transfer library's ping target: the scan screen and the scanned address.
package transfer;

import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity;

public class ReceiveTarget {
    public final BaseReceiveScanQrActivity activity;
    public final String address;

    public ReceiveTarget(BaseReceiveScanQrActivity activity, String address) {
        this.activity = activity;
        this.address = address;
    }
}
