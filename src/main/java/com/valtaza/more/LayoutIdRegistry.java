package com.valtaza.more;

import java.util.HashMap;

/**
 * Maps layout resource names to their integer ids.
 */
public abstract class LayoutIdRegistry {
	public static final HashMap layoutIds;

	private static void addId(int i5, HashMap hashMap, String str, int i6, String str2) {
		hashMap.put(str, i5);
		hashMap.put(str2, i6);
	}

	static {
		// The initial capacity matches the three entries added below.
		HashMap hashMap = new HashMap<>(3);
		layoutIds = hashMap;
		addId(2131492920, hashMap, "layout/activity_more_common_more_info_0", 2131492921, "layout/activity_more_def_about_0");
		layoutIds.put("layout/item_more_common_more_info_0", 2131493736);
	}
}
