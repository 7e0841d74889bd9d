/*
 * Trade record with car id, image URL, model code and name, trade time and contact name and phone,
 * all kept as text.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;

public class DealItemBean implements Serializable {
    public String  id;
    public String carId;
    public String carUrl;
    public String carModel;
    public String carModelName;
    public String tradeTime;
    public String nickName;
    public String phonenumber;
}
