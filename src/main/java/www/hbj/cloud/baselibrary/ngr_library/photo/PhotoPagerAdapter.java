/*
 * Creates a fresh ZoomImageView for each page the ViewPager asks for, loads its picture with Glide
 * and removes the view again on destroy; the view itself serves as the page key.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.model.DocTransferBean;

/**
 * One zoomable page per picture. Pages are rebuilt on notifyDataSetChanged, so a deleted picture
 * disappears at once.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final List<DocTransferBean> docList;

    public PhotoPagerAdapter(List<DocTransferBean> docList) {
        this.docList = docList;
    }

    @Override
    public int getCount() {
        return docList == null ? 0 : docList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page gets a new view, so zoom is not kept when a page is recreated.
        ZoomImageView imageView = new ZoomImageView(container.getContext());
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(container.getContext()).load(docList.get(position).picPath).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as gone, so after notifyDataSetChanged the pager destroys
        // the pages and re-creates them from the current docList.
        return POSITION_NONE;
    }
}
