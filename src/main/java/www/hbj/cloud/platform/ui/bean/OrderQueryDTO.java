/*
 * Holds the paging settings and filters of an order query. The fields are boxed Integers, so an
 * unset filter is null rather than 0, and 0 remains a real value for licensingArea and
 * orderStatus.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;

public class OrderQueryDTO implements Serializable {
    public static final long serialVersionUID = 1L;

    //分页信息
    public Integer pageNum;//页数
    public Integer pageSize;//每页个数

    //查询条件
    public String userName; //代理人
    public Integer licensingArea; //牌照状态
    public Integer orderStatus; //订单状态
    public Integer orderType;
    public Integer isStage; //是否整车下单
}
