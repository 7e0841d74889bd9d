/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each annotated method into a
 * request. Each method returns an Observable emitting the response decoded into a BaseObjectBean
 * wrapper, except the streaming download, which returns a Flowable of raw bytes. Paths that start
 * with a slash resolve from the host root of the base URL. The three without one (the two pay
 * calls and identityAuth pass) resolve against the base URL's own path. Methods marked with the
 * baseUrl header send it as an ordinary request header.
 */
package www.hbj.cloud.platform.service;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DictKeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;
import www.hbj.cloud.baselibrary.ngr_library.model.BannerBean;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.model.ResCarItemBean;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.platform.ui.CarBrandBean;
import www.hbj.cloud.platform.ui.GetReportCarDataBean;
import www.hbj.cloud.platform.ui.ResCarDataBean;
import www.hbj.cloud.platform.ui.bean.AddValicateCarDataBean;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarAuthVO;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.bean.DealItemBean;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;
import www.hbj.cloud.platform.ui.bean.IdentityAuthBean;
import www.hbj.cloud.platform.ui.bean.LaddieItemBean;
import www.hbj.cloud.platform.ui.bean.MenuBean;
import www.hbj.cloud.platform.ui.bean.OrderDTO;
import www.hbj.cloud.platform.ui.bean.OrderDetailDTO;
import www.hbj.cloud.platform.ui.bean.OrderVO;
import www.hbj.cloud.platform.ui.bean.PayBean;
import www.hbj.cloud.platform.ui.bean.QuestionBean;
import www.hbj.cloud.platform.ui.bean.RecomendCarItemBean;
import www.hbj.cloud.platform.ui.bean.ValicateCarDataBean;
import www.hbj.cloud.platform.ui.bean.VersionNewBean;
import www.hbj.cloud.platform.ui.bean.VideoDescriptionBean;
import www.hbj.cloud.platform.ui.user.RequesterUserBean;

public interface ApiService {
    /**
     * The check record goes out as the request body, and the response payload is a plain String.
     */
    @POST("/app/check/add")
    Observable<BaseObjectBean<String>> addCheck(
            @Body AddValicateCarDataBean addValicateCarDataBean
    );

    /**
     * Although this is a POST, the order id travels as a query parameter with an empty body;
     * Retrofit leaves out a query parameter whose value is null, so a null orderId sends none.
     */
    @POST("/app/check/getCheckItem")
    Observable<BaseObjectBean<List<ValicateCarDataBean>>> getCheckItem(
            @Query("orderId") String orderId
    );

    @POST("/app/order/add")
    Observable<BaseObjectBean<AddOrderBean>> orderAdd(
            @Body OrderDTO orderBean
    );

    /**
     * Takes no arguments; the value comes back as a String, so a caller needing a number must
     * parse it.
     */
    @POST("/app/order/num")
    Observable<BaseObjectBean<String>> orderNumber();

    @POST("/app/tradeRecord/num")
    Observable<BaseObjectBean<String>> tradeRecordNumber();

    /**
     * Both id and type go in the query string of a bodiless POST.
     */
    @POST("/app/order/update")
    Observable<BaseObjectBean<AddOrderBean>> orderUpdate(
            @Query("id") String id,
            @Query("type") String type);

    /**
     * Paging is passed as strings and sent exactly as formatted, for example pageNum "1" and
     * pageSize "10"; a null orderStatus or carTypeName is left out of the query.
     */
    @POST("/app/order/myList")
    Observable<BaseObjectBean<OrderVO>> orderList(
            @Query("orderStatus") String orderStatus,
            @Query("carTypeName") String carTypeName,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize
            );

    /**
     * The id replaces {id} and is URL-encoded, so id "42" calls /app/order/42; Retrofit rejects a
     * null path value with an IllegalArgumentException.
     */
    @POST("/app/order/{id}")
    Observable<BaseObjectBean<OrderDetailDTO>> orderDetail(
            @Path("id") String id
    );

    /**
     * Same path, body and response type as getCarList1; this one differs only in sending the
     * baseUrl header with value api.
     */
    @Headers({"baseUrl:api"})
    @POST("/app/car/list")
    Observable<BaseObjectBean<BaseListBean<CarItemBean>>> getCarList(
            @Body CarConfigBean carConfigBean
    );

    @POST("/app/car/list")
    Observable<BaseObjectBean<BaseListBean<CarItemBean>>> getCarList1(
            @Body CarConfigBean carConfigBean
    );

    /**
     * The baseUrl header is sent along with the path id; a call with id "5" requests
     * /app/car/byId/5.
     */
    @Headers({"baseUrl:api"})
    @POST("/app/car/byId/{id}")
    Observable<BaseObjectBean<CarItemBean>> getCarDetails(
            @Path("id") String id
    );

    @POST("/app/car/byType")
    Observable<BaseObjectBean<BaseListBean<CarItemBean>>> searchCarByType(
            @Query("carTypeName") String carTypeName,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize
    );

    /**
     * Query order here is pageNum, pageSize, authStatus; a null authStatus is left out, so the
     * request carries only paging.
     */
    @Headers({"baseUrl:api"})
    @POST("/app/carAuth/myList")
    Observable<BaseObjectBean<BaseListBean<CarItemBean>>> getCarAuthList(
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize,
            @Query("authStatus") String authStatus
    );

    /**
     * Uses the raw BaseObjectBean, so its payload is untyped and needs a cast by the caller.
     */
    @POST("/app/carAuth/add")
    Observable<BaseObjectBean> carAuthAdd(
            @Body CarItemBean carItemBean
    );

    @POST("/app/carAuth/edit")
    Observable<BaseObjectBean<String>> carAuthEdit(
            @Body CarItemBean carItemBean
    );

    /**
     * pageSize and pageNum are ints here, so they are always sent, unlike the String-paged
     * endpoints; name is left out when null.
     */
    @Headers({"baseUrl:api"})
    @POST("/app/errandBoy/list")
    Observable<BaseObjectBean<BaseListBean<LaddieItemBean>>> getLaddieList(
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("name") String name
    );

    @Headers({"baseUrl:api"})
    @POST("/app/errandBoy/{id}")
    Observable<BaseObjectBean<LaddieItemBean>> getLaddieDetails(
            @Path("id") String id
    );

    /**
     * The frameId goes in the query string, not a body.
     */
    @POST("/app/car/getReport")
    Observable<BaseObjectBean<GetReportCarDataBean>> carReport(
            @Query("frameId")String frameId
    );
   /**
    * Shares /app/appraise/appList with both getUserEvaluate overloads; they differ only in which
    * query parameters are sent.
    */
   @Headers({"baseUrl:api"})
    @POST("/app/appraise/appList")
    Observable<BaseObjectBean<BaseListBean<EvaluateBean>>> getCarDetailsEvaluate(
        @Query("pageSize") int pageSize,
        @Query("pageNum") int pageNum,
        @Query("carType") String carType
    );
    /**
     * This overload sends only paging; the one below adds carTypeName and carType, and each is
     * left out when null.
     */
    @Headers({"baseUrl:api"})
    @POST("/app/appraise/appList")
    Observable<BaseObjectBean<BaseListBean<EvaluateBean>>> getUserEvaluate(
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum
    );

    @Headers({"baseUrl:api"})
    @POST("/app/appraise/appList")
    Observable<BaseObjectBean<BaseListBean<EvaluateBean>>> getUserEvaluate(
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("carTypeName") String carTypeName,
            @Query("carType") String carType
    );


    @Headers({"baseUrl:api"})
    @POST("/app/appraise/myList")
    Observable<BaseObjectBean<BaseListBean<EvaluateBean>>> getMyEvaluate(
        @Query("pageSize") int pageSize,
        @Query("pageNum") int pageNum
    );
    /**
     * The id fills {id} in the path; a null id makes Retrofit reject the call.
     */
    @POST("/app/appraise/{id}")
    Observable<BaseObjectBean<EvaluateBean>> getAppraiseById(
        @Path("id") String id
    );

    @POST("/app/collect/list")
    Observable<BaseObjectBean<BaseListBean<CarItemBean>>> collectionList(
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize
    );

    /**
     * Sends only carId; the payload is a Boolean inside the wrapper.
     */
    @POST("/app/collect/edit")
    Observable<BaseObjectBean<Boolean>> collectEdit(
        @Query("carId") String carId
    );


    /**
     * 热门车系
     * @return
     */
    @POST("/app/carType/hot")
    Observable<BaseObjectBean<List<String>>> hotTypeTitle();

    /**
     * Paging is int and always sent; errandId is the only filter and is left out when null.
     */
    @Headers({"baseUrl:api"})
    @POST("/app/tradeRecord/list")
    Observable<BaseObjectBean<BaseListBean<DealItemBean>>> getDealRecodeList(
        @Query("pageSize") int pageSize,
        @Query("pageNum") int pageNum,
        @Query("errandId") String errandId
    );

    /**
     * 订单检查确认
     *
     * @return
     */
    @POST("/app/order/checkConfirm")
    Observable<BaseObjectBean<String>> checkConfirm(
        @Query("balanceReceipt") String balanceReceipt,
        @Query("id") String id,
        @Query("invoiceInfo") String invoiceInfo,
        @Query("receiptSerialNo") String receiptSerialNo,
        @Query("signUrl") String signUrl,
        @Query("type") String type
    );
    // 身份认证
    @POST("/app/user/userBinding")
    Observable<BaseObjectBean<UserLoginBean>> userBinding(
        @Body RequesterUserBean requesterUserBean
    );

    /**
     * 更新用户信息
     * @return
     */
    @POST("/app/user/updateUserInfo")
    Observable<BaseObjectBean<UserLoginBean>> updateUserInfo(
        @Query("avatar") String avatar,
        @Query("nickName") String nickName
    );

    /**
     * 获取用户信息
     * @return
     */
    @Headers({"baseUrl:api"})
    @POST("/app/user/getInfo")
    Observable<BaseObjectBean<UserLoginBean>> getUserInfo();
    /**
     * 获取支付信息
     * @return
     */
    @POST("api/pay/createPayOrder")
    Observable<BaseObjectBean<AddOrderBean>>  createPayOrder(@Body PayBean body);
    /**
     * 获取支付结果
     * @return
     */
    @POST("api/pay/getPayResult")
    Observable<BaseObjectBean<AddOrderBean>>  getPayResult(@Body PayBean bean);

    @POST("/app/car/recommend")
    Observable<BaseObjectBean<RecomendCarItemBean>> carRecommend();

    @POST("/app/car/ranking")
    Observable<BaseObjectBean<List<CarItemBean>>> carRanking();

    @POST("/app/carAuth/{id}")
    Observable<BaseObjectBean<CarItemBean>> carVerifyDetails(@Path("id") String id);

    /**
     * The Java parameter is named status but is sent as authStatus, next to int paging values.
     */
    @POST("/app/carAuth/list")
    Observable<BaseObjectBean<BaseListBean<CarAuthVO>>> carVerifyList(
            @Query("authStatus") String status,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * Both brand endpoints take no arguments and return a plain list with no paging wrapper.
     */
    @POST("/app/carBrand/list")
    Observable<BaseObjectBean<List<CarBrandBean>>> carBrandList();

    @POST("/app/carBrand/recommend")
    Observable<BaseObjectBean<List<CarBrandBean>>> carBrandRecommend();

    /**
     * selectCarList and selectcarConfigList post the same body to the same path; the method chosen
     * only decides whether the response is decoded as a paged CarItemBean list or as
     * ResCarDataBean.
     */
    @POST("/app/carConfig/selectList")
    Observable<BaseObjectBean<BaseListBean<CarItemBean>>> selectCarList(
            @Body CarConfigBean bean
    );

    /**
     * 取车列表
     * @param bean
     * @return
     */
    @POST("/app/carConfig/selectList")
    Observable<BaseObjectBean<ResCarDataBean>> selectcarConfigList(
            @Body CarConfigBean bean
    );

    /**
     * 查询车的配置
     * @param carConfigBean
     * @return
     */
    @Headers({"baseUrl:api"})
    @POST("/app/carConfig/queryList")
    Observable<BaseObjectBean<ResCarDataBean>> carConfigData(
            @Body CarConfigBean carConfigBean
    );
    /**
     * Sends the baseUrl header; each of the three filters is left out of the query when null.
     */
    @Headers({"baseUrl:api"})
    @POST("/app/carConfig/authList")
    Observable<BaseObjectBean<ResCarItemBean>> carConfig(
        @Query("carCate") String carCate,
        @Query("carBrand") String carBrand,
        @Query("carModel") String carModel
    );


    /**
     * 车辆历史记录
     * @param pageNum
     * @param pageSize
     * @return
     */
    @POST("/app/history/list")
    Observable<BaseObjectBean<BaseListBean<CarItemBean>>> historyList(
        @Query("pageNum") String pageNum,
        @Query("pageSize") String pageSize
    );

    /**
     * 版本自动检测更新
     *
     * @param versionCode
     * @param appType
     * @return
     */
    @POST("/app/version/isUpdate")
    Observable<BaseObjectBean<VersionNewBean>> appVersion(@Query("versionCode") String versionCode, @Query("appType") String appType);


    /**
     * 获取问题列表
     *
     * @return
     */
    @POST("/app/problemSolve/list")
    Observable<BaseObjectBean<QuestionBean>> qaList(
        @Query("pageSize") int pageSize,
        @Query("pageNum") int pageNum
    );


    /**
     * 获取菜单
     *
     * @return
     */
    @POST("/app/function/appList")
    Observable<BaseObjectBean<List<MenuBean>>> functionList();

    /**
     * 获取轮播图
     * @return
     */
    @POST("/app/banner/appList")
    Observable<BaseObjectBean<List<BannerBean>>> getBannerList();

    /**
     * 授权登录
     */
    @POST("/app/user/authLogin")
    Observable<BaseObjectBean<UserLoginBean>> authLogin(
        @Query("loginType") String loginType,
        @Query("code") String code
    );
    /**
     * 根据手机号码一键登陆
     * @return
     */
    @POST("/app/user/phoneLogin")
    Observable<BaseObjectBean<UserLoginBean>> phoneLogin(
            @Query("token") String token
    );
    /**
     * 隐私号码绑定
     * @return
     */
    @POST("/app/privacy/bindAxB")
    Observable<BaseObjectBean> callNetPhone(
            @Query("phoneA") String phoneA,
            @Query("phoneB") String phoneB
    );
    /**
     * 文件下载
     *
     * @param url
     * @return
     * @Streaming 大文件时要加不然会OOM
     */
    @Streaming
    @GET
    Flowable<ResponseBody> downloadVideo(@Url String url);

    /**
     * 获取所有视频列表
     * @param carType
     * @return
     */
    @POST("/app/file/list")
    Observable<BaseObjectBean<List<VideoDescriptionBean>>> videoDescriptionList(@Query("carType") String carType);
    /**
     * Returns the raw BaseObjectBean, so no payload type is declared; newPhone and code both go in
     * the query string.
     */
    @POST("/app/user/bindingPhone")
    Observable<BaseObjectBean> bindingPhone(
        @Query("newPhone") String newPhone,
        @Query("code") String code
    );

    /**
     * 上牌城市的字典
     *
     * @return
     */
    @GET("/system/dict/data/type/licensing_area")
    Observable<BaseObjectBean<List<DictKeyValueBean>>> licensing_area();

    /**
     * is_stage 的字典
     *
     * @return
     */
    @GET("/system/dict/data/type/is_stage")
    Observable<BaseObjectBean<List<DictKeyValueBean>>> is_stage();

    /**
     * 验证车辆身份认证
     *
     * @return
     */
    @POST("/app/identityAuth/list")
    Observable<BaseObjectBean<BaseListBean<IdentityAuthBean>>> identityAuth(
            @Query("authStatus") String authStatus,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 验车状态确认
     *
     * @return
     */
    @POST("app/identityAuth/pass")
    Observable<BaseObjectBean> verifyResult(
            @Query("id") String id
    );

    /**
     * The id is a long, so it is written in decimal and can never be null; for example, 7 calls
     * /app/identityAuth/7.
     */
    @POST("/app/identityAuth/{id}")
    Observable<BaseObjectBean<IdentityAuthBean>> identityAuthDetails(@Path("id") long id);

    /**
     * Sends only the id as a query parameter and returns an untyped wrapper.
     */
    @POST("/app/carAuth/pass")
    Observable<BaseObjectBean> carVerifyResult(@Query("id") String id);
}
