/*
 * Stateless serializable holder with one static method whose body is empty.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import java.io.Serializable;

public class PhotoUploadUtil implements Serializable {
    public static void photoUpload() {

    }
}
