/*
 * Declares the Retrofit endpoints for login, registration, verification codes, password changes,
 * identity authentication, appraisals and feedback. Each returns an RxJava Observable of a
 * BaseObjectBean response wrapper, so no request is sent until that Observable is subscribed.
 * Parameters marked @Query are appended to the URL query string even on these POST calls, while
 * the DTO methods send their object as the request body through the Retrofit instance's converter.
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * in the base URL. Only four methods add the header baseUrl:api; the rest send no extra header.
 */
package www.hbj.cloud.baselibrary.ngr_library.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.model.AppraiseDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.ApprasiseTagDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.IdentityAuthDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.OpinionFeedbackDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;

public interface ApiService2 {

    @Headers({"baseUrl:api"})
    @POST("/app/user/passwordLogin")
    Observable<BaseObjectBean<UserLoginBean>> passwordLogin(@Query("phone") String phone,
                                                   @Query("password") String password);

    @Headers({"baseUrl:api"})
    @POST("/app/sms/sendVerifyCode")
    Observable<BaseObjectBean> sendVerifyCode(@Query("phone") String phone, @Query("way") String way);


    /**
     * The phone number goes under the key phonenumber here, not phone as in the other calls.
     */
    @Headers({"baseUrl:api"})
    @POST("/app/user/userRegister")
    Observable<BaseObjectBean> userRegister(@Query("avatar") String avatar, @Query("phonenumber") String phoneNumber, @Query("password") String password, @Query("rePassword") String rePassword, @Query("roleId") String roleId, @Query("code") String code);


    @POST("/app/user/check")
    Observable<BaseObjectBean> checkUser(@Query("phone") String phone, @Query("type") String type);


    @POST("/app/user/verifyCodeLogin")
    Observable<BaseObjectBean<UserLoginBean>> verifyCodeLogin(@Query("phone") String phone, @Query("code") String code);


    @POST("/logout")
    Observable<BaseObjectBean> logout();

    @POST("/app/identityAuth/add")
    Observable<BaseObjectBean<String>> addIdentity(@Body IdentityAuthDTO identityAuthDTO);


    @POST("/app/identityAuth/edit")
    Observable<BaseObjectBean<String>> editIdentity(@Body IdentityAuthDTO identityAuthDTO);


    /**
     * Takes no arguments, so the request has no query or body of its own.
     */
    @POST("/app/identityAuth/getByUserId")
    Observable<BaseObjectBean<IdentityAuthDTO>> getIdentityByUserId();


    @POST("/app/user/findPassword")
    Observable<BaseObjectBean> findPassword(@Query("code") String code, @Query("phone") String phone, @Query("password") String password, @Query("rePassword") String rePassword);

    @POST("/app/appraiseLabel/list")
    Observable<BaseObjectBean<ApprasiseTagDTO>> listAppraiseLabels();

    @Headers({"baseUrl:api"})
    @POST("/app/appraise/add")
    Observable<BaseObjectBean> addAppraise(@Body AppraiseDTO appraiseDTO);

    @POST("/app/opinionFeedback/add")
    Observable<BaseObjectBean> addFeedback(@Body OpinionFeedbackDTO opinionFeedbackDTO);

    @POST("/app/user/updatePassword")
    Observable<BaseObjectBean> updatePassword(@Query("newPassword") String newPassword, @Query("oldPassword") String oldPassword, @Query("reNewPassword") String reNewPassword);


}
