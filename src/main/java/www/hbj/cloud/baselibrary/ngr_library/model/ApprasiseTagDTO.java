/*
 * Two lists of appraisal labels, read by Gson under the keys lowLabels and heightLabels; both
 * lists use the same nested label type.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApprasiseTagDTO implements Serializable {

    @SerializedName("lowLabels")
    public List<LowLabelsDTO> lowLabels;

    @SerializedName("heightLabels")
    public List<LowLabelsDTO> heightLabels;

    public static class LowLabelsDTO implements Serializable {

        @SerializedName("createTime")
        public String createTime;

        @SerializedName("labelContent")
        public String labelContent;
        @SerializedName("updateTime")
        public String updateTime;

        /**
         * check has no SerializedName, so Gson maps it under its own field name; it starts false
         * and can carry local selection state.
         */
        public boolean check  = false;

        @SerializedName("id")
        public int id;

        @SerializedName("isDel")
        public int isDel;
        @SerializedName("labelLevel")
        public String labelLevel;
    }
}
