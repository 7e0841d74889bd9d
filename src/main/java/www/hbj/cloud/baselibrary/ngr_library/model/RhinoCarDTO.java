/*
 * Serializable car listing record covering the merchant, brand, model and spec codes, year,
 * location, colors, configuration text, prices, rebate, delivery, status flags, body photo URLs
 * and display names. Money fields use BigDecimal, while codes and flags are Strings, so a status
 * such as "2" is held as text, not as a number.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class RhinoCarDTO implements Serializable {
    /**
     * Public rather than private, but Java serialization reads serialVersionUID at any access
     * level; changing it breaks reading objects written with the old value.
     */
    public static final long serialVersionUID = 1L;


    /**
     * ID
     */
    public String id;
    /**
     * 商户ID
     */

    public String merchantId;
    /**
     * 商品品牌ID
     */

    public String carBrand;
    /**
     * 商品车系ID
     */

    public String carModel;
    /**
     * 商品车型ID
     */

    public String carSpecs;
    /**
     * 生产年份
     */

    public String carProduceYear;

    public String carFrameNo;
    /**
     * 车牌所在地
     */

    public String carLocation;
    /**
     * 商品内饰颜色
     */

    public String carInColor;
    /**
     * 商品车身颜色
     */

    public String carOutColor;
    /**
     * vr链接
     */

    public String carVrUrl;

    /** 参数配置 **/

    public String basicConfig;

    /**
     * 亮点配置
     */

    public String optionConfig;

    /**
     * 改装配置
     */

    public String refitConfig;

    public String carHighlights;

    /**
     * 商品销售价格
     */

    public BigDecimal carPrice;



    /**
     * 车主上牌人是否是商户员工（1是 0否）
     */

    public String carPerson;

    /**
     * 汽车官网指导价
     */

    public BigDecimal marketPrice;

    /**
     * 购车送货时间 ->预计配送时间
     */

    public String deliveryTime;

    /**
     * 车主返点
     */

    public BigDecimal rebatePrice;

    /**
     * 车主上牌跑腿人id 关联主键
     */

    public String errandId;

    /**
     * 状态：（0：待审核 1:配置审核完成待上架 2:已上架 3：配置审核不通过）
     */

    public String status;

    /**
     * 是否删除（0否 1是）
     */
    public String isDel;

    /**
     * 备注
     */

    public String carExplainUrl;
     /**
     * 车辆类型（1新车 2二手车 3全新车 4翻新车）
     */

    public String carLevel;

    /**
     * 是否全新车是否准入阶段（1是 0否）
     */

    public String isPermitStage;
     /**
     * 所在城市编码
     */

    public String licensingArea;

    /**
     * 车身图类型
     */
    public String carFront45Url;
    /**
     * 车身图类型
     */
    public String carBehind45Url;
    /**
     * 车身图类型
     */
    public String carFrontUrl;
    /**
     * 车身图类型
     */
    public String carBehindUrl;
    /**
     * 车身图类型
     */
    public String carFlankUrl;

    public String carModelParam;

    public String carType;

    /**
     * Display names for the spec, color and type codes; this class has no brand or model name
     * field.
     */
    public String carSpecsName;
    public String carOutColorName;
    public String carInColorName;
    public String carTypeName;


    /**
     * getId and setId are the only accessors; every other field is read and written directly.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
