/*
 * Paged order list parsed by Gson. The top level holds paging counters and flags, list holds one
 * ListDTO per order, and each order nests three user objects, each with its roles. The ids are int
 * here, unlike the String ids of OrderDTO. Every nested class is static and Serializable, so none
 * of them blocks Java serialization of the tree.
 */
package www.hbj.cloud.platform.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDTONew implements Serializable{

    /**
     * The paging counters are primitive int, so any missing key leaves 0 rather than null.
     */
    @SerializedName("total")
    public int total;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("size")
    public int size;
    @SerializedName("startRow")
    public int startRow;
    @SerializedName("endRow")
    public int endRow;
    @SerializedName("pages")
    public int pages;
    @SerializedName("prePage")
    public int prePage;
    @SerializedName("nextPage")
    public int nextPage;
    /**
     * Keys starting with "is" are bound explicitly to these booleans; an absent key leaves false.
     */
    @SerializedName("isFirstPage")
    public boolean isFirstPage;
    @SerializedName("isLastPage")
    public boolean isLastPage;
    @SerializedName("hasPreviousPage")
    public boolean hasPreviousPage;
    @SerializedName("hasNextPage")
    public boolean hasNextPage;
    @SerializedName("navigatePages")
    public int navigatePages;
    @SerializedName("navigateFirstPage")
    public int navigateFirstPage;
    @SerializedName("navigateLastPage")
    public int navigateLastPage;
    /**
     * Gson takes ListDTO from the field's generic type, so no TypeToken is needed here, unlike
     * BaseListBean.
     */
    @SerializedName("list")
    public List<ListDTO> list;
    /**
     * Null, not an empty list, when the key is absent.
     */
    @SerializedName("navigatepageNums")
    public List<Integer> navigatepageNums;

    /**
     * One order. Its ids and codes are int, so Gson accepts JSON numbers or numeric strings and
     * fails on any other text; a missing id reads 0.
     */
    public static class ListDTO implements Serializable{

        @SerializedName("errandId")
        public int errandId;
        @SerializedName("merchantId")
        public int merchantId;
        @SerializedName("carId")
        public int carId;
        @SerializedName("orderNo")
        public String orderNo;
        @SerializedName("isStage")
        public int isStage;
        /**
         * licensingArea is an int code here but a String in OrderDTO.
         */
        @SerializedName("licensingArea")
        public int licensingArea;
        @SerializedName("shopId")
        public int shopId;
        @SerializedName("orderType")
        public int orderType;
        /**
         * The three user fields use three separate classes of near-identical shape, so a key added
         * to one class is not read into the others.
         */
        @SerializedName("errandUser")
        public ErrandUserDTO errandUser;
        @SerializedName("merchantUser")
        public MerchantUserDTO merchantUser;
        @SerializedName("shopUser")
        public ShopUserDTO shopUser;
        @SerializedName("id")
        public int id;
        /**
         * Primitive int, so a missing orderStatus cannot be told apart from status 0.
         */
        @SerializedName("orderStatus")
        public int orderStatus;

        /**
         * User object for errandUser; its roles list parses into the RolesDTO nested here.
         */
        public static class ErrandUserDTO implements Serializable {

            /**
             * Primitive boolean, so a missing admin key reads false.
             */
            @SerializedName("admin")
            public boolean admin;
            @SerializedName("loginIp")
            public String loginIp;
            @SerializedName("phonenumber")
            public String phonenumber;
            @SerializedName("status")
            public String status;
            @SerializedName("userName")
            public String userName;
            /**
             * Typed as the empty ParamsDTO, so Gson builds an empty object and drops every key
             * inside the JSON params object.
             */
            @SerializedName("params")
            public ParamsDTO params;
            /**
             * userId is int here, while LaddieItemBean keeps the same key as a String.
             */
            @SerializedName("userId")
            public int userId;
            @SerializedName("email")
            public String email;
            @SerializedName("nickName")
            public String nickName;
            /**
             * delFlag is text, whereas MenuBean holds isDel as an Integer.
             */
            @SerializedName("delFlag")
            public String delFlag;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("sex")
            public String sex;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createTime")
            public String createTime;
            /**
             * Each element becomes a RolesDTO; the field is null when the key is absent.
             */
            @SerializedName("roles")
            public List<RolesDTO> roles;

            /**
             * Empty yet Serializable, so a params value does not block Java serialization of the
             * user.
             */
            public static class ParamsDTO implements Serializable {
            }

            public static class RolesDTO implements Serializable {

                @SerializedName("dataScope")
                public String dataScope;
                @SerializedName("admin")
                public boolean admin;
                @SerializedName("flag")
                public boolean flag;
                @SerializedName("roleSort")
                public String roleSort;
                /**
                 * roleId is a primitive int, so a missing key reads 0.
                 */
                @SerializedName("roleId")
                public int roleId;
                @SerializedName("roleKey")
                public String roleKey;
                /**
                 * This ParamsDTO resolves to the class nested in RolesDTO, which shadows the
                 * user-level ParamsDTO; the two are distinct types.
                 */
                @SerializedName("params")
                public ParamsDTO params;
                @SerializedName("roleName")
                public String roleName;
                /**
                 * Both strictness flags are primitive booleans that default to false when absent.
                 */
                @SerializedName("deptCheckStrictly")
                public boolean deptCheckStrictly;
                @SerializedName("menuCheckStrictly")
                public boolean menuCheckStrictly;
                @SerializedName("status")
                public String status;

                public static class ParamsDTO implements Serializable {
                }
            }
        }

        /**
         * Same fields as ErrandUserDTO plus remark, with its own copies of ParamsDTO and RolesDTO.
         */
        public static class MerchantUserDTO implements Serializable {

            @SerializedName("admin")
            public boolean admin;
            @SerializedName("loginIp")
            public String loginIp;
            @SerializedName("phonenumber")
            public String phonenumber;
            @SerializedName("status")
            public String status;
            /**
             * Only the merchant user reads remark; the errand and shop user classes ignore that
             * key.
             */
            @SerializedName("remark")
            public String remark;
            @SerializedName("userName")
            public String userName;
            @SerializedName("params")
            public ParamsDTO params;
            @SerializedName("userId")
            public int userId;
            @SerializedName("email")
            public String email;
            @SerializedName("nickName")
            public String nickName;
            @SerializedName("delFlag")
            public String delFlag;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("sex")
            public String sex;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createTime")
            public String createTime;
            /**
             * Roles parse into MerchantUserDTO's own RolesDTO, a type distinct from the errand
             * user's.
             */
            @SerializedName("roles")
            public List<RolesDTO> roles;

            public static class ParamsDTO implements Serializable {
            }

            public static class RolesDTO implements Serializable {

                @SerializedName("dataScope")
                public String dataScope;
                @SerializedName("admin")
                public boolean admin;
                @SerializedName("flag")
                public boolean flag;
                @SerializedName("roleSort")
                public String roleSort;
                @SerializedName("roleId")
                public int roleId;
                @SerializedName("roleKey")
                public String roleKey;
                /**
                 * Resolves to this RolesDTO's nested ParamsDTO, as in the errand user's roles.
                 */
                @SerializedName("params")
                public ParamsDTO params;
                @SerializedName("roleName")
                public String roleName;
                @SerializedName("deptCheckStrictly")
                public boolean deptCheckStrictly;
                @SerializedName("menuCheckStrictly")
                public boolean menuCheckStrictly;
                @SerializedName("status")
                public String status;

                public static class ParamsDTO implements Serializable {
                }
            }
        }

        /**
         * Same fields as ErrandUserDTO, with separate ParamsDTO and RolesDTO classes of its own.
         */
        public static class ShopUserDTO implements Serializable {

            @SerializedName("admin")
            public boolean admin;
            @SerializedName("loginIp")
            public String loginIp;
            @SerializedName("phonenumber")
            public String phonenumber;
            @SerializedName("status")
            public String status;
            @SerializedName("userName")
            public String userName;
            @SerializedName("params")
            public ParamsDTO params;
            @SerializedName("userId")
            public int userId;
            @SerializedName("email")
            public String email;
            @SerializedName("nickName")
            public String nickName;
            @SerializedName("delFlag")
            public String delFlag;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("sex")
            public String sex;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createTime")
            public String createTime;
            /**
             * Roles here parse into ShopUserDTO's own RolesDTO.
             */
            @SerializedName("roles")
            public List<RolesDTO> roles;

            public static class ParamsDTO implements Serializable {
            }

            public static class RolesDTO implements Serializable {

                @SerializedName("dataScope")
                public String dataScope;
                @SerializedName("admin")
                public boolean admin;
                @SerializedName("flag")
                public boolean flag;
                @SerializedName("roleSort")
                public String roleSort;
                @SerializedName("roleId")
                public int roleId;
                @SerializedName("roleKey")
                public String roleKey;
                /**
                 * As in the other role classes, params here names RolesDTO's own nested ParamsDTO.
                 */
                @SerializedName("params")
                public ParamsDTO params;
                @SerializedName("roleName")
                public String roleName;
                @SerializedName("deptCheckStrictly")
                public boolean deptCheckStrictly;
                @SerializedName("menuCheckStrictly")
                public boolean menuCheckStrictly;
                @SerializedName("status")
                public String status;

                /**
                 * Empty and Serializable, and distinct from ShopUserDTO.ParamsDTO.
                 */
                public static class ParamsDTO implements Serializable {
                }
            }
        }
    }
}
