/*
 * Builds the folder list in one pass. Picture paths come first from the media store, newest first,
 * and each is appended to the folder keyed by its parent directory. Only when that yields no
 * folder does it walk three directories recursively instead. A LinkedHashMap keeps folders in the
 * order in which their first picture was met, and collectImagePaths flattens the result in that
 * same order.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the device's pictures grouped by folder, newest first. Uses the media store; when that
 * has nothing (no media scanner, as on a test host) it scans the camera, pictures and app picture
 * folders directly. Slow: call it off the main thread.
 */
public class FolderLoader {
    private final Context context;

    public FolderLoader(Context context) {
        this.context = context;
    }

    /**
     * Every folder that holds at least one picture.
     */
    public List<FileTraversal> loadFolders() {
        Map<String, FileTraversal> folders = new LinkedHashMap<>();
        for (String path : queryMediaStore()) {
            add(folders, new File(path));
        }
        // The fallback runs only when the media store gave nothing, so the two sources are never
        // mixed.
        if (folders.isEmpty()) {
            scan(folders, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
            scan(folders, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            scan(folders, context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        }
        return new ArrayList<>(folders.values());
    }

    public List<FileTraversal> scanFolders() {
        return loadFolders();
    }

    /**
     * All picture paths of the folders, in folder order.
     */
    public List<String> collectImagePaths(List<FileTraversal> folders) {
        List<String> paths = new ArrayList<>();
        if (folders != null) {
            for (FileTraversal folder : folders) {
                paths.addAll(folder.filePaths);
            }
        }
        return paths;
    }

    private List<String> queryMediaStore() {
        List<String> paths = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path, including the catch below.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            // The query may return null, which ends the loop at once and leaves paths empty.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose file no longer exists are dropped.
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        } catch (RuntimeException e) {
            // No media store access: fall back to the folder scan.
        }
        return paths;
    }

    private void scan(Map<String, FileTraversal> folders, File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        // A missing or unreadable directory makes listFiles return null and is skipped.
        if (files == null) {
            return;
        }
        List<File> images = new ArrayList<>();
        for (File file : files) {
            if (file.isDirectory()) {
                // Subdirectories are recursed as they are met, so their folders are added before
                // this directory's own pictures.
                scan(folders, file);
            } else if (isImage(file.getName())) {
                images.add(file);
            }
        }
        // Newest first within one directory; for example files last changed at 300, 100 and 200
        // are added as 300, 200, 100.
        Collections.sort(images, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File image : images) {
            add(folders, image);
        }
    }

    private void add(Map<String, FileTraversal> folders, File image) {
        File parent = image.getParentFile();
        // A file without a parent is grouped under the empty key, with an empty folder name.
        String key = parent == null ? "" : parent.getAbsolutePath();
        FileTraversal folder = folders.get(key);
        if (folder == null) {
            folder = new FileTraversal();
            folder.folderName = parent == null ? "" : parent.getName();
            folders.put(key, folder);
        }
        folder.filePaths.add(image.getAbsolutePath());
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase();
        // Only the file extension decides, ignoring case, so PHOTO.JPG counts as a picture.
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }
}
