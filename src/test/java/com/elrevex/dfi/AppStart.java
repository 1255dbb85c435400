package com.elrevex.dfi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The README's start command: starts the app as a phone would, with Robolectric as its host. It starts the server
 * stand-in, points the app at it, opens the launcher activity of the manifest (or the one named by -Dactivity),
 * saves a PNG of its window under target/ and prints the texts on screen (visible TextViews). It clicks nothing and
 * tests nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("DFI_SERVER", server.url());
        Application app = RuntimeEnvironment.getApplication();
        // A phone's process start creates the manifest's content providers (Picasso's, the FileProvider); Robolectric doesn't.
        int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), flags).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 30; i++) { // lets the config fetch and other replies from the stand-in arrive
            // the clock moves too: delayed messages (Picasso's batched image deliveries) wait on it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", type.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(type.getName() + " (" + root.getWidth() + "x" + root.getHeight() + ") saved as " + png);
        printTexts(root);
        server.stop();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
