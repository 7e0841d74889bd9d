/*
 * Rating record for an order; every field is text except the numeric score.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;

public class EvaluateBean implements Serializable {

    public String id;
    public String orderId;
    public String userId;
    public String phonenumber;
    public String nickName;
    /**
     * Primitive double, so a missing score reads as 0.0 rather than null.
     */
    public double appraiseScore;
    public String appraiseUrl;
    public String appraiseLabel;
    public String isDel;
    public String updateTime;
    public String carInfo;
    public String createTime;
    public String carTypeName;
    public String appraiseContent;
}
