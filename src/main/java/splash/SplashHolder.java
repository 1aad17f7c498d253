package splash;

/**
 * The splash activity on screen, for callbacks created without an owner.
 */
public class SplashHolder {
    public static Object splashActivity;
}
