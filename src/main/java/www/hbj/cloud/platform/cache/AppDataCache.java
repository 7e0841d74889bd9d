/*
 * Keeps app-wide beans and lists in CacheStore under fixed string keys, so one screen can store
 * data and another can read it later without passing it along. Each cache method writes under a
 * constant that one getter reads back. clearCarBean drops the five car-related entries and leaves
 * the banner, licensing area and stage lists in place. Nothing here checks types or nulls, so
 * callers must store a value before reading it or be ready for a missing one.
 */
package www.hbj.cloud.platform.cache;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DictKeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.cache.CacheStore;
import www.hbj.cloud.baselibrary.ngr_library.model.BannerBean;
import www.hbj.cloud.baselibrary.ngr_library.model.ResCarItemBean;
import www.hbj.cloud.platform.ui.ResCarDataBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;
import www.hbj.cloud.platform.ui.bean.LaddieItemBean;

/**
 * @describe App数据缓存类
 */
public class AppDataCache {
    //定义跨界数据Key值
    private static final String KEY_CAR_DATA = "carItemData";
    private static final String KEY_CAR_BEAN = "carItemBean";
    private static final String KEY_LADDIE_LIST = "LaddieList";
    private static final String KEY_EVALUATE_LIST = "EvaluateList";
    private static final String KEY_CAR_LIST_DATA = "carListData";

    /**
     * A put and its get must use the same constant. Changing a string here moves both sides to a
     * new entry, and two constants with equal text would share and overwrite one entry.
     */
    private static final String BANNER_LIST = "banner_list";//Banner所有数据
    private static final String LICENSING_AREA = "licensing_area";//上牌区域数据
    private static final String IS_STAGE = "is_stage";//是否分期


    //数据缓存操作==================================================================================

    /**
     * 缓存跨界数据
     */
    public static void cacheCarConfigInfo(ResCarDataBean carServiceInfoBean) {
        CacheStore.put(KEY_CAR_DATA, carServiceInfoBean);
    }

    /**
     * 缓存跨界列表
     */
    public static void cacheCarBean(ResCarItemBean resCarItemBean) {
        CacheStore.put(KEY_CAR_BEAN, resCarItemBean);
    }

    /**
     * 缓存侠快数据
     */
    public static void cacheLaddieList(List<LaddieItemBean> laddieItemBeans) {
        CacheStore.put(KEY_LADDIE_LIST, laddieItemBeans);
    }

    /**
     * 缓存评论列表数据
     */
    public static void cacheEvaluateList(List<EvaluateBean> evaluateBeans) {
        CacheStore.put(KEY_EVALUATE_LIST, evaluateBeans);
    }

    /**
     * 缓存跨界数据
     */
    public static void cacheCarListData(List<CarItemBean> carItemBeans) {
        CacheStore.put(KEY_CAR_LIST_DATA, carItemBeans);
    }

    public static void cacheBannerList(List<BannerBean> bannerBeans) {
        CacheStore.put(BANNER_LIST, bannerBeans);
    }

    public static void cacheLicensing_area(List<DictKeyValueBean> list) {
        CacheStore.put(LICENSING_AREA, list);
    }

    public static void cacheStage(List<DictKeyValueBean> list) {
        CacheStore.put(IS_STAGE, list);
    }



    /**
     * 清除跨界数据
     */
    public static void clearCarBean() {
        // Removes exactly the five keys written by the car, laddie, evaluate and car list methods.
        // Banner, licensing area and stage entries survive this call, so a new key meant to be
        // cleared with them must be added here too.
        CacheStore.remove(KEY_CAR_BEAN);
        CacheStore.remove(KEY_CAR_DATA);
        CacheStore.remove(KEY_LADDIE_LIST);
        CacheStore.remove(KEY_EVALUATE_LIST);
        CacheStore.remove(KEY_CAR_LIST_DATA);
    }



    //数据外部调用获取操作==========================================================================

    /**
     * 获取跨界数据
     */
    public static ResCarDataBean carData() {
        // Supplies null as the fallback, so callers should check for null before
        // cacheCarConfigInfo has run or after clearCarBean.
        return CacheStore.getOrDefault(KEY_CAR_DATA, null);
    }

    /**
     * 获取列表数据
     */
    public static ResCarItemBean carBean() {
        return CacheStore.getOrDefault(KEY_CAR_BEAN, null);
    }

    /**
     * 获取侠快数据
     */
    public static List<LaddieItemBean> getLaddieList() {
        // Reads with plain get and an unchecked cast. Because Java erases the element type, a list
        // of another type stored under this key would fail only where an element is used as
        // LaddieItemBean.
        return (List<LaddieItemBean>) CacheStore.get(KEY_LADDIE_LIST);
    }

    /**
     * 获取评论列表数据
     */
    public static List<EvaluateBean> getEvaluateList() {
        return (List<EvaluateBean>) CacheStore.get(KEY_EVALUATE_LIST);
    }

    /**
     * 获取跨界数据
     */
    public static List<CarItemBean> getCarListData() {
        // This key is also removed by clearCarBean, so the result can become null again after a
        // clear.
        return CacheStore.getOrDefault(KEY_CAR_LIST_DATA, null);
    }


    public static List<BannerBean> getBannerList() {
        // clearCarBean does not touch this key; within this class only a later cacheBannerList
        // changes it.
        return CacheStore.getOrDefault(BANNER_LIST, null);
    }

    public static List<DictKeyValueBean> getCacheLicensingArea() {
        // Licensing area and stage both hold List<DictKeyValueBean> under separate keys. Swapping
        // their keys or getters would still compile and would silently return the other list.
        return CacheStore.getOrDefault(LICENSING_AREA, null);
    }


    public static List<DictKeyValueBean> getStage() {
        return CacheStore.getOrDefault(IS_STAGE, null);
    }

}
