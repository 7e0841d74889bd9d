/*
 * Order values held as public fields with no JSON annotations. The ids are kept as String, and a
 * fixed serialVersionUID pins the serialized form.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;

public class OrderDTO implements Serializable {
    public static final long serialVersionUID = 1L;
    /**
     * 跑腿ID
     */
    public String errandId;
    /**
     * 商户ID
     */
    public String merchantId;

    /**
     * Primitive int, so an unset orderType reads 0, which cannot be told apart from a 0 that was
     * actually sent.
     */
    public int orderType;
    /**
     * 汽车Id
     */
    public String carId;

    /**
     * 是否分期
     */
    public String isStage;

    /**
     * 单子编号
     */
    public String orderNo;

    /**
     * 出货地区
     */
    public String licensingArea;
    /**
     * 特殊要求
     */
    public String specialRequire;
    /**
     * 下单方式
     */
    public String orderWay;
}
