package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.model.RhinoCarDTO;

/**
 * Null, not empty, when the response has no "list" key.
 */
public class OrderVO implements Serializable {
    public List<OrderInfo> list;

    /**
     * orderStatus is a String here but an int in OrderDetailDTO, so compare against String.valueOf
     * of the code.
     */
    public static class OrderInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        public String id;            //订单id

        public String orderNo;            //订单编号
        public String isStage;            //是否整车购  1-是，2-否
        public String orderWay;            //付款方式
        public String carId;         //车辆id
        public String orderType;     //车辆类型
        public String merchantId;     //商家id
        public String carPrice;      //车价
        public String servicePrice;  //订单服务费总价格
        /**
         * Codes 0 to 3 match the licensingArea values on OrderDetailDTO, but are held as text.
         */
        public String licensingArea; //牌照状态 0-高端 1-固新 2-调动 3-过气
        public String licensingAreaName; //牌照状态名称
        public String orderStatus;   //订单状态
        public String orderStatusName;   //订单状态名称
        public String carInfo;       //车型信息
        /**
         * servicePrice and serviceTotalPrice are separate keys and nothing here keeps them equal.
         */
        public String serviceTotalPrice;  //订单服务费总价格
        public SysUser errandUser;
        public SysUser shopUser;
        public SysUser merchantUser;  //商家信息
        /**
         * The imported baselibrary RhinoCarDTO, not OrderDetailDTO.RhinoCarDTO.
         */
        public RhinoCarDTO rhinoCar;
        public String errandId;  //小哥id
        public String isStageName; //是否整车购名称
        public String buttonName; //按钮名称
        public String depositPrice; //定金
        public String balanceReceipt; //尾款凭证
        public String shopId; //门店id
        public String invoiceInfo;   //发票信息
        public String invoiceUrl;    //发票地址
        public String invalidReason;    //失效原因
        public String proceduresConfirmSign; //手续归档见证
        public String checkCarSign; //验车见证

        //是否需要提示红色点，需在订单待小哥提交手续或待内勤确认是否到账或订单完成时，orderStatus=5,需要提示红色点
        public String shopRead;   //为ture时，说明小哥已读，管理则提示红色点

        //是否需要提示红色点，需在订单待小哥提交手续或待内勤确认是否到账或订单完成时，orderStatus=5,需要提示红色点
        public String errandRead;   //为ture时，说明内勤已读，小哥则提示红色点

    }

    /**
     * loginDate is a java.util.Date, so Gson must parse the server's date text; a format it does
     * not recognise fails the whole parse.
     */
    public static class SysUser implements Serializable {
        public static final long serialVersionUID = 1L;
        //用户id
        public String userId;
        //部门id
        public String deptId;
        //用户账号
        public String userName;
        //用户昵称
        public String nickName;
        //用户邮箱
        public String email;
        //手机号码
        public String phonenumber;
        //用户性别
        public String sex;
        //头像路径
        public String avatar;
        //密码
        public String password;
        //盐加密
        public String salt;
        //帐号状态（0正常 1停用）
        public String status;
        //删除标志（0代表存在 2代表删除）
        public String delFlag;
        //最后登陆IP
        public String loginIp;
        //最后登陆时间
        public Date loginDate;
        //角色组
        public String[] roleIds;
        //岗位组
        public String[] postIds;

    }
}
