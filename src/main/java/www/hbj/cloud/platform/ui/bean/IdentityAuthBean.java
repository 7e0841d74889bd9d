/*
 * Identity auth record with image URLs, bank card number and status codes; unlike the other beans
 * here, it is not Serializable.
 */
package www.hbj.cloud.platform.ui.bean;

public class IdentityAuthBean {

    public long id;
    public String userId;
    public String name;
    public String phone;
    public String sfzzmUrl;
    public String sfzfmUrl;
    public String scsfzUrl;
    public String yyzzUrl;
    public String bankCardNo;
    public String authType;
    public String authStatus;
    public String isDel;
}
