/*
 * Serializable feedback submission with user, type, content, contact, image URL, id and name as
 * public strings. It declares no serialVersionUID, so the JVM computes one from the class shape.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import java.io.Serializable;

public class OpinionFeedbackDTO implements Serializable  {

    /**
     * APP用户ID
     */
    public String userId;

    /**
     * 反馈类型
     */
    public String feedbackType;

    /**
     * 反馈内容
     */
    public String feedbackContent;

    /**
     * 联系方式
     */
    public String contactWay;

    /**
     * 附图
     */
    public String feedbackUrl;

    /**
     * id
     */
    public String id;

    /**
     * 姓名
     */
    public String name;

}
