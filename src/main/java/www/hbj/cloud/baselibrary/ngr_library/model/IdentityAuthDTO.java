/*
 * Serializable identity verification record holding applicant details, document image URLs, auth
 * type and status, and a failure reason. Every field, id included, is a public String, so no
 * format or range is checked here.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import java.io.Serializable;

public class IdentityAuthDTO implements Serializable {


    /**
     * 序列化ID
     */
    public static final long serialVersionUID = 1L;

    /**
     * 名字
     */
    public String name;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 银行卡号
     */
    public String bankCardNo;
    /**
     * 身份证国徽面
     */
    public String sfzfmUrl;
    /**
     * 身份证人像面
     */
    public String sfzzmUrl;
    /**
     * 社保卡或者证明
     */
    public String scsfzUrl;
    /**
     * 营业执照
     */
    public String yyzzUrl;
    /**企业年资信
     *
     */
    public String workTime;
    /**
     * 失败原因
     */
    public String failReason;
    /**
     * APP用户ID
     */
    public String userId;
    /**
     * 认证类型
     */
    public String authType;
    /**
     * 认证状态
     */
    public String authStatus;

    /**
     * id
     */
    public String id;



}
