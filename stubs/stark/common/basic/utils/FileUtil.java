// Stand-in for the maker's stark framework: new file paths under the app's files root (PathUtils.getInternalAppFilesPath()) and file copies.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /** A path not yet taken in PathUtils.getInternalAppFilesPath() + dir (created if missing), named by the current time, e.g. ".../folder/1712345678901.png". */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        long name = System.currentTimeMillis();
        while (new File(folder, name + ext).exists()) name++;
        return new File(folder, name + ext).getPath();
    }

    public static boolean copySdcardFile(String src, String dest) {
        return FileUtils.copy(src, dest);
    }
}
