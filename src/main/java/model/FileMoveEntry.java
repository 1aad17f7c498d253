package model;

/**
 * A move target: path and name are the folder's fileName, title is what the row shows.
 */
public class FileMoveEntry {
    public String path;
    public String name;
    public String title;
}
