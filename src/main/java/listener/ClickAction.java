package listener;

import android.view.View;

import flc.ast.fragment.FileReceivePageFragment;
import flc.ast.fragment.FileSendFragment;

/**
 * Click listener for a fragment; the kind picks the fragment's static entry: 23 receive-page back,
 * 24 send-page back.
 */
public class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 23:
                FileReceivePageFragment.onBackClick((FileReceivePageFragment) target, v);
                break;
            case 24:
                FileSendFragment.onBackClick((FileSendFragment) target, v);
                break;
        }
    }
}
