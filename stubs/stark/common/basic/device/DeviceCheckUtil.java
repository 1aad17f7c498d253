// Stand-in for the maker's device check (used only to gate ads): no device counts as a real user device.
package stark.common.basic.device;

public class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        return false;
    }
}
