/*
 * Pairs a status label with a check flag that defaults to false.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;

public class OrderStatusBean implements Serializable {
    public String status;
    public boolean check;
}
