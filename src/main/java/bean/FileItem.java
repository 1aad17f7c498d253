package bean;

import java.io.File;

/**
 * A file row of FileAdapter, with its selection flag.
 */
public class FileItem {
    public File file;
    public boolean selected;

    public FileItem(File file) {
        this.file = file;
    }
}
