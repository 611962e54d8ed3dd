/*
 * A custom Toolbar that inflates its own header layout into itself, containing a status-bar
 * spacer, a title, a left button, two right buttons each inside a clickable container, an "about"
 * block and a bottom view. The constructor stores the context, then init() inflates the layout and
 * binds the child fields, and then sizes the spacer to the status bar height. Every setter reads
 * these bound fields, so none of them work until init() has run. Color setters differ in what they
 * take: some take a color resource id and setTitleColor takes a color value.
 */
package com.briromex.jiakaoxianfeng.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.briromex.jiakaoxianfeng.R;

import util.StatusBarUtils;

public class HeaderView extends Toolbar {

    /**
     * Copies of the ids of the title, left button and right container in the inflated layout, for
     * callers that look these children up by id.
     */
    public static int titleId = R.id.title;
    public static int leftButtonId = R.id.btn_left;
    public static int rightViewId = R.id.view_right;
    public View statusView;
    public View bottomView;
    public TextView titleView;
    public TextView leftButton;
    public TextView rightButton;
    public TextView rightSecondButton;
    public View rightView;
    public View rightSecondView;
    public RelativeLayout aboutLayout;

    public static int aboutLayoutId = R.id.personal_my_about_rela;

    public Context context;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    /**
     * The context is stored before init() because init() and the color and icon setters read
     * this.context.
     */
    public HeaderView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.context = context;

        init(context);
    }


    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at density
     * 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }



    /**
     * The listener goes on the right container, not the text button, so taps anywhere in the
     * container count; it is called without the clicked view, and each call replaces the previous
     * listener.
     */
    public void setRightClickListener(final RightClickListener listener) {
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick();
            }
        });

    }

    public interface RightClickListener {

        void onClick();

    }

    public final void initViews(View view) {
        leftButton = view.findViewById(R.id.btn_left);
        titleView = view.findViewById(R.id.title);
        rightButton = view.findViewById(R.id.btn_right);
        rightSecondButton = view.findViewById(R.id.btn_right_second);
        rightView = view.findViewById(R.id.view_right);
        rightSecondView = view.findViewById(R.id.view_right_second);
        statusView = view.findViewById(R.id.view_top);
        bottomView = view.findViewById(R.id.view_bottom);
        aboutLayout = view.findViewById(R.id.personal_my_about_rela);
    }

    /**
     * Passing this as the root attaches the layout to the toolbar and returns the toolbar, so the
     * lookups search inside it. initViews must come first because adjustStatusBarHeight reads
     * statusView.
     */
    public void init(Context context) {
        initViews(View.inflate(this.context, R.layout.headview, this));
        adjustStatusBarHeight();
    }

    /**
     * The cast requires the spacer's parent in the layout to be a LinearLayout, or it throws
     * ClassCastException. Zeroing the Toolbar's content insets lets the inflated layout reach both
     * edges.
     */
    public final void adjustStatusBarHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)statusView.getLayoutParams();
        params.height = StatusBarUtils.getStatusBarHeight(this.context);
        statusView.setLayoutParams(params);
        setContentInsetsRelative(0,0);
    }

    /**
     * Takes a drawable or color resource id, not a color value.
     */
    public void setAboutBackground(int resId){
        aboutLayout.setBackgroundResource(resId);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden spacer or about block gives up its space.
     */
    public void setViewVisibility(boolean statusVisible, boolean aboutVisible){
        statusView.setVisibility(statusVisible ? View.VISIBLE : View.GONE);
        if (aboutVisible) {
            aboutLayout.setVisibility(View.VISIBLE);
        }else {
            aboutLayout.setVisibility(View.GONE);
        }

    }

    public void setViewBottomVisibility(boolean visibility){
        bottomView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setLeftClick(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    /**
     * The id is a color resource id, resolved here; setTitleColor instead takes the color value
     * itself.
     */
    public void setLeftColor(int id) {
        leftButton.setTextColor(context.getResources().getColor(id));
    }

    /**
     * setCompoundDrawables draws a drawable inside its own bounds, so they are set to its minimum
     * size first; without this the icon would have empty bounds and not show.
     */
    public void setLeftIcon(int leftRes) {
        Drawable drawable = ContextCompat.getDrawable(context,leftRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        leftButton.setCompoundDrawables(drawable,null,null,null);
    }

    public void setLeftIconVisibility(int visibility){
        leftButton.setVisibility(visibility);
    }

    /**
     * Two leading spaces separate the text from the left icon; a null text leaves the current text
     * unchanged.
     */
    public void setLeftText(String leftText) {
        if (leftText != null){
            leftButton.setText("  " + leftText);
        }

    }

    public void setRightBackground(int id) {
        rightView.setBackgroundResource(id);
    }

    public void setRightBackgroundSecond(int id) {
        rightSecondView.setBackgroundResource(id);
    }

    public void setRightColor(int id) {
        rightButton.setTextColor(context.getResources().getColor(id));
    }

    public void setRightColorSecond(int id) {
        rightSecondButton.setTextColor(context.getResources().getColor(id));
    }

    /**
     * A resource id of 0 clears all four compound drawables of the button, which also removes any
     * icon set by setRightLeftIcon.
     */
    public void setRightIcon(int rightRes) {
        if (rightRes != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(),rightRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rightButton.setCompoundDrawables(null,null,drawable,null);
        }else {
            rightButton.setCompoundDrawables(null,null,null,null);
        }
    }

    /**
     * Does the same as setRightIcon, for the second right button.
     */
    public void setRightIconSecond(int rightRes) {
        if (rightRes != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(),rightRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rightSecondButton.setCompoundDrawables(null,null,drawable,null);
        }else {
            rightSecondButton.setCompoundDrawables(null,null,null,null);
        }
    }

    /**
     * Puts the icon to the left of the right button's text. setCompoundDrawables replaces all four
     * sides, so a later setRightIcon call removes this icon.
     */
    public void setRightLeftIcon(int rightRes) {
        Drawable drawable = ContextCompat.getDrawable(getContext(),rightRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightButton.setCompoundDrawables(drawable,null,null,null);
    }

    public void setRightLeftIconSecond(int rightRes){
        Drawable drawable = ContextCompat.getDrawable(getContext(),rightRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightSecondButton.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * TextView.setTextSize(float) reads the value in sp, so 14 means 14sp.
     */
    public void setRightSize(int size) {
        rightButton.setTextSize(size);
    }

    public void setRightSizeSecond(int size) {
        rightSecondButton.setTextSize(size);
    }


    /**
     * A trailing space pads the text on its right; a null text keeps the current text.
     */
    public void setRightText(String rightText) {
        if (rightText != null) {
            rightButton.setText(rightText + " ");
        }
    }

    public void setRightTextSecond(String rightText) {
        if (rightText != null) {
            rightSecondButton.setText(rightText + " ");
        }
    }

    public void setStatusColor(int resId) {
        statusView.setBackgroundResource(resId);
    }


    /**
     * An empty string is written explicitly as "", so the title is cleared rather than left as it
     * was.
     */
    public void setTitle(@NonNull String title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setText("");
        } else {
            titleView.setText(title);
        }
    }

    /**
     * Takes a color value such as 0xff333333, not a resource id.
     */
    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

}
