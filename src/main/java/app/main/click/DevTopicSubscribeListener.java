package app.main.click;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stateless like VersionTopicSubscribeListener, so the single INSTANCE can be registered on any
 * number of tasks.
 */
public final class DevTopicSubscribeListener implements OnCompleteListener {
    public static final DevTopicSubscribeListener INSTANCE = new DevTopicSubscribeListener();

    @Override
    public final void onComplete(Task task) {
    }
}
