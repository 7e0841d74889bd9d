/*
 * Wraps three backend calls made through a Retrofit service from RetrofitClient, each using
 * RxUtils.applySchedulersWithRetry. Results reach the screens through LiveData set with postValue,
 * which may be called from any thread. Feedback and appraisal submissions both report through
 * success; the appraisal label list is published in ApprasiseTagMutable.
 */
package www.hbj.cloud.platform.ui.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import www.hbj.cloud.baselibrary.ngr_library.api.ApiService2;
import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.model.AppraiseDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.ApprasiseTagDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.OpinionFeedbackDTO;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;

public class AddRemarkModel extends ViewModel {
    /**
     * Starts false and is only ever set to true here. Because addRemark and addRestimate share it,
     * an observer cannot tell which call succeeded, and once true it stays true for the model's
     * lifetime.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>(false);
    public MutableLiveData<ApprasiseTagDTO> ApprasiseTagMutable = new MutableLiveData<>();



    public void addRemark(OpinionFeedbackDTO opinionFeedback) {

        RetrofitClient.getInstance().createService(ApiService2.class).addFeedback(opinionFeedback)
                .compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver() {
            @Override
            protected void onSuccess(BaseObjectBean info) {
                success.postValue(true);
            }

            @Override
            protected void onFailure(String errorMessage) {
            }
        });
    }



    public void addRestimate(AppraiseDTO appraiseDTO){

        RetrofitClient.getInstance().createService(ApiService2.class).addAppraise(appraiseDTO)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver() {
                    @Override
                    protected void onFailure(String errorMessage) {
                        // A failed appraisal submission dismisses the shared loading dialog and
                        // leaves success unchanged.
                        LoadingDialog.dismissDelayed();
                    }

                    @Override
                    protected void onSuccess(BaseObjectBean bean) {

                        success.postValue(true);
                    }
                });
    }

    public void appraiseLabelList() {

        RetrofitClient.getInstance().createService(ApiService2.class).listAppraiseLabels().compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver<ApprasiseTagDTO>() {
            @Override
            protected void onSuccess(BaseObjectBean<ApprasiseTagDTO> bean) {
                // Publishes the payload of the response, not the wrapper bean.
                ApprasiseTagMutable.postValue(bean.data);
            }


            @Override
            protected void onFailure(String errorMessage) {

            }
        });
    }
}
