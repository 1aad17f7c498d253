package model;

/**
 * A folder of the Files tab: the title shown, the folder path under the app files path ("/" + millis) and the
 * date "yyyy.MM.dd". Stored as JSON through SPUtil.
 */
public class FileListEntry {
    public String title;
    public String fileName;
    public String date;

    public FileListEntry(String title, String fileName, String date) {
        this.title = title;
        this.fileName = fileName;
        this.date = date;
    }
}
