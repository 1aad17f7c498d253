// Stand-in for the maker's stark framework: runtime permissions; granted ones go straight to onGranted, others are asked for.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /** Calls onGranted when all are granted; otherwise shows the description and asks the system. */
    public void request() {
        if (allGranted(permissions)) {
            callback.onGranted();
            return;
        }
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        new AlertDialog.Builder(activity).setMessage(desc)
                .setPositiveButton(android.R.string.ok, (d, w) -> activity.getSupportFragmentManager().beginTransaction()
                        .add(new RequestFragment(this), null).commitAllowingStateLoss())
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onDenied())
                .show();
    }

    private static boolean allGranted(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    /** Headless fragment that asks for the permissions and reports the answer. */
    public static class RequestFragment extends Fragment {
        private StkPermissionHelper helper;

        public RequestFragment() {
        }

        RequestFragment(StkPermissionHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (helper == null) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else requestPermissions(helper.permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (allGranted(helper.permissions)) helper.callback.onGranted();
            else helper.callback.onDenied();
        }
    }
}
