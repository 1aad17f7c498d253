// Stand-in for the maker's file-transfer library: a file to send or a file received.
package com.valtaza.file.transfer.core;

import java.io.File;

public class FileInfo implements Transferable {
    public String name;
    public long size;
    public String path;

    public FileInfo(String path) {
        File file = new File(path);
        this.path = path;
        name = file.getName();
        size = file.length();
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }

    @Override
    public String toString() {
        return "FileInfo{name=" + name + ", size=" + size + ", path=" + path + "}";
    }
}
