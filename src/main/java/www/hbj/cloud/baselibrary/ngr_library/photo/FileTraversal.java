/*
 * Carries one folder's name and its image file paths between activities as a Parcelable;
 * ImgFolderListActivity sends it to ImgMultiSelectActivity under the "path" key.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 遍历文件夹，取其图片文件
 */
@SuppressLint("ParcelCreator")
public class FileTraversal implements Parcelable {

    public String folderName;// 文件夹名称
    public List<String> filePaths = new ArrayList<String>();// 文件路径集合

    // 将数据写入序列
    public void writeToParcel(Parcel dest, int i) {

        dest.writeString(folderName);
        // The name is written first and then the list, and createFromParcel must read them in that
        // same order.
        dest.writeList(filePaths);
    }

    public static final Creator<FileTraversal> CREATOR = new Creator<FileTraversal>() {

        // 读取序列中的内容
        public FileTraversal createFromParcel(Parcel source) {

            FileTraversal fileTraversal = new FileTraversal();
            fileTraversal.folderName = source.readString();
            // The list read back is an ArrayList of whatever writeList stored, here path strings.
            fileTraversal.filePaths = source.readArrayList(FileTraversal.class.getClassLoader());
            return fileTraversal;
        }

        public FileTraversal[] newArray(int i) {

            return null;
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }
}
