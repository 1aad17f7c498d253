// Stand-in for the maker's stark framework: splash base; the app's splash says where to go next.
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {
    public abstract void goToMainActivity();
}
