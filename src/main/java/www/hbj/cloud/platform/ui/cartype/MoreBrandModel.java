/*
 * Loads the car brand list over the network and exposes it through carBrandList for the brand
 * picker screen. getBrandList calls the shared Retrofit service with the scheduling and retry
 * transformer applied. It posts the data only when the response carries some.
 */
package www.hbj.cloud.platform.ui.cartype;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.CarBrandBean;

/**
 * 类描述:车辆品牌选择
 */
public class MoreBrandModel extends ViewModel {

    /**
     * postValue allows the network callback to set this from any thread; observers receive the
     * latest list.
     */
    public MutableLiveData<List<CarBrandBean>> carBrandList = new MutableLiveData<>();

    //获取品牌列表
    public void getBrandList() {
        RetrofitClient.getInstance().createService(ApiService.class)
                .carBrandList()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<List<CarBrandBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<List<CarBrandBean>> baseObjectBeanBase) {
                        // A response with null data leaves the previous value untouched, and
                        // onFailure posts nothing either.
                        if (baseObjectBeanBase.data != null) {
                            carBrandList.postValue(baseObjectBeanBase.data);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {

                    }
                });
    }
}
