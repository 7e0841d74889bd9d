/*
 * Pages through photo beans full-screen with an "index/total" counter, and can delete the current
 * photo and post the remaining list as an ImageListEvent. start passes the list and the starting
 * index as extras. resloveIntent reads them and strips the plus bean, and initView builds the
 * pager over that same list, so deletions and the pager adapter share one list.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.viewpager.HackyViewPager;
import www.hbj.cloud.baselibrary.ngr_library.model.DocTransferBean;

public class EMRViewBigPicActivity extends BaseActivity implements View.OnClickListener {

    // 控件
    private HackyViewPager viewPager;
    private PhotoPagerAdapter pagerAdapter;
    private TextView counterView;
    private int totalCount;
    private int currentIndex;
    private int initIndex = 0;
    private ArrayList<DocTransferBean> docList;

    /**
     * Carries the viewer's own list object after a deletion, not a copy.
     */
    public static class ImageListEvent {

        public ArrayList<DocTransferBean> images;

        public ImageListEvent(ArrayList<DocTransferBean> images) {
            this.images = images;
        }
    }

    public static void start(Context context, ArrayList<DocTransferBean> list, int initIndex) {
        Intent intent = new Intent(context, EMRViewBigPicActivity.class);
        // The list must be Serializable to go in as an extra; resloveIntent reads it back under
        // the same "photo" key.
        intent.putExtra("photo", list);
        intent.putExtra("initIndex", initIndex);
        context.startActivity(intent);
    }


    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        counterView = (TextView) findViewById(R.id.lblcenter);
        ImageView iv_top_right = (ImageView) findViewById(R.id.iv_top_right);
        iv_top_right.setVisibility(View.GONE);
        iv_top_right.setBackgroundResource(R.mipmap.delete_photo);
        iv_top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes the photo on screen and steps back one page if it was the last; e.g.
                // deleting index 2 of 3 leaves two photos and moves to index 1, shown as "2/2".
                docList.remove(currentIndex);
                if (currentIndex == docList.size()) {
                    currentIndex--;
                }
                // viewPager and pagerAdapter are assigned further down in initView, which finishes
                // before any click can arrive.
                pagerAdapter.notifyDataSetChanged();
                // AddDocListFragment's ImageListEvent method rebuilds its grid from a list like
                // this one.
                EventBus.getDefault().post(new ImageListEvent(docList));

                if (docList.size() == 0)
                    finish();

                totalCount = docList.size();
                viewPager.setCurrentItem(currentIndex);
                counterView.setText((currentIndex + 1) + "/" + totalCount);
            }
        });
        totalCount = docList.size();
        // The counter is 1-based: initIndex 0 with four photos reads "1/4".
        counterView.setText(initIndex + 1 + "/" + totalCount);
        viewPager = (HackyViewPager) findViewById(R.id.gy);
        pagerAdapter = new PhotoPagerAdapter(docList);
        viewPager.setAdapter(pagerAdapter);
        // 设置缓存页面数
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // currentIndex follows swipes, so the delete handler removes the page the user
                // sees.
                currentIndex = position;
                counterView.setText((currentIndex + 1) + "/" + totalCount);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        viewPager.setCurrentItem(initIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ngr_settings_activity_emr_view_bigpic);
        initView();
    }

    @Override
    public void resloveIntent(Intent extra) {
        String patientCondition = extra.getStringExtra("patientCondition");
        docList = (ArrayList<DocTransferBean>) extra.getSerializableExtra("photo");
        //剔除掉添加按钮项
        for (int i = 0; i < docList.size(); i++) {
            // Drops the first bean with plusFlag set so the add tile isn't shown as a page.
            if (docList.get(i).plusFlag) {
                docList.remove(i);
                break;
            }
        }
        initIndex = extra.getIntExtra("initIndex", 0);
    }

    @Override
    public void onClick(View v) {
    }

}
