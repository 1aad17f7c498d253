// Stand-in for the maker's picselect base activity: holds the loading dialog its loader task dismisses.
package com.valtaza.picselect.activity;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public class BaseSelectActivity extends AppCompatActivity {
    public Dialog loadingDialog;

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
