/*
 * Maps the app module's layout ids to binding objects, and layout tags back to layout ids.
 * getDataBinder runs ViewDataBinding.mapBindings with the target Impl's static id-to-slot map,
 * which fills an array of views by slot. It then hands chosen entries of that array to the Impl
 * constructor by position. getLayoutId turns a layout tag into the id that getDataBinder switches
 * on. Unknown ids give null and unknown tags give 0.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

// As the build generates it: each layout to its *BindingImpl, the views passed in the constructor's order.
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each case must read the slots that the Impl's static map assigns and pass them in the
     * constructor's parameter order. In every case the slot count given to mapBindings is one more
     * than the largest index read, and no case reads index 0.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        Object[] b;
        switch (layoutId) {
            case R.layout.activity_main:
                b = ViewDataBinding.mapBindings(c, view, 5, null, ActivityMainBindingImpl.sViewsWithIds);
                // Worked example: ActivityMainBindingImpl maps flContainer to 1, tvHome to 2,
                // tvCompress to 3 and tvFile to 4. Its constructor takes flContainer, tvCompress,
                // tvFile, tvHome, so the arguments read slots 1, 3, 4, 2.
                return new ActivityMainBindingImpl(c, view, v(b, 1), v(b, 3), v(b, 4), v(b, 2));
            case R.layout.activity_clear_file:
                b = ViewDataBinding.mapBindings(c, view, 6, null, ActivityClearFileBindingImpl.sViewsWithIds);
                return new ActivityClearFileBindingImpl(c, view, v(b, 3), v(b, 1), v(b, 5), v(b, 4), v(b, 2));
            case R.layout.activity_file:
                b = ViewDataBinding.mapBindings(c, view, 12, null, ActivityFileBindingImpl.sViewsWithIds);
                // Eleven views go in the order editBar, container, add, back, delete, edit, move,
                // empty, selectAll, fileList, title. Four of them (delete, move, selectAll, title)
                // are TextViews, so swapping two of those indices compiles and runs but wires the
                // wrong views.
                return new ActivityFileBindingImpl(c, view, v(b, 7), v(b, 4), v(b, 11), v(b, 1), v(b, 10), v(b, 3),
                        v(b, 9), v(b, 5), v(b, 8), v(b, 6), v(b, 2));
            case R.layout.activity_get_qr:
                b = ViewDataBinding.mapBindings(c, view, 4, null, ActivityGetQrBindingImpl.sViewsWithIds);
                return new ActivityGetQrBindingImpl(c, view, v(b, 2), v(b, 1), v(b, 3));
            case R.layout.activity_history:
                b = ViewDataBinding.mapBindings(c, view, 11, null, ActivityHistoryBindingImpl.sViewsWithIds);
                return new ActivityHistoryBindingImpl(c, view, v(b, 7), v(b, 4), v(b, 1), v(b, 10), v(b, 3), v(b, 5),
                        v(b, 9), v(b, 8), v(b, 6));
            case R.layout.activity_image_edit:
                b = ViewDataBinding.mapBindings(c, view, 11, null, ActivityImageEditBindingImpl.sViewsWithIds);
                // Here slot 2 becomes tvSave, an ImageView, while slots 6 to 10 are the five
                // TextViews.
                return new ActivityImageEditBindingImpl(c, view, v(b, 3), v(b, 1), v(b, 4), v(b, 2), v(b, 5), v(b, 9),
                        v(b, 10), v(b, 7), v(b, 8), v(b, 6));
            case R.layout.activity_look_file:
                b = ViewDataBinding.mapBindings(c, view, 6, null, ActivityLookFileBindingImpl.sViewsWithIds);
                return new ActivityLookFileBindingImpl(c, view, v(b, 2), v(b, 3), v(b, 1), v(b, 5), v(b, 4));
            case R.layout.activity_move_file:
                b = ViewDataBinding.mapBindings(c, view, 5, null, ActivityMoveFileBindingImpl.sViewsWithIds);
                return new ActivityMoveFileBindingImpl(c, view, v(b, 2), v(b, 1), v(b, 4), v(b, 3));
            case R.layout.activity_select_file:
                b = ViewDataBinding.mapBindings(c, view, 6, null, ActivitySelectFileBindingImpl.sViewsWithIds);
                return new ActivitySelectFileBindingImpl(c, view, v(b, 4), v(b, 1), v(b, 3), v(b, 5));
            case R.layout.activity_send_resource:
                b = ViewDataBinding.mapBindings(c, view, 8, null, ActivitySendResourceBindingImpl.sViewsWithIds);
                return new ActivitySendResourceBindingImpl(c, view, v(b, 4), v(b, 1), v(b, 3), v(b, 6), v(b, 5),
                        v(b, 7), v(b, 2));
            case R.layout.activity_video_edit:
                b = ViewDataBinding.mapBindings(c, view, 17, null, ActivityVideoEditBindingImpl.sViewsWithIds);
                // This is the largest case, with 17 slots and 15 views, from relativeLayout in
                // slot 4 to videoView in slot 5.
                return new ActivityVideoEditBindingImpl(c, view, v(b, 4), v(b, 1), v(b, 6), v(b, 11), v(b, 9), v(b, 7),
                        v(b, 12), v(b, 15), v(b, 16), v(b, 13), v(b, 14), v(b, 10), v(b, 3), v(b, 8), v(b, 5));
            case R.layout.fragment_compressed:
                // Most of the Impls from here on name their map viewIndexMap, while
                // FragmentHomeBindingImpl uses sViewsWithIds. Whatever its name, the map passed
                // here is what mapBindings uses to place views by id.
                b = ViewDataBinding.mapBindings(c, view, 8, null, FragmentCompressedBindingImpl.viewIndexMap);
                return new FragmentCompressedBindingImpl(c, view, v(b, 4), v(b, 2), v(b, 1), v(b, 7), v(b, 3),
                        v(b, 5), v(b, 6));
            case R.layout.fragment_file:
                b = ViewDataBinding.mapBindings(c, view, 7, null, FragmentFileBindingImpl.viewIndexMap);
                return new FragmentFileBindingImpl(c, view, v(b, 1), v(b, 6), v(b, 2), v(b, 4), v(b, 3), v(b, 5));
            case R.layout.fragment_home:
                b = ViewDataBinding.mapBindings(c, view, 9, null, FragmentHomeBindingImpl.sViewsWithIds);
                return new FragmentHomeBindingImpl(c, view, v(b, 5), v(b, 6), v(b, 1), v(b, 2), v(b, 8), v(b, 7),
                        v(b, 3), v(b, 4));
            case R.layout.fragment_file_send:
                b = ViewDataBinding.mapBindings(c, view, 6, null, FragmentFileSendBindingImpl.viewIndexMap);
                return new FragmentFileSendBindingImpl(c, view, v(b, 2), v(b, 1), v(b, 3), v(b, 4), v(b, 5));
            case R.layout.fragment_my_file_receive:
                b = ViewDataBinding.mapBindings(c, view, 6, null, FragmentMyFileReceiveBindingImpl.viewIndexMap);
                return new FragmentMyFileReceiveBindingImpl(c, view, v(b, 2), v(b, 1), v(b, 3), v(b, 4), v(b, 5));
            case R.layout.item_contact:
                b = ViewDataBinding.mapBindings(c, view, 4, null, ItemContactBindingImpl.viewIndexMap);
                return new ItemContactBindingImpl(c, view, v(b, 3), v(b, 1), v(b, 2));
            case R.layout.item_file:
                b = ViewDataBinding.mapBindings(c, view, 4, null, ItemFileBindingImpl.viewIndexMap);
                return new ItemFileBindingImpl(c, view, v(b, 1), v(b, 3), v(b, 2));
            case R.layout.item_select_file:
                b = ViewDataBinding.mapBindings(c, view, 4, null, ItemSelectFileBindingImpl.viewIndexMap);
                return new ItemSelectFileBindingImpl(c, view, v(b, 1), v(b, 3), v(b, 2));
            case R.layout.item_video:
                b = ViewDataBinding.mapBindings(c, view, 4, null, ItemVideoBindingImpl.viewIndexMap);
                return new ItemVideoBindingImpl(c, view, v(b, 1), v(b, 2), v(b, 3));
            case R.layout.item_image:
                b = ViewDataBinding.mapBindings(c, view, 3, null, ItemImageBindingImpl.viewIndexMap);
                return new ItemImageBindingImpl(c, view, v(b, 1), v(b, 2));
            case R.layout.item_file_list:
                // These two layouts get no mapBindings pass here; the view and 0 go straight to
                // their Impl constructors.
                return new ItemFileListBindingImpl(c, view, 0);
            case R.layout.item_file_move:
                return new ItemFileMoveBindingImpl(c, view, 0);
        }
        // Any layout id not listed above gets null, so this mapper returns no binding for it.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A switch on a String compares by equals, and a null tag throws NullPointerException
        // instead of returning 0.
        switch (tag) {
            // Tags take the form layout/<layout name>_0; for example, layout/item_video_0 yields
            // R.layout.item_video.
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_clear_file_0": return R.layout.activity_clear_file;
            case "layout/activity_file_0": return R.layout.activity_file;
            case "layout/activity_get_qr_0": return R.layout.activity_get_qr;
            case "layout/activity_history_0": return R.layout.activity_history;
            case "layout/activity_image_edit_0": return R.layout.activity_image_edit;
            case "layout/activity_look_file_0": return R.layout.activity_look_file;
            case "layout/activity_move_file_0": return R.layout.activity_move_file;
            case "layout/activity_select_file_0": return R.layout.activity_select_file;
            case "layout/activity_send_resource_0": return R.layout.activity_send_resource;
            case "layout/activity_video_edit_0": return R.layout.activity_video_edit;
            case "layout/fragment_compressed_0": return R.layout.fragment_compressed;
            case "layout/fragment_file_0": return R.layout.fragment_file;
            case "layout/fragment_home_0": return R.layout.fragment_home;
            case "layout/fragment_file_send_0": return R.layout.fragment_file_send;
            case "layout/fragment_my_file_receive_0": return R.layout.fragment_my_file_receive;
            case "layout/item_contact_0": return R.layout.item_contact;
            case "layout/item_file_0": return R.layout.item_file;
            case "layout/item_select_file_0": return R.layout.item_select_file;
            case "layout/item_video_0": return R.layout.item_video;
            case "layout/item_image_0": return R.layout.item_image;
            case "layout/item_file_list_0": return R.layout.item_file_list;
            case "layout/item_file_move_0": return R.layout.item_file_move;
        }
        // Any tag not listed gets 0, which is never a valid resource id.
        return 0;
    }

    /**
     * Casts an array slot to whatever type the call site needs. The check happens where the result
     * meets a typed constructor parameter, so a slot holding the wrong view class throws
     * ClassCastException there. A wrong slot of the right class goes unnoticed, and an index past
     * the array's end throws ArrayIndexOutOfBoundsException.
     */
    @SuppressWarnings("unchecked")
    private static <T> T v(Object[] bindings, int index) {
        return (T) bindings[index];
    }
}
