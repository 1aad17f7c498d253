/*
 * Launcher screen that makes a bare FrameLayout its content and hands it to showSplash.
 * goToMainActivity opens MainActivity and finishes this activity, so Back does not return to the
 * splash.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.valtaza.more.DelegateAdapter;

import flc.ast.activity.CompressResultCallback;
import splash.SplashHolder;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: shows the splash through the ad wrapper, which goes straight on when ads are off.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // The activity is stored in this static field before showSplash runs.
        SplashHolder.splashActivity = this;
        new DelegateAdapter(null).showSplash(this, container, "splash", new CompressResultCallback());
    }

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
