/*
 * An Application subclass whose static mContext is read by StorageDirs. onCreate only defers to
 * the superclass.
 */
package www.hbj.cloud.baselibrary.ngr_library;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    public static Context mContext;

  @Override
  public void onCreate() {
    super.onCreate();
  }

}
