/*
 * Runs on the main looper after a clear and writes the sizes of the collection fragment's two
 * requeried lists into its two count views, reaching them through the listener that posted it.
 */
package com.briromex.jiakaoxianfeng.fragment;

public class ClearRefreshTask implements Runnable {
    public final ClearCollectionListener listener;
    public ClearRefreshTask(ClearCollectionListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.fragment.binding.estimateNumTv.setText("" + listener.fragment.collectedQuestions.size());
        listener.fragment.binding.selectNumTv.setText("" + listener.fragment.collectedOtherQuestions.size());
    }
}
