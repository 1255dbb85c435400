package app.main.click;

import com.elrevex.dfi.ui.screen.main.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stateless, so one shared INSTANCE serves every task it is registered on; the task argument is
 * not read.
 */
public final class ShownPageCompleteListener implements OnCompleteListener {
    public static final ShownPageCompleteListener INSTANCE = new ShownPageCompleteListener();

    @Override
    public final void onComplete(Task task) {
        String shownPageKey = MainActivity.KEY_SHOWN_PAGE;
    }
}
