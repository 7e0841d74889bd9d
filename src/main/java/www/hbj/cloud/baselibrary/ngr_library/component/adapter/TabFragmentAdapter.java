package www.hbj.cloud.baselibrary.ngr_library.component.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页的 Fragment 适配器：每个类对应一个 Fragment 实例（重建后沿用 FragmentManager 中已恢复的实例，存在 fragments 里，下标与标题一一对应），
 * setBundles 按同样的下标给它们设参数。调用方自己把适配器设给 ViewPager。
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles;

    /**
     * The pager is not kept: the caller sets this adapter on it.
     */
    public TabFragmentAdapter(FragmentManager fm, ViewPager viewPager, List<Class<? extends Fragment>> fragmentClass, List<String> titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titles = titles;
        for (Class<? extends Fragment> clazz : fragmentClass) {
            Fragment restored = viewPager == null ? null
                    : fm.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + fragments.size());
            fragments.add(restored != null ? restored
                    : fm.getFragmentFactory().instantiate(clazz.getClassLoader(), clazz.getName()));
        }
    }

    /**
     * Must run before the pager adds the pages: a Fragment's arguments cannot change once it is
     * added.
     */
    public void setBundles(List<Bundle> bundles) {
        for (int i = 0; i < bundles.size() && i < fragments.size(); i++) {
            fragments.get(i).setArguments(bundles.get(i));
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : "";
    }
}
