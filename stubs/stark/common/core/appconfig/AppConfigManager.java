// Stand-in for the maker's remote app configuration: ads are off.
package stark.common.core.appconfig;

import android.content.Context;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdDisabled(Context context) {
        return true;
    }

    public boolean isSplashAdEnabled() {
        return false;
    }
}
