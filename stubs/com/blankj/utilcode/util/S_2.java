// Stand-in for an obfuscated utilcode helper: a() hands on to the real ToastUtils.cancel().
package com.blankj.utilcode.util;

public class S_2 {
    public void a() {
        ToastUtils.cancel();
    }
}
