package www.hbj.cloud.platform.utils;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.KeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.model.BannerBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringListUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.ui.CarBrandBean;

/**
 * Reshapes server lists into the lists the adapters and the zoom screen take.
 */
public class FormatListUtils {

    /**
     * The brands in their order, followed by a "更多" entry with a local icon, so every brand
     * keeps its position.
     */
    public static List<CarBrandBean> getBrandList(List<CarBrandBean> list) {
        List<CarBrandBean> brandList = new ArrayList<>(list);
        CarBrandBean more = new CarBrandBean();
        more.brandName = "更多";
        more.imgSrc = R.mipmap.car_right_icon;
        brandList.add(more);
        return brandList;
    }

    /**
     * The banner images as zoom-screen entries, in the same order.
     */
    public static ArrayList<KeyValueBean> getImageUrl(List<BannerBean> list) {
        ArrayList<KeyValueBean> urlList = new ArrayList<>();
        for (BannerBean bannerBean : list) {
            urlList.add(new KeyValueBean(bannerBean.bannerUrl));
        }
        return urlList;
    }

    /**
     * A comma-joined url string as zoom-screen entries; a single url gives one entry.
     */
    public static ArrayList<KeyValueBean> getUrlList(String url) {
        ArrayList<KeyValueBean> urlList = new ArrayList<>();
        for (String item : StringListUtils.toImageList(url)) {
            urlList.add(new KeyValueBean(item));
        }
        return urlList;
    }
}
