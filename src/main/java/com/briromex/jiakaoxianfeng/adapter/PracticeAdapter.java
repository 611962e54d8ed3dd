/*
 * Feeds a ViewPager2 from the PracticeFragment list passed in, returning the stored instance for
 * each position and the list size as the count; the list must be non-null before the pager asks
 * for items.
 */
package com.briromex.jiakaoxianfeng.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.briromex.jiakaoxianfeng.fragment.PracticeFragment;

import java.util.List;

/**
 * 练习上一页下一页的Adapter
 */
public class PracticeAdapter extends FragmentStateAdapter {
    public List<PracticeFragment> fragments;

    public PracticeAdapter(@NonNull FragmentActivity fragmentActivity, List<PracticeFragment> datas) {
        super(fragmentActivity);
        this.fragments = datas;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The held instance is returned, so the same fragment object comes back whenever this
        // position is requested again.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
