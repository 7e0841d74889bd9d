/*
 * Shows one photo full-screen: the caller passes its path as the "photo" extra, resloveIntent
 * stores it, and initView loads it into the image view with Glide; tapping the back area finishes
 * the activity.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseActivity;

public class EMRViewBig1PicActivity extends BaseActivity implements View.OnClickListener {

    // 控件
    private ImageView imageView;
    private String photoPath;
    private TextView titleView;
    public static void startActivity(Context context, String photo) {
        Intent intent = new Intent(context, EMRViewBig1PicActivity.class);
        // The path travels as a plain string extra, read back under the same key in resloveIntent.
        intent.putExtra("photo", photo);
        context.startActivity(intent);
    }


    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = (TextView) findViewById(R.id.lblcenter);
        titleView.setText("");
        imageView = (ImageView) findViewById(R.id.imgphoto);
        // photoPath must already be set by resloveIntent when this runs, or Glide is handed null.
        Glide.with(this).load(photoPath).into(imageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ngr_settings_activity_emr_bigpic);
        initView();
    }

    @Override
    public void resloveIntent(Intent extra) {
        photoPath = extra.getStringExtra("photo");
    }

    @Override
    public void onClick(View v) {
    }

}
