// Stand-in for an obfuscated utilcode helper: the device's IPv4 address, handed on to NetworkUtils.
package com.blankj.utilcode.util;

public final class n_2 {
    public static String a() {
        return NetworkUtils.getIPAddress(true);
    }
}
