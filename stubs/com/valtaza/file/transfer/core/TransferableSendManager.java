// Stand-in for the maker's file-transfer library: holds the picked items and streams them to the
// first receiver that connects. Stream: int count, then per item its type name and
// (FILE) name, length, bytes or (CONTACT) name, phone; the receiver acks each item with one byte.
package com.valtaza.file.transfer.core;

import android.os.Handler;
import android.os.Looper;

import com.valtaza.file.transfer.base.BaseSendFragment;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.IOUtil;

public class TransferableSendManager {
    public static final int PORT = 8899;
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<Transferable> items = new ArrayList<>();
    private ServerSocket serverSocket;
    private volatile Socket client;
    private volatile int sentCount;
    private boolean sentNothing;
    private BaseSendFragment<?> sendFragment;

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setItems(List<Transferable> list) {
        items = new ArrayList<>(list);
        sentCount = 0;
        sentNothing = false;
    }

    public int getTotalCount() {
        return items.size();
    }

    // The send screen may open after the first items (or an empty list) went out: it is told the count so far.
    public void setSendFragment(BaseSendFragment<?> fragment) {
        sendFragment = fragment;
        if (fragment != null && (sentCount > 0 || sentNothing)) fragment.onCompleteCount(items.size(), sentCount);
    }

    public void createServerSocket(IServerCallback callback) {
        IOUtil.close(serverSocket);
        List<Transferable> list = items;
        try {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(PORT));
            serverSocket = server;
            new Thread(() -> {
                try (ServerSocket ss = server; Socket socket = ss.accept()) {
                    client = socket;
                    handler.post(callback::onFirstClientCome);
                    send(socket, list);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void send(Socket socket, List<Transferable> list) throws IOException {
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        InputStream ack = socket.getInputStream();
        out.writeInt(list.size());
        out.flush();
        // With nothing to send, the count of 0 is the whole transfer: it completes at once.
        if (list.isEmpty()) handler.post(() -> {
            sentNothing = true;
            if (sendFragment != null) sendFragment.onCompleteCount(0, 0);
        });
        for (int i = 0; i < list.size(); i++) {
            Transferable item = list.get(i);
            out.writeUTF(item.getTransferType().name());
            if (item instanceof FileInfo) {
                FileInfo file = (FileInfo) item;
                out.writeUTF(file.name);
                out.writeLong(file.size);
                try (InputStream in = new FileInputStream(file.path)) {
                    copy(in, out, file.size);
                }
            } else {
                TfContactInfo contact = (TfContactInfo) item;
                out.writeUTF(contact.name);
                out.writeUTF(contact.phone);
            }
            out.flush();
            if (ack.read() < 0) throw new EOFException();
            int count = sentCount = i + 1;
            handler.post(() -> {
                if (sendFragment != null) sendFragment.onCompleteCount(list.size(), count);
            });
        }
    }

    public static void copy(InputStream in, OutputStream out, long size) throws IOException {
        byte[] buf = new byte[8192];
        long left = size;
        while (left > 0) {
            int n = in.read(buf, 0, (int) Math.min(buf.length, left));
            if (n < 0) throw new EOFException();
            out.write(buf, 0, n);
            left -= n;
        }
    }

    public void clear() {
        items = new ArrayList<>();
        sentCount = 0;
        sentNothing = false;
        IOUtil.close(serverSocket, client);
        serverSocket = null;
        client = null;
    }
}
