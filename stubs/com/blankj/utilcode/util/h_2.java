// Stand-in for an obfuscated utilcode helper: FileUtils calls under short names, handed on to the real FileUtils.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class h_2 {
    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static List<File> p(File dir, FileFilter filter, boolean isRecursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive);
    }

    /** Copies (or with isMove moves) a directory. */
    public static boolean a(File src, File dest, boolean isMove) {
        return isMove ? FileUtils.move(src, dest) : FileUtils.copy(src, dest);
    }

    /** Copies (or with isMove moves) a file. */
    public static boolean b(File src, File dest, boolean isMove) {
        return isMove ? FileUtils.move(src, dest) : FileUtils.copy(src, dest);
    }

    public static boolean c(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    public static long k(String path) {
        return FileUtils.getFileLength(path);
    }

    public static long m(String path) {
        return FileUtils.getLength(path);
    }

    public static String n(String path) {
        return FileUtils.getSize(path);
    }
}
