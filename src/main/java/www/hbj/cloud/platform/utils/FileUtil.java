package www.hbj.cloud.platform.utils;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtil {

    /**
     * Deletes the file at path. A missing file or a directory is left alone.
     */
    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }
}
