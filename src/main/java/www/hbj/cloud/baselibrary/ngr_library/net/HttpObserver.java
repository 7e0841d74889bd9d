/*
 * Base RxJava observer for API calls whose data is wrapped in BaseObjectBean. It shows a loading
 * dialog on subscribe and closes it on the result or the error. A code of "200" goes to onSuccess
 * and anything else goes to onFailure, so subclasses supply only those two callbacks.
 */
package www.hbj.cloud.baselibrary.ngr_library.net;

import android.app.Activity;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;

public abstract class HttpObserver<T> implements Observer<BaseObjectBean<T>> {

    protected Context mContext;

    public HttpObserver() {
    }

    /**
     * The context must be an Activity, because showProgressDialog casts it; the no-argument
     * constructor runs without a dialog.
     */
    public HttpObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        onRequestStart();
    }

    //显示加载提示dialog
    protected void onRequestStart() {
        showProgressDialog();
    }

    public void showProgressDialog() {
        if (mContext != null) {
            LoadingDialog.getInstance((Activity) mContext).showIfActive();
        }
    }

    public void closeProgressDialog() {
        if (mContext != null) {
            LoadingDialog.dismissDelayed();
        }
    }

    @Override
    public void onError(Throwable e) {
        onRequestEnd();
        try {
            // e.getMessage() can be null, so onFailure may receive null here.
            onFailure(e.getMessage());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    protected void onRequestEnd() {
        closeProgressDialog();
    }

    /**
     * 请求错误的回调
     */
    protected abstract void onFailure(String msg);

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(BaseObjectBean<T> bean) {
        onRequestEnd();
        // Exceptions thrown by onSuccess or onFailure are caught and printed, so they never reach
        // the stream as errors.
        if (bean.code.equals("200"))//成功
        {
            try {
                onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!StringUtils.isEmpty(bean.msg)) {
                    onFailure(bean.msg);
                } else {
                    // An empty msg falls back to a generic "please retry later" text.
                    onFailure("请求异常请稍后重试");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 自定义的回调
     */
    protected abstract void onSuccess(BaseObjectBean<T> t);


}
