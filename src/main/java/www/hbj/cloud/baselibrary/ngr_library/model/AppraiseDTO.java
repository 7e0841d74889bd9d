/*
 * Serializable appraisal record linking a user and an order to a score, labels, text and an image
 * URL. Score and labels are plain strings, and this class does no validation.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import java.io.Serializable;

public class AppraiseDTO implements Serializable {

    /**
     * 序列化ID
     */
    public static final long serialVersionUID = 1L;

    /**
     * id
     */
    public Long id;

    /**
     * APP用户ID
     */
    public String userId;

    /**
     * 订单号
     */
    public String orderId;

    /**
     * 评价分数
     */
    public String appraiseScore;

    /**
     * 国评标签
     */
    public String appraiseLabel;

    /**
     * 评价内容
     */
    public String appraiseContent;

    /**
     * 附图
     */
    public String appraiseUrl;

}
