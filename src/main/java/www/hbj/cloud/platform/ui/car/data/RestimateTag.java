/*
 * Serializable tag holding a name and a check flag that starts false.
 */
package www.hbj.cloud.platform.ui.car.data;

import java.io.Serializable;

public class RestimateTag implements Serializable {
    public String name;
    public boolean check = false;
}
