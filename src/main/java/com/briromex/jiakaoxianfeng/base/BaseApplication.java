package com.briromex.jiakaoxianfeng.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the running Application in a static field so that code without a Context of its own can
 * reach it. Neither getter may be used before onCreate has run.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only after super.onCreate. Until then getInstance returns null and getContext throws
        // NullPointerException.
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
