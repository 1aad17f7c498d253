// Stand-in for the maker's stark framework: fresh work-file paths in the app's cache folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {
    /** E.g. ".../cache/work/clip_1712345678901.mp4" for "/sdcard/clip.mov". */
    public static String generateVideoFilePath(String srcPath) {
        File dir = new File(PathUtils.getInternalAppCachePath(), "work");
        dir.mkdirs();
        return new File(dir, FileUtils.getFileNameNoExtension(srcPath) + "_" + System.currentTimeMillis() + ".mp4").getPath();
    }
}
