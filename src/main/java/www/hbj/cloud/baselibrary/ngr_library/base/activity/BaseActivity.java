package www.hbj.cloud.baselibrary.ngr_library.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Root of the library's activities. The launching intent is handed to resloveIntent before the
 * subclass's own onCreate code runs, so fields filled there can be used right after super.onCreate.
 * The @Autowired fields are filled from the extras by ARouter first.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        resloveIntent(getIntent());
    }

    /**
     * Reads the extras of the launching intent. Does nothing here.
     */
    public void resloveIntent(Intent intent) {
    }
}
