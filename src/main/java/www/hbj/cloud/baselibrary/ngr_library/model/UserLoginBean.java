/*
 * Login result for one user, mapped by Gson: token, profile fields, auth status and a list of
 * roles. tradeTotalCount and bindingUserId have no SerializedName, so Gson uses their field names
 * as keys, which gives the same result as the annotated fields.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserLoginBean implements Serializable {

    @SerializedName("userId") public String userId;
    public String tradeTotalCount;
    @SerializedName("avatar") public String avatar;
    public String bindingUserId;
    @SerializedName("phonenumber") public String phonenumber;
    @SerializedName("name") public String name;
    @SerializedName("nickName") public String nickName;
    @SerializedName("email") public String email;
    @SerializedName("authStatus") public String authStatus;
    @SerializedName("token") public String token;
    @SerializedName("roles") public List<String> roles;
}
