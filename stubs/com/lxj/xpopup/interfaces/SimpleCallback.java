// Stand-in for XPopup 2.x: XPopupCallback whose onCreated is a no-op.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {}
}
