/*
 * Holds LiveData channels for evaluation, question, laddie and deal screens and fills them from
 * network calls. Each method builds a service from the RetrofitClient singleton, applies
 * RxUtils.applySchedulersWithRetry, and subscribes an HttpObserver. Its onSuccess posts the
 * response's data only when that data is non-null. Every onFailure is empty, so a failed request
 * leaves its channel unchanged and observers get no signal. Three methods share dataEvaluate, so
 * an observer receives their replies with no mark of which call produced them.
 */
package www.hbj.cloud.platform.ui.evaluate;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.DealItemBean;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;
import www.hbj.cloud.platform.ui.bean.LaddieItemBean;
import www.hbj.cloud.platform.ui.bean.QuestionBean;

public class UserDiscussModel extends ViewModel {
    /**
     * allUserEvaluate, myCarEvaluate and myEvaluate all post pages here. postValue delivers on the
     * main thread, and several posts made before delivery collapse to the last one.
     */
    public MutableLiveData<BaseListBean<EvaluateBean>> dataEvaluate = new MutableLiveData<>();
    public MutableLiveData<List<QuestionBean.QuestionDTO>> questionMuti = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<LaddieItemBean>> laddieBean = new MutableLiveData<>();
    public MutableLiveData<EvaluateBean> laddieDetail = new MutableLiveData<>();
    /**
     * The page-1 overload of getDealRecodeList fills dealBean, and the paged overload fills the
     * separate dealRecodeList.
     */
    public MutableLiveData<List<DealItemBean>> dealBean = new MutableLiveData<>();
    public MutableLiveData<LaddieItemBean> detailsBean = new MutableLiveData<>();
    public MutableLiveData<List<DealItemBean>> dealRecodeList = new MutableLiveData<>();

    /***
     * 全部评论
     */
    public void allUserEvaluate(int page, String carTypeName, Activity activity) {
        // The search text goes in the third argument and an empty string in the fourth, the
        // reverse of myCarEvaluate. The Activity, which may be null, is handed to HttpObserver.
        RetrofitClient.getInstance().createService(ApiService.class).getUserEvaluate(10, page, carTypeName, "")
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<EvaluateBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<EvaluateBean>> dataBean) {
                        // A reply with null data is dropped without posting, so
                        // UserDiscussListActivity neither redraws nor shows its empty view.
                        BaseListBean<EvaluateBean> data = dataBean.data;
                        if (data != null) {
                            dataEvaluate.postValue(data);
                        }
                    }

                    // A failure posts nothing, so callers watching dataEvaluate cannot tell a
                    // failed request from one still pending.
                    @Override
                    protected void onFailure(String msg) {

                    }
                });

    }

    public void myCarEvaluate(int page, String carType, Activity activity) {
        // This request matches allUserEvaluate with the filter moved: an empty search text and the
        // car type in the last argument. Its results land on dataEvaluate too.
        RetrofitClient.getInstance().createService(ApiService.class).getUserEvaluate(10, page, "", carType)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<EvaluateBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<EvaluateBean>> dataBean) {
                        BaseListBean<EvaluateBean> data = dataBean.data;
                        if (data != null) {
                            dataEvaluate.postValue(data);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });

    }

    public void getQuestionList(int i) {
        // This call asks for page i with a fixed first argument of 100 and posts only data.list.
        // Its observer is built without an Activity.
        RetrofitClient.getInstance().createService(ApiService.class).qaList(100, i)
                .compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver<QuestionBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<QuestionBean> baseObjectBean) {
                        QuestionBean data = baseObjectBean.data;
                        if (data != null) {
                            questionMuti.postValue(data.list);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });

    }

    /**
     * 获取用户个人的评论列表
     */
    public void myEvaluate(int page, Activity activity) {
        // This call uses a different endpoint, getMyEvaluate, which takes no filter argument. Its
        // pages share dataEvaluate with the two requests above.
        RetrofitClient.getInstance().createService(ApiService.class).getMyEvaluate(10, page)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<EvaluateBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<EvaluateBean>> dataBean) {
                        BaseListBean<EvaluateBean> data = dataBean.data;
                        if (data != null) {
                            dataEvaluate.postValue(data);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });

    }

    public void getLaddieList(int page, String carType, Activity activity) {
        // The whole BaseListBean is posted to laddieBean, not just its list.
        RetrofitClient.getInstance().createService(ApiService.class).getLaddieList(10, page, carType)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<LaddieItemBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<LaddieItemBean>> dataBean) {
                        BaseListBean<LaddieItemBean> data = dataBean.data;
                        if (data != null) {
                            laddieBean.postValue(data);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    public void getLaddieDail(String carType, Activity activity) {
        // The string parameter named carType is passed to getAppraiseById, and the single
        // EvaluateBean reply is posted to laddieDetail.
        RetrofitClient.getInstance().createService(ApiService.class).getAppraiseById(carType)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<EvaluateBean>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<EvaluateBean> dataBean) {
                        EvaluateBean data = dataBean.data;
                        if (data != null) {
                            laddieDetail.postValue(data);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    public void getDealRecodeList(String isDeal) {
        // This overload always requests page 1 with the fixed 100 and posts only the list to
        // dealBean. Its observer takes no Activity.
        RetrofitClient.getInstance().createService(ApiService.class).getDealRecodeList(100, 1, isDeal)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<DealItemBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<DealItemBean>> dataBean) {
                        BaseListBean<DealItemBean> data = dataBean.data;
                        if (data != null) {
                            dealBean.postValue(data.list);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    public void getLaddieDetails(String carType) {
        // The single LaddieItemBean reply is posted to detailsBean, and the observer is built
        // without an Activity.
        RetrofitClient.getInstance().createService(ApiService.class).getLaddieDetails(carType)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<LaddieItemBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<LaddieItemBean> dataBean) {
                        LaddieItemBean data = dataBean.data;
                        if (data != null) {
                            detailsBean.postValue(data);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    public void getDealRecodeList(String isDeal, int page) {
        // This paged overload uses the same endpoint and fixed 100 as the page-1 one but posts to
        // dealRecodeList, so the two overloads never overwrite each other's channel.
        RetrofitClient.getInstance().createService(ApiService.class).getDealRecodeList(100, page, isDeal)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<DealItemBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<DealItemBean>> dataBean) {
                        BaseListBean<DealItemBean> data = dataBean.data;
                        if (data != null) {
                            dealRecodeList.postValue(data.list);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }


}
