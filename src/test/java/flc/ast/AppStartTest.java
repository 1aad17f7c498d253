/*
 * Walks the launch path: the splash screen starts the main screen and finishes, and the main
 * screen holds three fragments whose tab buttons switch which one is visible.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.CompressedFragment;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherEndsOnMainWithThreeTabs() {
        // setup() runs create, start and resume, so a start request made in any of those callbacks
        // is recorded by the shadow.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The fragment list order is home, compressed, files, which differs from the tab order.
        // tvFile reveals index 2 and tvCompress reveals index 1.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isVisible());
        main.mDataBinding.tvFile.performClick();
        assertTrue(main.getSupportFragmentManager().getFragments().get(2) instanceof FileFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().get(2).isVisible());
        main.mDataBinding.tvCompress.performClick();
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof CompressedFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().get(1).isVisible());
    }
}
