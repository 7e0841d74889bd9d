/*
 * Holds an order id together with the list of ValicateCarDataBean entries sent for it.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;
import java.util.List;

public class AddValicateCarDataBean implements Serializable {
    public String orderId;
    public List<ValicateCarDataBean> checkRecordVOS; //每条验车数据
}
