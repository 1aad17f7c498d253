// Stand-in for the maker's file-transfer library: an item that can be sent to another phone.
package com.valtaza.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
