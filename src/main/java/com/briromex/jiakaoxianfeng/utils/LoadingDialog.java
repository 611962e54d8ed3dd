/*
 * Preconfigures the library's loading dialog with a rotating-circle spinner, the hint "加载中...", a
 * white background and touch-outside cancel turned off, so callers only construct and show it.
 */
package com.briromex.jiakaoxianfeng.utils;

import android.content.Context;
import android.graphics.Color;

import com.briromex.jiakaoxianfeng.R;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class LoadingDialog extends ZLoadingDialog {

    public Context context;

    public LoadingDialog(Context context) {
        super(context);
        setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE);
        setLoadingColor(context.getResources().getColor(R.color.black_999));
        setHintTextColor(Color.WHITE);
        setCanceledOnTouchOutside(false);
        setHintText("加载中...");
        setDurationTime(1);
        setDialogBackgroundColor(context.getResources().getColor(R.color.white));
    }



}
