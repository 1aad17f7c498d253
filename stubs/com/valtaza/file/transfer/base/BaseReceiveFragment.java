// Stand-in for the maker's file-transfer library: the receive screen. It connects to the sender's
// address, saves files whole into files/receive and hands contacts to the device's contacts.
package com.valtaza.file.transfer.base;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;
import com.valtaza.file.transfer.core.TransferableType;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.IOUtil;

public abstract class BaseReceiveFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Socket socket;

    public static <T extends BaseReceiveFragment<?>> T newInstance(Class<T> cls, String ip) {
        try {
            T fragment = cls.getDeclaredConstructor().newInstance();
            Bundle args = new Bundle();
            args.putString("ip", ip);
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Socket s = socket = new Socket();
        String ip = requireArguments().getString("ip");
        Context context = requireContext().getApplicationContext();
        new Thread(() -> receive(context, s, ip)).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IOUtil.close(socket);
    }

    private void receive(Context context, Socket s, String ip) {
        try (s) {
            s.connect(new InetSocketAddress(ip, TransferableSendManager.PORT), 10000);
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            OutputStream ack = s.getOutputStream();
            int total = in.readInt();
            handler.post(() -> onGetTotalReceiveCount(total));
            if (total == 0) handler.post(() -> onCompleteCount(0, 0));
            File dir = new File(context.getFilesDir(), "receive");
            dir.mkdirs();
            for (int i = 1; i <= total; i++) {
                Transferable item;
                if (TransferableType.valueOf(in.readUTF()) == TransferableType.FILE) {
                    String name = new File(in.readUTF()).getName();
                    File file = new File(dir, name);
                    if (file.exists()) file = new File(dir, System.currentTimeMillis() + "_" + name);
                    try (OutputStream out = new FileOutputStream(file)) {
                        TransferableSendManager.copy(in, out, in.readLong());
                    }
                    item = new FileInfo(file.getPath());
                } else {
                    TfContactInfo contact = new TfContactInfo(in.readUTF(), in.readUTF());
                    saveContact(context, contact);
                    item = contact;
                }
                ack.write(1);
                ack.flush();
                int count = i;
                handler.post(() -> {
                    onReceivedTransferable(item);
                    onCompleteCount(total, count);
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void saveContact(Context context, TfContactInfo contact) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null).withValue(RawContacts.ACCOUNT_NAME, null).build());
        ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, contact.name).build());
        ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, contact.phone)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onGetTotalReceiveCount(int total);

    public abstract void onCompleteCount(int total, int count);

    public abstract void onReceivedTransferable(@NonNull Transferable transferable);
}
