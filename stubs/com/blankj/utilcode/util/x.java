// Stand-in for an obfuscated utilcode constant holder (ShellUtils' line separator).
package com.blankj.utilcode.util;

public class x {
    public static final String a = System.getProperty("line.separator");
}
