package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;

/**
 * Shrinks a photo for upload: scaled down by powers of two until its longer side is at most
 * 1280 px, then saved as a JPEG at quality 80 in the cache directory. Runs on the calling thread.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Returns the path of the compressed copy, the original path if the file cannot be decoded or
     * written, or "" if there is no such file.
     */
    public static String compress(String path) {
        if (StringUtils.isEmpty(path) || !new File(path).isFile()) {
            return "";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(BaseApplication.mContext.getCacheDir(), "compress");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
