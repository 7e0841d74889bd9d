/*
 * Opens a file descriptor for an asset entry through the application context; any IOException from
 * openFd reaches the caller.
 */
package www.hbj.cloud.baselibrary.ngr_library.media.assets;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

/**
 * 资产工具
 */

public class AssetUtils {


    public static AssetFileDescriptor openAssetFd(Context context, String path)
            throws IOException {
        return context.getApplicationContext().getAssets().openFd(path);
    }
}
