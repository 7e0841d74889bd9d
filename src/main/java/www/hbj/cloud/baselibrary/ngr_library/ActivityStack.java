/*
 * Keeps a process-wide list of open activities so that groups of them can be finished from
 * anywhere. After init registers lifecycle callbacks, each created activity is appended as a weak
 * reference and dropped again when it is destroyed. The finish helpers walk that shared list in
 * creation order. init must run before any activity is created, or those activities are never
 * tracked.
 */
package www.hbj.cloud.baselibrary.ngr_library;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;

/**
 * 管理activity的类
 */

public class ActivityStack {

    /**
     * Weak references keep the list from holding activities in memory. Because entries are added
     * in onActivityCreated, the list order is creation order.
     */
    public static List<WeakReference<Activity>> activities = new LinkedList<>();
    /**
     * Holds the application context captured by init. The lifecycle callbacks are registered on
     * it.
     */
    private static Context appContext;

    /**
     * 在onDestroy中调用
     *
     * @param activity 销毁的activity
     */
    public static void removeActivity(Activity activity) {
        // An explicit iterator lets entries be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> weakReference = iterator.next();
            Activity activity1 = weakReference.get();

            // Besides the given activity, this also prunes every entry whose referent was
            // collected, is destroyed or is finishing. A single call can therefore remove several
            // entries.
            if (activity1 == null || activity == activity1 || activity1.isDestroyed() || activity1.isFinishing()) {
                iterator.remove();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public static void finishAll() {
        // Any exception ends the loop early and is only printed, so some activities may be left
        // open.
        try {
            for (WeakReference<Activity> weakReference : activities) {
                Activity activity = weakReference.get();
                if (activity != null && !activity.isFinishing()) {
                    LogUtils.log("退出应用:" + activity.getLocalClassName());
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束除启动页和登录页外的所有Activity
     */
    public static void finishAllExceptLogin() {
        try {
            for (WeakReference<Activity> weakReference : activities) {
                Activity activity = weakReference.get();
                // The full class names are compared, so only those exact two classes are spared.
                // Their subclasses are not.
                if (activity != null && !activity.isFinishing() && !activity.getClass().getName().equals("www.hbj.cloud.platform.ui.SplashActivity") && !activity.getClass().getName().equals("www.hbj.cloud.platform.ui.user.LoginActivity")) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出应用
     */
    public static void exitApp() {
        // The finally block schedules process exit even if the finishing loop throws. The 300 ms
        // delay gives the finish calls time to be processed first.
        try {
            for (WeakReference<Activity> weakReference : activities) {
                Activity activity = weakReference.get();
                if (activity != null && !activity.isFinishing() && !activity.getClass().getSimpleName().equals("www.hbj.cloud.platform.ui.SplashActivity")) {
                    activity.finish();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The no-argument Handler binds to the calling thread's Looper, so this method must be
            // called from a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            }, 300);
        }

    }

    /**
     * 结束指定类名的Activity
     *
     * @param cls 类名
     */
    public static void finishActivity(Class<? extends Activity> cls) {
        // Matching uses exact class equality, so subclasses are not finished, but every open
        // instance of cls is.
        for (WeakReference<Activity> weakReference : activities) {
            Activity activity = weakReference.get();
            if (activity == null) {
                continue;
            }
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * 结束两个指定类名之间的所有Activitiy
     *
     * @param start
     * @param end
     */
    public static void finishActivitiesBetween(Class<? extends Activity> start, Class<? extends Activity> end) {
        // Walks in creation order: it starts finishing at the first start activity and stops after
        // the first end seen from then on. For the order A, B, C, D with start B and end C, it
        // finishes B and C. If end never follows, everything from start to the end of the list is
        // finished.
        boolean start_flag = false;
        for (WeakReference<Activity> weakReference : activities) {
            Activity activity = weakReference.get();
            if (activity == null) {
                continue;
            }
            if (activity.getClass() == start) {
                start_flag = true;
            }
            if (start_flag) {
                activity.finish();
            }
            if (start_flag && activity.getClass() == end) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                break;
            }
        }
    }


    /**
     * name is compared against the simple class name, for example "MainActivity", not the fully
     * qualified one.
     */
    public static boolean isActivityOpen(String name) {
        for (WeakReference<Activity> weakReference : activities) {
            Activity activity = weakReference.get();
            if (activity == null) {
                continue;
            }
            if (activity.getClass().getSimpleName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires appContext to be the Application object, otherwise this cast throws.
     */
    private static void registerLifecycleCallbacks() {
        ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // This both removes the destroyed activity and prunes any stale entries.
                removeActivity(activity);
            }
        });
    }

    /**
     * Each call registers another set of callbacks, so calling it twice adds every new activity
     * twice.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        registerLifecycleCallbacks();
    }
}
