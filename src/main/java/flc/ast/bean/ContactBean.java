/*
 * Adds a per-contact selection flag to ContactInfo; it stays false until setSel(true) is called.
 */
package flc.ast.bean;

import stark.common.basic.bean.ContactInfo;

public class ContactBean extends ContactInfo {
    private boolean isSel;

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
