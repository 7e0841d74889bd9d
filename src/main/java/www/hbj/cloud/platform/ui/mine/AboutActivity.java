/*
 * Shows the about screen: a header titled "关于" and the app version read from ActivityUtils. The
 * base activity builds the view from bindingView() and the view model from VMClass(), then calls
 * initView() and initData().
 */
package www.hbj.cloud.platform.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.platform.databinding.ActivityAboutBinding;

/**
 * Registered with ARouter under "/app/SettingActivity", so a navigation to that path opens this
 * screen, not a class named after it.
 */
@Route(path = "/app/SettingActivity")
public class AboutActivity extends BaseTitleActivity<ActivityAboutBinding, AddRemarkModel> {

    private String mFirstSelectReason = "";

    private void goback() {
        finish();
    }

    public static void startActivity(Context context){
        context.startActivity(new Intent(context,AboutActivity.class));
    }


    @Override
    protected Class VMClass() {
        return AddRemarkModel.class;
    }

    @Override
    public void initView() {

        // The version name is shown with a "v" prefix, so a version name of 1.2.0 displays as
        // "v1.2.0".
        binding.tvVersion.setText("v" + ActivityUtils.getVersionName());

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("关于");
        return builder.build();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the event is still passed to super, so the framework's
        // own back handling also runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            goback();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected ActivityAboutBinding bindingView() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }
}
