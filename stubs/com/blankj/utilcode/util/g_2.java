// Stand-in for an obfuscated utilcode helper: a file filter that keeps files and skips directories.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public class g_2 implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
