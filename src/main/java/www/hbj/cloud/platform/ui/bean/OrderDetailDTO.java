/*
 * Models the detail of one order as Gson parses it from JSON. It holds flat order fields such as
 * numbers, prices, status, receipts, witness signatures and read flags, plus nested objects for
 * the car, the merchant, the shop user and the errand user. The nested types are static classes,
 * so Gson can create them without an outer instance. Every class declared here implements
 * Serializable, so the graph can go through Java serialization as long as each referenced type
 * supports it. Fields with @SerializedName fix their JSON key, and the rest use the field name
 * under Gson's default naming.
 */
package www.hbj.cloud.platform.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetailDTO implements Serializable {


    /**
     * Ids and order numbers are text, so an 18-digit id keeps every digit. A double could not do
     * that, because it is exact only up to 2^53, about 9.0e15.
     */
    @SerializedName("orderNo")
    public String orderNo;
    /**
     * 服务费总金额
     */
    @SerializedName("servicePrice")
    public String servicePrice;
    @SerializedName("id")
    public String id;

    /**
     * 车辆id
     */
    @SerializedName("carId")
    public String carId; //车辆id

    /**
     * 0-高端,1-固新,2-调动,3-过气
     */
    @SerializedName("licensingArea")
    public String licensingArea;


    public String carOrderContent;
    /**
     * 牌照状态名称
     */
    @SerializedName("licensingAreaName")
    public String licensingAreaName;

    /**
     * 是否分期购 1-是，2-否
     */
    @SerializedName("isStage")
    public String isStage;
    /**
     * Label paired with the isStage code. Nothing here derives one from the other, so both stay
     * exactly as the server sent them.
     */
    @SerializedName("isStageName")
    public String isStageName;

    public String buttonName;

    @SerializedName("createTime")
    public String createTime;
    /**
     * Nested car record. It is null when the rhinoCar key is absent or null, so callers check it
     * before reading its fields.
     */
    @SerializedName("rhinoCar")
    public RhinoCarDTO rhinoCar;
    @SerializedName("errandId")
    public String errandId;
    /**
     * errandId and errandUser come from separate keys. Gson fills each one independently, so one
     * can be present while the other is null.
     */
    @SerializedName("errandUser")
    public LaddieItemBean errandUser;
    /**
     * 数字: 0待支付定金,1-待验车,2验车待确认,3-待支付尾款,4-待内勤确认是否到账,5-待小哥提交手续,6-待确认手续归档
     */
    @SerializedName("orderStatus")
    public int orderStatus;
    /**
     * 订单状态名称
     */
    @SerializedName("orderStatusName")
    public String orderStatusName;
    /**
     * merchantUser and merchantId sit side by side, as shopUser and shopId do. Each is filled only
     * from its own key, with no cross-check between the id and the nested user.
     */
    @SerializedName("merchantUser")
    public MerchantUserDTO merchantUser;
    @SerializedName("merchantId")
    public String merchantId;
    @SerializedName("shopUser")
    public ShopUserDTO shopUser;
    public String balanceReceipt;//尾款凭证
    public String invoiceUrl;//发票地址
    /**
     * Prices are strings, so adding depositPrice to servicePrice means parsing them first.
     * BigDecimal keeps 0.1 + 0.2 at 0.3, while double gives 0.30000000000000004.
     */
    public String depositPrice;//定金
    public String invoiceInfo;//发票信息

    public String payTypeName;    //支付方式
    /**
     * payTime, createTime and updateTime are unparsed text. Sorting by them as strings is correct
     * only when every value uses one fixed-width format.
     */
    public String payTime;

    /**
     * 手续归档见证
     */
    public String proceduresConfirmSign;
    /**
     * 验车见证
     */
    public String checkCarSign;

    public String shopId;

    @SerializedName("updateTime")
    public String updateTime;
    /**
     * 是否点击过，判断小红点 true 已查看 false 未查看
     */
    public String isShow;

    /**
     * 无效原因名称
     */
    public String invalidReasonName;
    /**
     * 需在订单待小哥提交手续或待确认手续归档或订单完成时，orderStatus=8,并且"orderRead": true 时标志该小哥已读
     */
    public String shopRead;
    /**
     * A String like shopRead, not a boolean. Gson's string adapter turns a JSON true into the text
     * "true", so checks compare against "true" rather than testing a flag.
     */
    public String errandRead;
    /**
     * 订单失效原因
     */
    public String invalidReason;

    /**
     * Merchant account embedded in the order, with the same fields as ShopUserDTO. Each class
     * declares its own ParamsDTO and RolesDTO, so changing one does not affect the other.
     */
    public static class MerchantUserDTO implements Serializable {
        @SerializedName("userId")
        public String userId;
        @SerializedName("userName")
        public String userName;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("email")
        public String email;
        @SerializedName("phonenumber")
        public String phonenumber;
        @SerializedName("sex")
        public String sex;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("status")
        public String status;
        @SerializedName("delFlag")
        public String delFlag;
        @SerializedName("loginIp")
        public String loginIp;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("createBy")
        public String createBy;
        /**
         * A primitive boolean. A missing key or a JSON null leaves it false, which looks the same
         * as an explicit false.
         */
        @SerializedName("admin")
        public boolean admin;
        /**
         * Maps to an empty class. Gson builds a ParamsDTO from a JSON object and drops all its
         * keys, because there are no fields to receive them.
         */
        @SerializedName("params")
        public ParamsDTO params;
        /**
         * Gson builds an ArrayList for this List type. The field stays null when the roles key is
         * absent.
         */
        @SerializedName("roles")
        public List<RolesDTO> roles;

        public static class ParamsDTO implements Serializable {
        }

        /**
         * roleSort stays text, so sorting roles by it as strings puts "10" before "9".
         */
        public static class RolesDTO implements Serializable {
            @SerializedName("roleId")
            public String roleId;
            @SerializedName("roleName")
            public String roleName;
            @SerializedName("roleKey")
            public String roleKey;
            @SerializedName("roleSort")
            public String roleSort;
            @SerializedName("dataScope")
            public String dataScope;
            @SerializedName("menuCheckStrictly")
            public boolean menuCheckStrictly;
            @SerializedName("deptCheckStrictly")
            public boolean deptCheckStrictly;
            @SerializedName("status")
            public String status;
            @SerializedName("flag")
            public boolean flag;
            /**
             * Inside RolesDTO the simple name ParamsDTO resolves to RolesDTO's own nested class,
             * which shadows the outer MerchantUserDTO.ParamsDTO.
             */
            @SerializedName("params")
            public ParamsDTO params;
            @SerializedName("admin")
            public boolean admin;

            public static class ParamsDTO implements Serializable {
            }
        }


    }

    /**
     * Car record embedded in the order. Fields typed Object take any JSON value: Gson produces a
     * String, a Double for every number, a Boolean, a map for an object or a list for an array.
     * Readers check the runtime type before casting.
     */
    public static class RhinoCarDTO implements Serializable {

        @SerializedName("consistenceCertificate")
        public Object consistenceCertificate;
        @SerializedName("environmentInfo")
        public Object environmentInfo;
        @SerializedName("id")
        public String id;
        @SerializedName("merchantId")
        public String merchantId;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("carBrand")
        public String carBrand;
        @SerializedName("carBrandName")
        public String carBrandName;
        @SerializedName("carType")
        public String carType;
        @SerializedName("carTypeName")
        public String carTypeName;
        @SerializedName("carLocation")
        public String carLocation; //所在位置
        @SerializedName("carModel")
        public String carModel;
        @SerializedName("carModelName")
        public String carModelName;
        @SerializedName("carInColor")
        public String carInColor;
        @SerializedName("carOutColor")
        public String carOutColor;
        /**
         * Each camera angle has its own image URL key (side, front, rear, the two 45° views,
         * other). Each one is independent and stays null when its key is absent.
         */
        @SerializedName("carFlankUrl")
        public String carFlankUrl; //侧面
        @SerializedName("status")
        public String status;
        @SerializedName("shelfReason")
        public Object shelfReason;
        @SerializedName("shelfReasonName")
        public Object shelfReasonName;
        @SerializedName("carFrameNo")
        public String carFrameNo;
        @SerializedName("carSpecs")
        public String carSpecs;
        @SerializedName("customsDeclaration")
        public String customsDeclaration;
        /**
         * carPrice is text, like the price pairs below. By the field notes, the luxury pair goes
         * with licensingArea 0 and the base pair with 1 to 3. Nothing in this class chooses
         * between them.
         */
        @SerializedName("carPrice")
        public String carPrice;
        @SerializedName("carBehindUrl")
        public String carBehindUrl;//正后
        @SerializedName("carBehind45Url")
        public String carBehind45Url; //后45
        @SerializedName("carFront45Url")
        public String carFront45Url;//前45
        @SerializedName("carFrontUrl")
        public String carFrontUrl; //正前
        @SerializedName("carModelParam")
        public String carModelParam; //车型参数
        @SerializedName("carOtherUrl")
        public String carOtherUrl; //其他
        @SerializedName("baseConfig")
        public String baseConfig;  //基础配置
        @SerializedName("optionConfig")
        public String optionConfig; //选装配置
        @SerializedName("refitConfig")
        public String refitConfig; //改装配置
        @SerializedName("carInColorName")
        public String carInColorName; //内饰颜色名称
        @SerializedName("carOutColorName")
        public String carOutColorName; //外观颜色名称
        @SerializedName("carSpecsName")
        public String carSpecsName; //车参数名称

        @SerializedName("carVideoUrl")
        public Object carVideoUrl; //视频url
        @SerializedName("carVrUrl")
        public Object carVrUrl; //vr Url

        @SerializedName("carCate")
        public String carCate; //车种分类
        @SerializedName("carCateName")
        public String carCateName; //车种分类名称

        @SerializedName("carPerson")
        public String carPerson; //综合车主
        @SerializedName("carHighlights")
        public String carHighlights; //车辆亮点

        @SerializedName("deliveryTime")
        public String deliveryTime; //供车时间
        /**
         * 高端车市场价
         */
        @SerializedName("luxuryMarketPrice")
        public String luxuryMarketPrice; //高端车市场价
        /**
         * 高端车返点价（LUXURY_REBATE_PRICE）
         */
        @SerializedName("luxuryRebatePrice")
        public String luxuryRebatePrice; //高端车返点价（LUXURY_REBATE_PRICE）
        /**
         * 固新、调动、过气车市场价
         */
        @SerializedName("baseMarketPrice")
        public String baseMarketPrice; //固新、调动、过气车市场价
        /**
         * 固新、调动、过气车返点价
         */
        @SerializedName("baseRebatePrice")
        public String baseRebatePrice; //固新、调动、过气车返点价

        /**
         * The car carries its own errandBoy and errandId, apart from the order's errandUser and
         * errandId. Gson fills the two sets separately, so their values can differ.
         */
        @SerializedName("errandBoy")
        public ErrandBoyDTO errandBoy;
        /**
         * Typed Object, unlike the order-level String errandId. A numeric value arrives as a
         * Double, for example 12 becomes 12.0, and a textual value arrives as a String.
         */
        @SerializedName("errandId")
        public Object errandId;
        /**
         * reviewReport : 审核报告
         */

        @SerializedName("reviewReport")
        public Object reviewReport;//审核内容

        public static class ErrandBoyDTO implements Serializable {

            @SerializedName("userId")
            public String userId; //小哥userid

            @SerializedName("name")
            public String name;  //小哥名称


            @SerializedName("avatar")
            public String avatar; //小哥头像


            @SerializedName("phonenumber")
            public String phonenumber; //手机号码


            @SerializedName("workTime")
            public String workTime; //入职时间


        }
    }


    /**
     * Has the same user fields as MerchantUserDTO plus remark, declared in a different order. Gson
     * matches fields by key, so declaration order has no effect on parsing.
     */
    public static class ErrandUserDTO implements Serializable {
        @SerializedName("admin")
        public boolean admin;
        @SerializedName("params")
        public ParamsDTO params;
        @SerializedName("userId")
        public String userId;
        @SerializedName("phonenumber")
        public String phonenumber;
        @SerializedName("sex")
        public String sex;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("userName")
        public String userName;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("email")
        public String email;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("status")
        public String status;
        @SerializedName("delFlag")
        public String delFlag;
        @SerializedName("loginIp")
        public String loginIp;
        @SerializedName("remark")
        public String remark;
        @SerializedName("roles")
        public List<RolesDTO> roles;

        public static class ParamsDTO implements Serializable {
        }

        public static class RolesDTO implements Serializable {
            @SerializedName("flag")
            public boolean flag;
            @SerializedName("roleId")
            public String roleId;
            @SerializedName("roleName")
            public String roleName;
            @SerializedName("roleKey")
            public String roleKey;
            @SerializedName("roleSort")
            public String roleSort;
            @SerializedName("dataScope")
            public String dataScope;
            @SerializedName("menuCheckStrictly")
            public boolean menuCheckStrictly;
            @SerializedName("deptCheckStrictly")
            public boolean deptCheckStrictly;
            @SerializedName("status")
            public String status;
            @SerializedName("params")
            public ParamsDTO params;
            @SerializedName("admin")
            public boolean admin;

            public static class ParamsDTO implements Serializable {
            }
        }
    }

    /**
     * Shop account filled from the shopUser key. Its fields and nested role types match
     * MerchantUserDTO one for one.
     */
    public static class ShopUserDTO implements Serializable {
        @SerializedName("userId")
        public String userId;
        @SerializedName("userName")
        public String userName;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("email")
        public String email;
        @SerializedName("phonenumber")
        public String phonenumber;
        @SerializedName("sex")
        public String sex;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("status")
        public String status;
        @SerializedName("delFlag")
        public String delFlag;
        @SerializedName("loginIp")
        public String loginIp;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("admin")
        public boolean admin;
        @SerializedName("params")
        public ParamsDTO params;
        @SerializedName("roles")
        public List<RolesDTO> roles;

        public static class ParamsDTO implements Serializable {
        }

        public static class RolesDTO implements Serializable {
            @SerializedName("roleId")
            public String roleId;
            @SerializedName("roleName")
            public String roleName;
            @SerializedName("roleKey")
            public String roleKey;
            @SerializedName("roleSort")
            public String roleSort;
            @SerializedName("dataScope")
            public String dataScope;
            @SerializedName("menuCheckStrictly")
            public boolean menuCheckStrictly;
            @SerializedName("deptCheckStrictly")
            public boolean deptCheckStrictly;
            @SerializedName("status")
            public String status;
            @SerializedName("flag")
            public boolean flag;
            @SerializedName("params")
            public ParamsDTO params;
            @SerializedName("admin")
            public boolean admin;

            public static class ParamsDTO implements Serializable {
            }
        }
    }
}
