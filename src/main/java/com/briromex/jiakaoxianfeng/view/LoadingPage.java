package com.briromex.jiakaoxianfeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Vertical container with a HeaderView on top and a full-size frame that holds the subclass's
 * success view.
 */
public abstract class LoadingPage extends LinearLayout {

    public FrameLayout contentFrame;
    // 成功时候的视图
    public View successView;
    public HeaderView headerView;

    public LoadingPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LoadingPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingPage(Context context) {
        super(context);
        init();
    }

    /**
     * Runs from the superclass constructor. createSuccessView and onViewCreated therefore execute
     * before the subclass constructor body and its field initializers, so subclass fields are
     * still at their defaults there.
     */
    public final void init() {
        setOrientation(LinearLayout.VERTICAL);
        headerView = new HeaderView(getContext());
        addView(headerView);

        contentFrame = new FrameLayout(getContext());
        // 使帧布局充满整个屏幕
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(contentFrame, params);

        // successView is still null at this point on every constructor path, so createSuccessView
        // is always called here.
        if (successView == null) {
            successView = createSuccessView();
        }
        if (successView != null) {
            // The same MATCH_PARENT params object is reused for the frame's child.
            contentFrame.addView(successView, params);
        } else {
            // A null success view aborts construction.
            throw new IllegalArgumentException("The method createSuccessView() can not return null!");
        }

        onViewCreated(this);
    }

    public void setHeaderVisible(boolean isVisible) {
        // Applies one flag to both the status spacer and aboutLayout.
        headerView.setViewVisibility(isVisible, isVisible);
    }

    public HeaderView getHeaderView() {
        return headerView;
    }

    /**
     * 当View创建完成后回调该方法
     *
     * @param view 页面View
     */
    public abstract void onViewCreated(View view);

    /**
     * 创建成功页面
     *
     * @return 成功时的视图，必须重写
     */
    public abstract View createSuccessView();

}
