/*
 * Opens a server socket on port 8898, waits for a single client, closes that connection and then
 * the server, and emits true. The server socket is stored on GetQrActivity through its static
 * setter, and accept ignores the emitted result.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public final class AcceptClientCallback implements RxUtil.Callback {
    public final GetQrActivity activity;

    public AcceptClientCallback(GetQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        try {
            GetQrActivity.setServerSocket(activity, new ServerSocket(8898));
            GetQrActivity.getServerSocket(activity).accept().close();
            GetQrActivity.getServerSocket(activity).close();
        } catch (IOException e) {
            e.printStackTrace();
            IOUtil.close(GetQrActivity.getServerSocket(activity));
        }
        // This is reached after success and after an IOException alike, so the subscriber gets the
        // same signal either way.
        observableEmitter.onNext(true);
    }
}
