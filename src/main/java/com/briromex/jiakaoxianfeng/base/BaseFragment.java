package com.briromex.jiakaoxianfeng.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every fragment. The view comes from createView() and is set up in initView(View). While
 * the view exists the fragment is registered on the event bus and gets each BaseEventBean in
 * handleEvent on the main thread.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView. A fragment whose view is rebuilt
        // registers again each time, and it gets no events while it has no view.
        EventBus.getDefault().register(this);
        // createView() is given neither the inflater nor the container.
        return createView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Public, as EventBus requires. The raw parameter type takes events of any type argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(BaseEventBean event) {
        handleEvent(event);
    }

    /**
     * The fragment's view.
     */
    public abstract View createView();

    /**
     * Runs once the view from createView() has been created; view is that view.
     */
    public abstract void initView(View view);

    /**
     * Called on the main thread for every BaseEventBean posted on the event bus.
     */
    public abstract boolean handleEvent(BaseEventBean event);

    /**
     * The frame a tab keeps for a banner; null when the fragment has none.
     */
    public FrameLayout getContentLayout() {
        return null;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * Starts the given activity; the bundle, when not null, goes in as the intent's extras.
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        // getActivity() is null when the fragment is not attached, and building the Intent then
        // fails, so call this only while attached.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
