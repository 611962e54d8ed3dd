/*
 * Pages a ViewPager2 through a list of PracticeTestFragment instances built by the caller,
 * returning the stored instance for each position and the list's size as the count. The list is
 * kept by reference, so changes to it reach the pager only after the caller notifies the adapter.
 */
package com.briromex.jiakaoxianfeng.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.briromex.jiakaoxianfeng.fragment.PracticeTestFragment;

import java.util.List;

/**
 * 练习上一页下一页的Adapter
 */
public class ExamPracticeAdapter extends FragmentStateAdapter {
    public List<PracticeTestFragment> fragments;

    public ExamPracticeAdapter(@NonNull FragmentActivity fragmentActivity, List<PracticeTestFragment> datas) {
        super(fragmentActivity);
        this.fragments = datas;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The held instance is returned, not a new one, so the same object comes back if a
        // position is requested again.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
