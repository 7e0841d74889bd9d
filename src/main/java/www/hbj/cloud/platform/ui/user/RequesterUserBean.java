/*
 * Plain Serializable holder of four public string fields: user id, phone, login type and code.
 */
package www.hbj.cloud.platform.ui.user;

import java.io.Serializable;

/**
 * @desc: 预登录获取参数
 */
public class RequesterUserBean implements Serializable {
    public String userId;
    public String phone;
    public String loginType;
    public String code;



}
