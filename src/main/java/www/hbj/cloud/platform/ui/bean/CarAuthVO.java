/*
 * Car record holding five photo URLs, Integer codes for category, brand, series, colours and other
 * attributes, and a display name for each of those codes. The boxed Integer fields stay null until
 * set.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;

public class CarAuthVO implements Serializable {

	/**
	 * A fixed stream id keeps stored serialized instances readable after compatible field changes.
	 * Without it, Java computes the id from the class shape.
	 */
	public static final long serialVersionUID = 1L;

	public String carFrontUrl;

	public String carBehindUrl;
	
	public String carBehind45Url;
	
	public String carFront45Url;
	
	public String carFlankUrl;

	public Integer carCate;

	/**
	 * 品牌
	 */
	public Integer carBrand;

	/**
	 * 车系
	 */
	public Integer carModel;
	
	/**
	 * 车款
	 */
	public Integer carSpecs;

	/**
	 * 车型
	 */
	public Integer carType;
	/**
	 * 车外颜色
	 */
	public Integer carOutColor;

	/**
	 * 车内颜色
	 */
	public Integer carInColor;
	
	/**
	 * 选配配置
	 */
	public String optionConfig;

	/**
	 * 认证状态
	 */
	public Integer authStatus;

	/**
	 * 逻辑删除
	 */
	public Integer isDel;

	/**
	 * 用户ID
	 */
	public Integer userId;
	
	public Integer id;

	public String carBrandName;

	/**
	 * 车系
	 */
	public String carModelName;
	
	/**
	 * 车款
	 */
	public String carSpecsName;

	/**
	 * 车型
	 */
	public String carTypeName;
	
	/**
	 * 车外颜色
	 */
	public String carOutColorName;

	/**
	 * 车内颜色
	 */
	public String carInColorName;
	
	public String carCateName;

}
