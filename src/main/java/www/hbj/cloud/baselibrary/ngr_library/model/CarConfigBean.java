/*
 * Holds car filter and configuration values. It serves both as a paged query, through pageNum,
 * pageSize and status, and as a record of chosen car codes, their display names, a price range and
 * five body photo URLs. Code fields such as carBrand pair with name fields such as carBrandName.
 * Gson maps the annotated fields by the given key, which here matches each field name, and maps
 * the other public fields by their own names. Most fields also have a plain getter and setter with
 * no extra logic.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarConfigBean implements Serializable {


    /**
     * The no-argument form leaves every field null except status, which starts as "1".
     */
    public CarConfigBean() {
    }

    /**
     * Paging constructor. It replaces the default status with its argument, so passing null leaves
     * status null rather than "1". Example: new CarConfigBean(1, 20, "1") sets page 1, a page size
     * of 20 and status "1".
     */
    public CarConfigBean(Integer pageNum, Integer pageSize, String status) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.status = status;
    }

    /**
     * Code values for the chosen car; the matching display text is kept in the Name fields further
     * down.
     */
    @SerializedName("carType")
    public String carType;
    @SerializedName("carModel")
    public String carModel;
    @SerializedName("carInColor")
    public String carInColor;
    @SerializedName("carSpecs")
    public String carSpecs;
    @SerializedName("licensingArea")
    public String licensingArea;
    @SerializedName("carOutColor")
    public String carOutColor;
    @SerializedName("carCate")
    public String carCate;
    @SerializedName("carBrand")
    public String carBrand;

    @SerializedName("isPermitStage")
    public String isPermitStage;
    /**
     * Boxed Integer, so an unset page number stays null instead of 0.
     */
    @SerializedName("pageNum")
    public Integer pageNum;
    @SerializedName("pageSize")
    public Integer pageSize;
    /**
     * Starts as "1" whenever the no-argument constructor runs; a status key in incoming JSON
     * overwrites it.
     */
    public String status = "1";

    /**
     * The price bounds are Strings, so no numeric range check happens in this class.
     */
    public String lowPrice;
    public String highPrice;
    /**
     * Five body photo URL slots, each with its own getter and setter.
     */
    public String carFront45Url;
    public String carBehind45Url;
    public String carFrontUrl;
    public String carBehindUrl;
    public String carFlankUrl;


    /**
     * Held as one String; its contents are not parsed here.
     */
    public String optionConfig;

    /**
     * Display names paired with the code fields above; carLevelName has no matching code field in
     * this class.
     */
    public String carModelName;//车辆车系
    public String carSpecsName;
    public String carTypeName;//车辆类型
    public String carOutColorName;
    public String carBrandName;
    public String carInColorName;
    /**
     * soft and selectType have no getter or setter, so callers read and write these public fields
     * directly.
     */
    public String soft;
    public String carLevelName;

    public String selectType;//点击类型
    /**
     * The accessors below read and write the public fields unchanged, so direct field access and
     * accessor calls always see the same value.
     */
    public String getCarBehind45Url() {
        return carBehind45Url;
    }

    public void setCarBehind45Url(String carBehind45Url) {
        this.carBehind45Url = carBehind45Url;
    }

    public String getCarBehindUrl() {
        return carBehindUrl;
    }

    public void setCarBehindUrl(String carBehindUrl) {
        this.carBehindUrl = carBehindUrl;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarCate() {
        return carCate;
    }

    public void setCarCate(String carCate) {
        this.carCate = carCate;
    }

    public String getCarFlankUrl() {
        return carFlankUrl;
    }

    public void setCarFlankUrl(String carFlankUrl) {
        this.carFlankUrl = carFlankUrl;
    }

    public String getCarFront45Url() {
        return carFront45Url;
    }

    public void setCarFront45Url(String carFront45Url) {
        this.carFront45Url = carFront45Url;
    }

    public String getCarFrontUrl() {
        return carFrontUrl;
    }

    public void setCarFrontUrl(String carFrontUrl) {
        this.carFrontUrl = carFrontUrl;
    }

    public String getCarInColor() {
        return carInColor;
    }

    public void setCarInColor(String carInColor) {
        this.carInColor = carInColor;
    }

    public String getCarInColorName() {
        return carInColorName;
    }

    public void setCarInColorName(String carInColorName) {
        this.carInColorName = carInColorName;
    }

    public String getCarLevelName() {
        return carLevelName;
    }

    public void setCarLevelName(String carLevelName) {
        this.carLevelName = carLevelName;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getCarOutColor() {
        return carOutColor;
    }

    public void setCarOutColor(String carOutColor) {
        this.carOutColor = carOutColor;
    }

    public String getCarOutColorName() {
        return carOutColorName;
    }

    public void setCarOutColorName(String carOutColorName) {
        this.carOutColorName = carOutColorName;
    }

    public String getCarSpecs() {
        return carSpecs;
    }

    public void setCarSpecs(String carSpecs) {
        this.carSpecs = carSpecs;
    }

    public String getCarSpecsName() {
        return carSpecsName;
    }

    public void setCarSpecsName(String carSpecsName) {
        this.carSpecsName = carSpecsName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    /**
     * No conversion: the stored String is returned as it is.
     */
    public String getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public String getIsPermitStage() {
        return isPermitStage;
    }

    public void setIsPermitStage(String isPermitStage) {
        this.isPermitStage = isPermitStage;
    }

    public String getLicensingArea() {
        return licensingArea;
    }

    public void setLicensingArea(String licensingArea) {
        this.licensingArea = licensingArea;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getOptionConfig() {
        return optionConfig;
    }

    public void setOptionConfig(String optionConfig) {
        this.optionConfig = optionConfig;
    }

    /**
     * Returns null unless the paging constructor or setPageNum supplied a value.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns null unless the paging constructor or setPageSize supplied a value.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns "1" unless the paging constructor or setStatus changed it.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Accepts any string, null included, with no check against allowed values.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
