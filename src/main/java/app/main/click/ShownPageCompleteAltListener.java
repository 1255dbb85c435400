package app.main.click;

import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stateless like ShownPageCompleteListener, so the single INSTANCE can be registered on any number
 * of tasks.
 */
public final class ShownPageCompleteAltListener implements OnCompleteListener {
    public static final ShownPageCompleteAltListener INSTANCE = new ShownPageCompleteAltListener();

    @Override
    public final void onComplete(Task task) {
        String shownPageKey = MainActivity.KEY_SHOWN_PAGE;
    }
}
