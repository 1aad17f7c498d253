// Stand-in for the maker's file-transfer library: the kinds of item sent.
package com.valtaza.file.transfer.core;

public enum TransferableType {
    FILE, CONTACT
}
