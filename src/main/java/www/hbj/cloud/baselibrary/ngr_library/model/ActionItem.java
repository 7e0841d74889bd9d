/*
 * Serializable holder of eight public string fields for one action entry, with no logic; every
 * field starts null.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import java.io.Serializable;

public class ActionItem implements Serializable {

    public String url_type;
    public String name;
    public String img_url;
    public String url_param;
    public String url;
    public String icon_url;
    public String type;
    public String catid;
}
