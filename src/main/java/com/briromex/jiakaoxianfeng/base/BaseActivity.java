package com.briromex.jiakaoxianfeng.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.briromex.jiakaoxianfeng.view.HeaderView;
import com.briromex.jiakaoxianfeng.view.LoadingPage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen. onCreate puts the subclass's createView() into a LoadingPage under its
 * HeaderView (the field titleBar), then runs initView(). Every screen is registered on the event
 * bus from onCreate to onDestroy and gets each BaseEventBean in handleEvent on the main thread.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public LoadingPage loadingPage;
    // The header above the content; hidden when shouldShowToolbar() is false.
    public HeaderView titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so stopped screens in the back stack still receive
        // events.
        EventBus.getDefault().register(this);
        // LoadingPage calls createSuccessView from its own constructor, so createView() runs here.
        loadingPage = new LoadingPage(this) {
            @Override
            public View createSuccessView() {
                return createView();
            }

            @Override
            public void onViewCreated(View view) {
            }
        };
        setContentView(loadingPage);

        // The header belongs to LoadingPage, so it exists only after the LoadingPage above has
        // been built.
        titleBar = loadingPage.getHeaderView();
        // GONE rather than INVISIBLE, so a hidden header takes up no space.
        titleBar.setVisibility(shouldShowToolbar() ? View.VISIBLE : View.GONE);
        titleBar.setTitle(getTitleText());
        // The header's left button closes only this screen.
        titleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs last, so initView can already use titleBar and the views from createView().
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus needs this method to be public. The raw BaseEventBean type matches events of any
     * type argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(BaseEventBean event) {
        handleEvent(event);
    }

    /**
     * The screen's content view, shown under the header.
     */
    public abstract View createView();

    /**
     * Runs once the content view and the header are in place.
     */
    public abstract void initView();

    /**
     * Called on the main thread for every BaseEventBean posted on the event bus.
     */
    public abstract boolean handleEvent(BaseEventBean event);

    /**
     * The header's title; null leaves it empty.
     */
    public String getTitleText() {
        return null;
    }

    /**
     * Screens that draw their own back button return false to hide the header.
     */
    public boolean shouldShowToolbar() {
        return true;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * Starts the given activity; the bundle, when not null, goes in as the intent's extras.
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * True asks for dark status bar icons (for a light background), false for light ones.
     */
    public void setLightStatusBar(boolean light) {
        View decorView = getWindow().getDecorView();
        // Starts from the current flags so that other system UI flags on the window stay as they
        // are.
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
