/*
 * Resolves the launcher from the package manager, so whichever activity the manifest names is
 * exercised. Each requested tab is then selected and the main looper drained. Its texts are walked
 * by printTexts, and the decor view is painted into a bitmap saved as PNG.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start command: mvn -B test -Dtest=StartApp [-Dtabs=0,1,2]. Launches the manifest's launcher
 * activity, follows it to the main screen, and for each tab prints the texts on screen and writes
 * target/screen-tab&lt;N&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("flc.ast");
        // The class is loaded by name, so a manifest change needs no edit here. A package without
        // a launcher gives a null intent and fails on this line.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("launcher " + splash.getClass().getSimpleName() + " -> " + next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (String tab : System.getProperty("tabs", "0,1,2").split(",")) {
            main.selectTab(Integer.parseInt(tab.trim()));
            // Drains posted work so the selected fragment has built its views before texts are
            // read and pixels captured.
            ShadowLooper.idleMainLooper();
            View root = main.getWindow().getDecorView();
            System.out.println("== tab " + tab + " ==");
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // The native graphics mode on the class is what makes draw() paint real pixels into
            // the bitmap.
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, as it does in a Maven build. The tab is
            // trimmed, so " 1" writes screen-tab1.png.
            try (FileOutputStream out = new FileOutputStream("target/screen-tab" + tab.trim() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote target/screen-tab" + tab.trim() + ".png");
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden or gone
        // panels print nothing. Subclasses of TextView such as buttons also print, and children
        // are visited depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
