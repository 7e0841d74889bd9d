/*
 * Serializable pair of a car type and its count, both kept as strings.
 */
package www.hbj.cloud.platform.ui;

import java.io.Serializable;

public class HottagBean implements Serializable {

    public String carType;
    public String count;
}
