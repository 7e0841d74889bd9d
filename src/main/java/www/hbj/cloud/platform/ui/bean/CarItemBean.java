/*
 * Car listing parsed by Gson in which every value, including prices, codes and ids, is held as
 * text. The nested errandBoy object becomes a LaddieItemBean. Fields from luxuryRebatePrice onward
 * carry no annotation, so Gson's default naming binds them by field name. Nothing in this class
 * fills them from the annotated fields.
 */
package www.hbj.cloud.platform.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarItemBean implements Serializable {


    /**
     * These codes are String here but Integer in CarAuthVO; Gson reads a JSON number into a String
     * field as its text, so 12 becomes "12".
     */
    @SerializedName("carBrand")
    public String carBrand;
    @SerializedName("carCate")
    public String carCate;
    @SerializedName("carModel")
    public String carModel;
    @SerializedName("carModelParam")
    public String carModelParam;
    @SerializedName("carSpecs")
    public String carSpecs;
    @SerializedName("carType")
    public String carType;
    @SerializedName("optionConfig")
    public String optionConfig;

    @SerializedName("isPermitStage")
    public String isPermitStage;
    @SerializedName("statusTips")
    public String statusTips;
    @SerializedName("remark")
    public String remark;
    @SerializedName("customsDeclaration")
    public String customsDeclaration;
    @SerializedName("consistenceCertificate")
    public String consistenceCertificate;
    @SerializedName("businessInsurance")
    public String businessInsurance;
    @SerializedName("refitConfig")
    public String refitConfig;
    @SerializedName("environmentInfo")
    public String environmentInfo;
    @SerializedName("reviewReport")
    public String reviewReport;
    @SerializedName("statusName")
    public String statusName;
    @SerializedName("baseConfig")
    public String baseConfig;
    @SerializedName("deliveryTime")
    public String deliveryTime;
    @SerializedName("carInColor")
    public String carInColor;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("carBrandName")
    public String carBrandName;
    @SerializedName("carModelName")
    public String carModelName;
    @SerializedName("carSpecsName")
    public String carSpecsName;
    @SerializedName("carTypeName")
    public String carTypeName;
    @SerializedName("carInColorName")
    public String carInColorName;
    @SerializedName("carOutColorName")
    public String carOutColorName;
    @SerializedName("carFlankUrl")
    public String carFlankUrl;
    @SerializedName("carFront45Url")
    public String carFront45Url;
    @SerializedName("carBehind45Url")
    public String carBehind45Url;
    @SerializedName("carOutColor")
    public String carOutColor;
    /**
     * carPrice is text, so convert it before any arithmetic; converting null or an empty string
     * throws.
     */
    @SerializedName("carPrice")
    public String carPrice;
    @SerializedName("carLevel")
    public String carLevel;
    /**
     * Gson builds a LaddieItemBean from the errandBoy object and leaves this field null when the
     * key is absent or null. That type is Serializable too, so the listing can still be
     * serialized.
     */
    @SerializedName("errandBoy")
    public LaddieItemBean errandBoy;
    @SerializedName("carLevelName")
    public String carLevelName;
    @SerializedName("carFrameNo")
    public String carFrameNo;
    @SerializedName("licensingArea")
    public String licensingArea;
    @SerializedName("carLocation")
    public String carLocation;
    @SerializedName("status")
    public String status;
    @SerializedName("carVideoUrl")
    public String carVideoUrl;
    /**
     * id and carId are separate fields, each bound to its own key, and neither is copied into the
     * other.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("carPerson")
    public String carPerson;
    @SerializedName("carFrontUrl")
    public String carFrontUrl;
    @SerializedName("carBehindUrl")
    public String carBehindUrl;
    @SerializedName("merchantId")
    public String merchantId;
    @SerializedName("carProduceYear")
    public String carProduceYear;
    /**
     * authStatus holds the code; authStatusName below is a separate unannotated field that is set
     * only if the JSON carries an authStatusName key.
     */
    @SerializedName("authStatus")
    public String authStatus;
    @SerializedName("carHighlights")
    public String carHighlights;
    @SerializedName("carExplainUrl")
    public String carExplainUrl;
    @SerializedName("licensingAreaName")
    public String licensingAreaName;

    // next是扩充的
    public String luxuryRebatePrice;
    public String luxuryMarketPrice;
    public String baseRebatePrice;
    public String baseMarketPrice;
    public String carId;
    public String failReason;
    /**
     * Primitive boolean, so a missing isCollect key reads as false, not null.
     */
    public boolean isCollect;
    public String authStatusName;
    public String carCateName;

    public String carOtherUrl;
    public String carVrUrl;



}
