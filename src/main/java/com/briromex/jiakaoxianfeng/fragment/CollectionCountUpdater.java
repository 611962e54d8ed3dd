/*
 * Main-thread task posted after the first load of favourites; it shows the sizes of the fragment's
 * two lists in the two count views.
 */
package com.briromex.jiakaoxianfeng.fragment;

public class CollectionCountUpdater implements Runnable {
    public final CollectionFragment fragment;

    public CollectionCountUpdater(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.estimateNumTv.setText("" + fragment.collectedQuestions.size());
        fragment.binding.selectNumTv.setText("" + fragment.collectedOtherQuestions.size());
    }
}
