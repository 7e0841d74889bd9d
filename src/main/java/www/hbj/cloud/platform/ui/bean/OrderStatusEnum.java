/*
 * Lists the order stages, each pairing a display label with an int code that getOrderStatus
 * returns. For codes 0 to 6 these match the numbers documented on OrderDetailDTO.orderStatus.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;

public enum OrderStatusEnum implements Serializable {
    UN_PAY_DEPOSIT("待支付定金", 0),
    UN_CHECK_CAR("待验车", 1),
    CHECK_UN_CONFIRM("验车待确认", 2),
    UN_PAY_BALANCE("待支付尾款", 3),
    ACCOUNT_UN_CONFIRM("待内勤确认是否到账", 4),
    PROCEDURES_SUBMIT("待小哥提交手续", 5),
    UN_PROCEDURES("待确认手续", 6),
    UN_APPRAISE("支付完成待评价", 7),
    ORDER_SUCCESS("订单完成", 8),

    ORDER_INVALIDE("订单已失效", 8),
    ;

    public String statusName;
    public int status;

    OrderStatusEnum(String statusName, int status) {
        this.statusName = statusName;
        this.status = status;
    }

    public int getOrderStatus() {
        return status;
    }
}
