package www.hbj.cloud.baselibrary.ngr_library.api;

import io.reactivex.n;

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
    n<BaseObjectBean<UserLoginBean>> passwordLogin(@Query("phone") String phone,
                                                   @Query("password") String password);

    @Headers({"baseUrl:api"})
    @POST("/app/sms/sendVerifyCode")
    n<BaseObjectBean> sendVerifyCode(@Query("phone") String phone, @Query("way") String way);


    @Headers({"baseUrl:api"})
    @POST("/app/user/userRegister")
    n<BaseObjectBean> userRegister(@Query("avatar") String avatar, @Query("phonenumber") String phoneNumber, @Query("password") String password, @Query("rePassword") String rePassword, @Query("roleId") String roleId, @Query("code") String code);


    @POST("/app/user/check")
    n<BaseObjectBean> checkUser(@Query("phone") String phone, @Query("type") String type);


    @POST("/app/user/verifyCodeLogin")
    n<BaseObjectBean<UserLoginBean>> verifyCodeLogin(@Query("phone") String phone, @Query("code") String code);


    @POST("/logout")
    n<BaseObjectBean> logout();

    @POST("/app/identityAuth/add")
    n<BaseObjectBean<String>> addIdentity(@Body IdentityAuthDTO identityAuthDTO);


    @POST("/app/identityAuth/edit")
    n<BaseObjectBean<String>> editIdentity(@Body IdentityAuthDTO identityAuthDTO);


    @POST("/app/identityAuth/getByUserId")
    n<BaseObjectBean<IdentityAuthDTO>> getIdentityByUserId();


    @POST("/app/user/findPassword")
    n<BaseObjectBean> findPassword(@Query("code") String code, @Query("phone") String phone, @Query("password") String password, @Query("rePassword") String rePassword);

    @POST("/app/appraiseLabel/list")
    n<BaseObjectBean<ApprasiseTagDTO>> listAppraiseLabels();

    @Headers({"baseUrl:api"})
    @POST("/app/appraise/add")
    n<BaseObjectBean> addAppraise(@Body AppraiseDTO appraiseDTO);

    @POST("/app/opinionFeedback/add")
    n<BaseObjectBean> addFeedback(@Body OpinionFeedbackDTO opinionFeedbackDTO);

    @POST("/app/user/updatePassword")
    n<BaseObjectBean> updatePassword(@Query("newPassword") String newPassword, @Query("oldPassword") String oldPassword, @Query("reNewPassword") String reNewPassword);


}
