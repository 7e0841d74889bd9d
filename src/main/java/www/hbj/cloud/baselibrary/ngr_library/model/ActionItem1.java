/*
 * Carries the same eight public string fields as ActionItem, in a slightly different order, as a
 * separate Serializable type.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import java.io.Serializable;

public class ActionItem1 implements Serializable {

    public String url_type;
    public String name;
    public String img_url;
    public String url_param;
    public String url;
    public String icon_url;
    public String catid;
    public String type;
 }
