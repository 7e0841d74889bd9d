/*
 * Computes and creates two app storage directories once, in the static initializer, when the class
 * is first touched. The persist directory sits under the app's data path and the files directory
 * under its external files directory. The context is read from BaseApplication.mContext at that
 * moment, so that field must already be set or initialization fails with a NullPointerException.
 */
package www.hbj.cloud.baselibrary.ngr_library;

import android.content.Context;

import java.io.File;

public class StorageDirs {


    public static String filesDir = "";
    /**
     * /data/data/xxx.xxx/persist
     */
    public static String persistDir = "";
    /**
     * This is captured once during class initialization. Later changes to BaseApplication.mContext
     * do not affect it.
     */
    public static Context appContext = BaseApplication.mContext;

    static {
        // /data/data/xxx.xxx/persist
        persistDir = "/data/data/" + appContext.getPackageName() + "/persist";

        // The package name is appended beneath the external files root, which gives a path ending
        // in "/<package>".
        filesDir = appContext.getExternalFilesDir("").getAbsolutePath() + "/" + appContext.getPackageName();
        File file = new File(filesDir);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
            }
        }
        // The persist path is built by hand from the package name rather than obtained from the
        // Context.
        File _persistDir = new File(persistDir);
        if (!_persistDir.exists()) {
            try {
                _persistDir.mkdirs();
            } catch (Exception e) {
            }
        }
    }

}
