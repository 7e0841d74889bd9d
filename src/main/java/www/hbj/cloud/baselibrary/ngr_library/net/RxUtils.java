/*
 * Supplies RxJava transformers that subscribe on the io scheduler, deliver on the main thread and
 * attach a retryWhen policy, in a Flowable form and an Observable form with matching logic. The
 * policy retries a network error, or an HTTP 401, 403 or 409, once after 5 seconds and fails at
 * once on anything else. A ResultException from the response converter is never retried: its
 * message is toasted, and code "401" clears the session and opens the login screen unless it is
 * already open.
 */
package www.hbj.cloud.baselibrary.ngr_library.net;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

import retrofit2.HttpException;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.ActivityStack;
import www.hbj.cloud.baselibrary.ngr_library.StorageDirs;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;

public class RxUtils {

    //在后台线程执行，结果切回主线程，并加入失败重试机制
    public static <T> FlowableTransformer<T, T> applySchedulers() {

        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(@NonNull Flowable<T> upstream) {
                // retryWhen sits after observeOn, so errors reach the retry policy on the main
                // thread, where the toast is shown. Each apply call builds a fresh policy, so the
                // retry counter belongs to one composed stream.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(flowableRetryFunction());
            }
        };
    }

    /**
     * Returns a new stateful handler on each call; its counters are never reset, so one stream
     * gets at most one retry over its whole life.
     */
    public static Function<Observable<? extends Throwable>,Observable<?>> retryFunction() {
        return new Function<Observable<? extends Throwable>, Observable<?>>() {
            private int retryDelaySeconds = 5;//重试前等待的秒数
            private int retryCount = 0;//当前重试次数
            private int maxRetries = 1;//重试次数上限

            @Override
            public Observable<?> apply(Observable<? extends Throwable> throwableObservable) {
                // shouldRetry judges each error the upstream emits on its own.
                return throwableObservable.flatMap(new Function<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> apply(Throwable throwable) {
                        return shouldRetry(throwable);
                    }
                });
            }

            // Network failures and HTTP 401, 403 or 409 get a delayed retry; other HttpExceptions
            // and any other error type fail at once through ExceptionHandle.handle.
            private Observable<?> shouldRetry(Throwable t) {
                // A retry needs retryCount to stay within maxRetries after the increment. With
                // maxRetries 1, the first error makes retryCount 1, which is within the cap, so
                // that error may be retried; a later error takes the else branch. A server's
                // ResultException always takes the else branch, which toasts it.
                if (!(t instanceof ResultException) && ++retryCount <= maxRetries) {
                    if (t instanceof ConnectException ||
                            t instanceof SocketTimeoutException ||
                            t instanceof TimeoutException ||
                            t instanceof UnknownHostException ||
                            t instanceof EOFException) {

                        // Pins the count at the cap, so the next error of any kind takes the else
                        // branch.
                        retryCount = maxRetries;
                        return retryDelayed(t);
                    } else if (t instanceof HttpException) {
                        HttpException e = (HttpException) t;
                        // For these codes retryCount is already 1 from the check above, so one
                        // retry is allowed.
                        if (e.code() == 401 || e.code() == 403 || e.code() == 409) {

                            return retryDelayed(t);
                        } else {
                            return Observable.error(ExceptionHandle.handle(t));

                        }

                    }

                    return Observable.error(ExceptionHandle.handle(t));

                } else {
                    if(t instanceof ResultException){
                        ResultException e = (ResultException) t;
                        ToastUtils.showToast(e.msg);

                        // Codes are strings, so only the exact text "401" starts the login flow.
                        if(e.code.equals("401")){
                            navigateToLogin();
                        }

                    }
                    return Observable.error(ExceptionHandle.handle(t));
                }
            }

            /**
             * 在请求错误时延迟后重试
             */
            private Observable<?> retryDelayed(Throwable throwable) {

                // Returning the timer makes retryWhen resubscribe after retryDelaySeconds, which
                // is 5. Returning an error ends the chain with that error.
                if (retryCount <= maxRetries) {
                    return Observable.timer(this.retryDelaySeconds,
                            TimeUnit.SECONDS).observeOn(Schedulers.io());
                }

                return Observable.error(throwable);
            }

            // The session is cleared first, so it is cleared even when the login screen is already
            // showing and no navigation happens.
            private void navigateToLogin() {
                UserSession.clearSession();
                if (ActivityStack.isActivityOpen("LoginActivity")) {
                    return;
                }
                //没有打开登录界面，跳转到登录界面
                ARouter.getInstance().build("/app/LoginActivity").withTransition(R.anim.zoom_in, R.anim.zoom_out).navigation(StorageDirs.appContext);
            }
        };
    }


    /**
     * Flowable twin of retryFunction, with the same counters and branches, used by
     * applySchedulers; it too is created fresh for each transformer application.
     */
    public static Function<? super Flowable<Throwable>,
            ? extends Publisher<?>> flowableRetryFunction() {
        return new Function<Flowable,
                Publisher<?>>() {
            private int retryDelaySeconds = 5;//重试前等待的秒数
            private int retryCount = 0;//当前重试次数
            private int maxRetries = 1;//重试次数上限

            @Override
            public Publisher<?> apply(Flowable flowable) throws
                    Exception {
                return flowable.flatMap(new Function<Throwable,
                        Flowable<?>>() {
                    @Override
                    public Flowable<?> apply(Throwable
                                                             throwable) {
                        return shouldRetry(throwable);
                    }
                });
            }

            private Flowable<?> shouldRetry(Throwable t) {
                // The ResultException test comes first, so through short-circuiting a server error
                // neither increments nor checks the retry count.
                if (!(t instanceof ResultException) && ++retryCount <= maxRetries) {
                    if (t instanceof ConnectException ||
                            t instanceof SocketTimeoutException ||
                            t instanceof TimeoutException ||
                            t instanceof UnknownHostException ||
                            t instanceof EOFException) {

                        // As in the Observable version, after this any further error fails without
                        // a retry.
                        retryCount = maxRetries;
                        return retryDelayed(t);
                    } else if (t instanceof HttpException) {
                        HttpException e = (HttpException) t;
                        if (e.code() == 401 || e.code() == 403 || e.code() == 409) {

                            // Retries with retryCount at 1, so a second 401, 403 or 409 from the
                            // repeated call fails.
                            return retryDelayed(t);
                        } else {
                            return Flowable.error(ExceptionHandle.handle(t));
                        }

                    }

                    return Flowable.error(ExceptionHandle.
                            handle(t));
                } else {
                    if (t instanceof ResultException) {
                        ResultException e = (ResultException) t;
                        // Through applySchedulers this runs on the main thread, because retryWhen
                        // comes after observeOn there.
                        ToastUtils.showToast(e.msg);

                        if (e.code.equals("401")) {
                            navigateToLogin();
                        }

                    }
                    return Flowable.error(ExceptionHandle.handle(t));
                }
            }

            // Waits retryDelaySeconds, 5, on a timer whose signal then moves to the io scheduler
            // before the resubscription.
            private Flowable<?> retryDelayed(Throwable throwable) {
                if (retryCount <= maxRetries) {
                    return Flowable.timer(retryDelaySeconds, TimeUnit.SECONDS).observeOn(Schedulers.io());
                }

                return Flowable.error(throwable);
            }

            // The LoginActivity check keeps several requests failing with 401 from opening more
            // than one login screen.
            private void navigateToLogin() {
                UserSession.clearSession();
                if (ActivityStack.isActivityOpen("LoginActivity")) {
                    return;
                }
                //没有打开登录界面，跳转到登录界面
                ARouter.getInstance().build("/app/LoginActivity").withTransition(R.anim.zoom_in, R.anim.zoom_out).navigation(StorageDirs.appContext);
            }


        };
    }

    //在后台线程执行，结果切回主线程，并加入失败重试机制
    public static <T> ObservableTransformer<T, T> applySchedulersWithRetry() {
        // Observable counterpart of applySchedulers; the same thread order applies, so shouldRetry
        // and its toast run on the main thread.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(retryFunction());
            }
        };
    }

}
