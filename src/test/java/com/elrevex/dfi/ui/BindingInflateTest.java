package com.elrevex.dfi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.navigation.NavigationDrawerFragment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every layout inflates through its binding class: bind() finds each view it binds, with the
 * class it casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** activity_main holds the drawer fragment, which needs its host to take the drawer's callbacks. */
    public static class Host extends AppCompatActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks {
        @Override
        public void onNavigationDrawerItemSelected(int resourceTitle) {
        }
    }

    @Test
    public void everyBindingInflatesWithNoMissingView() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        Host activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        String pkg = "com.elrevex.dfi.databinding";
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        String[] names = dir.list((d, name) -> name.endsWith("Binding.class") && !name.contains("$"));
        Arrays.sort(names);

        List<String> failures = new ArrayList<>();
        for (String file : names) {
            Class<?> binding = Class.forName(pkg + "." + file.replace(".class", ""));
            try {
                ViewBinding result;
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                    result = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException mergeRoot) {
                    // A <merge> layout has only inflate(inflater, parent).
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    result = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity));
                }
                assertNotNull(file, result.getRoot());
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(file + ": " + e.getCause().getMessage() + " <- " + cause);
            }
        }
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
        assertEquals(98, names.length);
    }
}
