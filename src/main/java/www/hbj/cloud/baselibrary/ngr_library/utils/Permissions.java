package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.Manifest;

public class Permissions {

    /**
     * Runtime permissions the app cannot work without: photo picking and uploads read and write
     * external storage.
     */
    public static final String[] REQUIRED = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
