package ru.cyvatix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvatix.base.R;

/**
 * The app's start here (see README): starts the stand-in server and the manifest's launcher
 * activity (as a debug build sending its servers' hosts to the stand-in server) under Robolectric,
 * taps the bottom bar tab named by -Dtab (its label, e.g. Hotels) when given, and writes a PNG of
 * the screen to -Dscreen (default target/screen.png). {@code start} starts the flights app,
 * {@code startHotelsApp} the hotels app. It is not a test: surefire runs it only when named with
 * -Dtest=StartApp#start or -Dtest=StartApp#startHotelsApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StandInServerApplication.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        launch();
    }

    @Test
    @Config(application = HotelsAppStandInServerApplication.class)
    public void startHotelsApp() throws Exception {
        launch();
    }

    private static void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();

        String tab = System.getProperty("tab", "");
        if (!tab.isEmpty()) {
            View tabView = findTab(activity.findViewById(R.id.bottomBar), tab);
            if (tabView == null) throw new IllegalArgumentException("No tab labelled " + tab);
            tabView.performClick();
            ShadowLooper.idleMainLooper();
        }

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screen", "target/screen.png")).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }

    private static View findTab(ViewGroup bottomBar, String label) {
        for (int i = 0; i < bottomBar.getChildCount(); i++) {
            View child = bottomBar.getChildAt(i);
            TextView title = child.findViewById(R.id.tvTitle);
            if (title != null && title.getText().toString().equalsIgnoreCase(label)) return child;
        }
        return null;
    }
}
