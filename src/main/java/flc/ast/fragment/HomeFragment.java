/*
 * Lets the user choose photos, videos and contacts to send, keeping each choice as a list of
 * positions into a device list that is loaded on first need and cached. Clicking a pick row ticks
 * the cached list from the kept picks, hands that list to SendResourceActivity through a static
 * field and waits for a result that replaces the picks for the matching request code. Send turns
 * the picked positions into transferable items for TransferableSendManager before opening
 * GetQrActivity. The cached lists and the picks must stay in step, which is why onResume drops
 * both together.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import androidx.annotation.Nullable;

import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.MyReceiveScanActivity;
import flc.ast.activity.SendResourceActivity;
import flc.ast.bean.ContactBean;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import media.MediaLoader;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Transfer tab: picks photos, videos and contacts through SendResourceActivity (request code =
 * its type 1/2/3; the picks come back as positions in tap order), sends them or opens the
 * receive scan screen.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Set by the transfer pages when a transfer completes. onResume checks it, clears it and
     * drops the lists and the picks.
     */
    public static boolean isRefresh;
    /**
     * Cached device lists; null until the matching pick row is first clicked and set back to null
     * after a completed transfer, so they are read again on the next open.
     */
    private List<SelectMediaEntity> imageList;
    private List<SelectMediaEntity> videoList;
    private List<ContactBean> contactList;
    /**
     * Positions into the cached lists as returned by the picker; each starts empty and is replaced
     * wholesale by onActivityResult, never merged.
     */
    private ArrayList<Integer> imagePicks = new ArrayList<>();
    private ArrayList<Integer> videoPicks = new ArrayList<>();
    private ArrayList<Integer> contactPicks = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // All five rows are handled in onClickCallback, switched on the view id.
        mDataBinding.tvPhoto.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvContact.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.tvReceive.setOnClickListener(this);
        // Shows a count of 0 for all three rows before any pick is made.
        showCounts();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            // Cleared first, so one completed transfer leads to only one reset. The device lists
            // are read again when a pick screen is next opened.
            isRefresh = false;
            imageList = null;
            videoList = null;
            contactList = null;
            imagePicks.clear();
            videoPicks.clear();
            contactPicks.clear();
            showCounts();
        }
    }

    private void showCounts() {
        // The count follows the fixed label in parentheses, e.g. three picked photos end in (3).
        mDataBinding.tvPhotoCount.setText("已选择" + "(" + imagePicks.size() + ")");
        mDataBinding.tvVideoCount.setText("已选择" + "(" + videoPicks.size() + ")");
        mDataBinding.tvContactCount.setText("已选择" + "(" + contactPicks.size() + ")");
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvPhoto:
                // Loaded once and kept, because the picks are positions into this list and would
                // point at other items if it were reloaded while picks exist.
                if (imageList == null) imageList = MediaLoader.load(mContext, 1);
                openPicker(1, imageList, imagePicks);
                break;
            case R.id.tvVideo:
                if (videoList == null) videoList = MediaLoader.load(mContext, 2);
                openPicker(2, videoList, videoPicks);
                break;
            case R.id.tvContact:
                if (contactList == null) contactList = loadContacts();
                // The ticks shown follow the kept picks, whatever a cancelled pick left behind.
                for (int i = 0; i < contactList.size(); i++) contactList.get(i).setSel(contactPicks.contains(i));
                // The picker reads the contacts through this static field, not through the intent.
                SendResourceActivity.addressList = contactList;
                startPicker(3, contactPicks);
                break;
            case R.id.tvSend:
                List<Transferable> items = new ArrayList<>();
                // A list is only read when its picks are non-empty, and picks only come back after
                // its row loaded that list, so no null list is reached here.
                for (int i : imagePicks) items.add(new FileInfo(imageList.get(i).getPath()));
                for (int i : videoPicks) items.add(new FileInfo(videoList.get(i).getPath()));
                // Each picked contact becomes a contact item carrying its name and phone number.
                for (int i : contactPicks) {
                    items.add(new TfContactInfo(contactList.get(i).getName(), contactList.get(i).getPhone()));
                }
                // The manager gets the whole batch, photos then videos then contacts, before
                // GetQrActivity starts.
                TransferableSendManager.getInstance().setItems(items);
                startActivity(GetQrActivity.class);
                break;
            case R.id.tvReceive:
                startActivity(MyReceiveScanActivity.class);
                break;
        }
    }

    private void openPicker(int type, List<SelectMediaEntity> list, ArrayList<Integer> picks) {
        // The checked flags are rebuilt from the kept picks on every open, so the shared list
        // shows only picks that were confirmed.
        for (int i = 0; i < list.size(); i++) list.get(i).setChecked(picks.contains(i));
        SendResourceActivity.entityList = list;
        startPicker(type, picks);
    }

    private void startPicker(int type, ArrayList<Integer> picks) {
        Intent intent = new Intent(mContext, SendResourceActivity.class);
        intent.putExtra("type", type);
        // The current picks travel as the extra list so the picker can restore them; the result
        // comes back under the same key.
        intent.putIntegerArrayListExtra("list", picks);
        // The type doubles as the request code, which is how onActivityResult knows which picks to
        // replace.
        startActivityForResult(intent, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous picks and counts untouched.
        if (resultCode != Activity.RESULT_OK) return;
        ArrayList<Integer> picks = data.getIntegerArrayListExtra("list");
        // Request 1 replaces the photo picks, 2 the video picks and any other code the contact
        // picks.
        if (requestCode == 1) imagePicks = picks;
        else if (requestCode == 2) videoPicks = picks;
        else contactPicks = picks;
        showCounts();
    }

    private List<ContactBean> loadContacts() {
        List<ContactBean> list = new ArrayList<>();
        // Only the display name and number are queried, in that order, which is why columns 0 and
        // 1 are read below; a contact with two numbers yields two rows and so two beans.
        Cursor cursor = mContext.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
        // A null cursor yields an empty list, which the contact row then caches like any other
        // result.
        if (cursor == null) return list;
        while (cursor.moveToNext()) {
            ContactBean bean = new ContactBean();
            bean.setName(cursor.getString(0));
            bean.setPhone(cursor.getString(1));
            list.add(bean);
        }
        // Closed after the loop, once every row has been copied into a bean.
        cursor.close();
        return list;
    }
}
