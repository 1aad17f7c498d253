// Stand-in for the maker's file-transfer library: a contact to send or a contact received.
package com.valtaza.file.transfer.core;

public class TfContactInfo implements Transferable {
    public String name;
    public String phone;

    public TfContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.CONTACT;
    }
}
