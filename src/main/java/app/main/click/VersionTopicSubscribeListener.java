/*
 * Shared single-instance completion callback for a Play services Task.
 */
package app.main.click;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class VersionTopicSubscribeListener implements OnCompleteListener {
    public static final VersionTopicSubscribeListener INSTANCE = new VersionTopicSubscribeListener();

    /**
     * The body is empty, so neither a result nor a failure of the task is acted on.
     */
    @Override
    public final void onComplete(Task task) {
    }
}
