/*
 * Models one page of questions parsed by Gson: paging counters plus a list of QuestionDTO items.
 * Payload keys with no matching field, such as startIndex and endIndex, are skipped, and absent
 * counters stay at 0.
 */
package www.hbj.cloud.platform.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {

    /**
     * total : 0
     * list : [{"id":1,"title":"如何获取jwt","content":"11","isDel":0,"params":{},"createTime":"2023-12-19 12:08:06","updateTime":"2023-12-19 12:08:06","url":"url测试"}]
     * pageNum : 1
     * pageSize : 3
     * size : 1
     * startIndex : 0
     * endIndex : 1
     */

    @SerializedName("total")
    public int total;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("size")
    public int size;
    @SerializedName("list")
    public List<QuestionDTO> list;

    /**
     * One question entry. id and isDel are doubles, so a JSON 1 is held as 1.0 and prints that way
     * unless it is converted to an int.
     */
    public static class QuestionDTO implements Serializable {
        /**
         * id : 1
         * title : 如何获取jwt
         * content : 11
         * isDel : 0
         * params : {}
         * createTime : 2023-12-19 12:08:06
         * updateTime : 2023-12-19 12:08:06
         * url : url测试
         */

        @SerializedName("id")
        public double id;
        @SerializedName("title")
        public String title;
        @SerializedName("isDel")
        public double isDel;
        @SerializedName("params")
        public ParamsDTO params;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("updateTime")
        public String updateTime;
        public String url;
        public String answerUrl;
        public String answerContent;
        /**
         * Starts false through its initializer. Gson runs the implicit no-argument constructor, so
         * an item with no close key keeps false.
         */
        public boolean close = false;


        public static class ParamsDTO {
        }
    }
}
