package www.hbj.cloud.platform.ui;

import java.io.Serializable;

/**
 * 查报告车辆数据
 */

public class GetReportCarDataBean implements Serializable {
    /**
     * 拆解时间
     */
    public String dismantleTime;

    /**
     * 预计到达时间
     */
    public String expectedArrivalDate;

    /**
     * 报关时间
     */
    public String customsClearanceTime;

    /**
     * 航次号
     */
    public String voyageNum;

    /**
     * 船公司
     */
    public String shipCompany;

    /**
     * 上线检测时间
     */
    public String onlineInspectionTime;

    /**
     * 船名
     */
    public String shipName;

    /**
     * 启航日期
     */
    public String shipDepartureDate;

    /**
     * 原始出口国
     */
    public String originalCountry;

    /**
     * 贸易国
     */
    public String tradeCountry;

    /**
     * 发运国
     */
    public String shippingCountry;


}
