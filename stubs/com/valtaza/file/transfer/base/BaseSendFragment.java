// Stand-in for the maker's file-transfer library: the send screen, told by TransferableSendManager
// how many items the receiver has taken.
package com.valtaza.file.transfer.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.file.transfer.core.TransferableSendManager;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseSendFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TransferableSendManager.getInstance().setSendFragment(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TransferableSendManager.getInstance().setSendFragment(null);
        TransferableSendManager.getInstance().clear();
    }

    public abstract void onCompleteCount(int total, int count);
}
