/*
 * Main-thread task posted after an event-driven reload; it writes the sizes of the fragment's two
 * favourite lists into the count views, exactly as CollectionCountUpdater does.
 */
package com.briromex.jiakaoxianfeng.fragment;

public class CollectionReloadUpdater implements Runnable {
    public final CollectionFragment fragment;

    public CollectionReloadUpdater(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.estimateNumTv.setText("" + fragment.collectedQuestions.size());
        fragment.binding.selectNumTv.setText("" + fragment.collectedOtherQuestions.size());
    }
}
