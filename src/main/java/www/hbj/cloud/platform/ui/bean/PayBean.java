/*
 * Holds one payment request: the order number, the amount as text, an int payType, and the
 * caller's ip and openId.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;

public class PayBean implements Serializable {
    public static final long serialVersionUID = -7551908500227408235L;
    public String amount;
    public String ip;
    public String openId;
    public String orderNo;
    public int payType;
}
