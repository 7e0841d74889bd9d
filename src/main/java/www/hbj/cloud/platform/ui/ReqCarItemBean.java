package www.hbj.cloud.platform.ui;

import java.io.Serializable;

/**
 * 请求车辆参数的 传递对象
 */
public class ReqCarItemBean implements Serializable{
}
