package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Runs an action when the watched activity is destroyed, then stops watching. The shared popups
 * use it to let go of the activity they were last bound to.
 */
public class ActivityDestroyWatcher implements Application.ActivityLifecycleCallbacks {
    private final Runnable onDestroyed;
    private Activity activity;

    public ActivityDestroyWatcher(Runnable onDestroyed) {
        this.onDestroyed = onDestroyed;
    }

    /**
     * Watches this activity in place of the one watched before.
     */
    public void watch(Activity activity) {
        if (this.activity != null) {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            a.getApplication().unregisterActivityLifecycleCallbacks(this);
            activity = null;
            onDestroyed.run();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
