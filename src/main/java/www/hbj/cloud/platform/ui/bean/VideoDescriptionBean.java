/*
 * Groups a video category's name with its file list, both parsed by Gson. Each
 * VideoDescriptionsDTO keeps its ids and type codes as strings.
 */
package www.hbj.cloud.platform.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoDescriptionBean implements Serializable {

    /**
     * videoTypeName : 车身外观
     * videoDescriptions : [{"carType":"608595816704946176","carColor":"","fileGroupType":"0","fileType":"22","fileName":"测试视频1.mp4","fileDetailType":"0","firstImageUrl":"","id":"609804250683453440"}]
     */
    public boolean check;
    @SerializedName("videoTypeName")
    public String videoTypeName;
    /**
     * The list is read from the rhinoFiles key, so a payload that names it videoDescriptions, as
     * in the sample above, leaves it null. Gson builds an ArrayList for this declared type.
     */
    @SerializedName("rhinoFiles")
    public ArrayList<VideoDescriptionsDTO> rhinoFiles;

    public static class VideoDescriptionsDTO implements Serializable {
        /**
         * carType : 608595816704946176
         * carColor :
         * fileGroupType : 0
         * fileType : 22
         * fileName : 测试视频1.mp4
         * fileDetailType : 0
         * firstImageUrl :
         * id : 609804250683453440
         */

        @SerializedName("carType")
        public String carType;
        @SerializedName("carColor")
        public String carColor;
        @SerializedName("fileGroupType")
        public String fileGroupType;
        @SerializedName("fileDetailType")
        public String fileDetailType;
        @SerializedName("fileName")
        public String fileName;
        @SerializedName("filePath")
        public String filePath;
        @SerializedName("firstImageUrl")
        public String firstImageUrl;
        /**
         * Ids stay text because 609804250683453440 is larger than 2^53, about 9.0e15, so parsing
         * it into a double would round it.
         */
        @SerializedName("id")
        public String id;
    }
}
