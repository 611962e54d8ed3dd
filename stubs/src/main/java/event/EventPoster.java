// Stand-in for the ad library's EventPoster: the one EventBus; not the real library.
package event;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
