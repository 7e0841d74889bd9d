package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;

public class VersionNewBean implements Serializable {
    public String appType;
    /**
     * Version fields are text; parse them before comparing, since "10" sorts before "9".
     * "0" when the key is absent.
     */
    public String versionCode = "0";
    public String versionContent;
    public String versionNo;
    public String minVersionNo;
    public String apkUrl;
    public String remark;
    /**
     * 0 when the key is absent.
     */
    public int updateType;
    public int id;
    public int originType;

}
