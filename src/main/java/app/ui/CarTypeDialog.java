/*
 * Shows a full-width, non-cancelable list of car types from ExamApplication.carTypeList, with the
 * stored car type marked as selected. onCreate inflates the layout, binds the close button and
 * list, widens the window, then calls initViews, which needs those views to exist. A tap saves the
 * chosen index through PreferenceStore, redraws the list and passes the click on to the listener
 * set by setOnItemClickListener. Closing happens through the close button.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.adapter.CarTypeAdapter;

import app.util.PreferenceStore;

public class CarTypeDialog extends Dialog {
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public CarTypeAdapter adapter;
    public BaseQuickAdapter.OnItemClickListener listener;

    public CarTypeDialog(Context context) {
        super(context);
    }

    public CarTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Static accessors that the item-click callback uses to reach this dialog's listener and
     * adapter.
     */
    public static BaseQuickAdapter.OnItemClickListener getListener(CarTypeDialog dialog) {
        return dialog.listener;
    }

    public static CarTypeAdapter getAdapter(CarTypeDialog dialog) {
        return dialog.adapter;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void initViews() {
        // Back press and outside taps do not dismiss, so the close button is the only exit this
        // class provides.
        setCancelable(false);
        adapter = new CarTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Selection comes from the stored car_type, which is 0 when nothing has been saved.
        adapter.setSelectedPosition(PreferenceStore.getInstance().getCarType());
        adapter.setNewData(ExamApplication.carTypeList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, a tap changes nothing: neither the selection nor the
                // stored car type.
                if (listener != null) {
                    getAdapter(CarTypeDialog.this).setSelectedPosition(position);
                    PreferenceStore.getInstance().setCarType(position);
                    // Setting the same list again makes the adapter redraw, so the new selection
                    // shows.
                    getAdapter(CarTypeDialog.this).setNewData(ExamApplication.carTypeList);
                    listener.onItemClick(adapter, view, position);
                }
            }
        });
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }


    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener value) {
        listener = value;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_car_type);
        closeButton = findViewById(R.id.close_iv);
        recyclerView = findViewById(R.id.car_type_rv);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        initViews();
    }
}
