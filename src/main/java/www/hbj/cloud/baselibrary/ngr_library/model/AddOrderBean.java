package www.hbj.cloud.baselibrary.ngr_library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @ClassName: AddOrderBean
 * @Description: 在线购车订单实体类
 */
public class AddOrderBean implements Serializable {

    /**
     * orderNo	订单号
     * amount	支付金额
     * appId	 微信开放平台审核通过的应用appid
     * partnerId	商户号
     * prepayId	预支付交易会话ID
     * nonceStr	随机字符串
     * timestamp	时间戳
     * sign	签名
     */
    public String id;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("amount")
    public String amount;

    /**
     * These field names are all lowercase (appid, noncestr, prepayid, partnerid), so the JSON keys
     * must be lowercase too, unlike the camelCase names in the list above.
     */
    public String appid;


    public String timestamp;


    public String noncestr;


    public String prepayid;


    public String partnerid;


    public String sign;

    public String prePayOrderInfo;

    /**
     * 预支付订单号状态
     */
    public String pre_pay_order_status;

}
