package flc.ast.activity;

import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity;

/**
 * Scans the sender's QR code; the scanned address opens FileReceiveActivity.
 */
public class MyReceiveScanActivity extends BaseReceiveScanQrActivity {

    @Override
    public void goFileReceiveActivity(String address) {
        // Called from the ping's worker thread.
        runOnUiThread(() -> FileReceiveActivity.start(this, address));
    }
}
