/*
 * Contract for a splash ad source: isAvailable tells whether it can be used, and showSplash places
 * the ad in the given container for a placement id and reports through the callback.
 */
package splash;

import android.widget.FrameLayout;

import flc.ast.activity.CompressResultCallback;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdProvider {
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String placementId, CompressResultCallback callback);

    boolean isAvailable();
}
