package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public final class AcceptClientCallback implements RxUtil.Callback {
    public final GetQrActivity activity;

    public AcceptClientCallback(GetQrActivity GetQrActivity) {
        this.activity = GetQrActivity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;

    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        GetQrActivity activity1 = this.activity;
        try {
            GetQrActivity.setServerSocket(activity1, new ServerSocket(8898));
            GetQrActivity.getServerSocket(activity1).accept().close();
            GetQrActivity.getServerSocket(activity1).close();
        } catch (IOException e) {
            e.printStackTrace();
            IOUtil.close(GetQrActivity.getServerSocket(activity1));
        }
        observableEmitter.onNext(true);
    }
}
