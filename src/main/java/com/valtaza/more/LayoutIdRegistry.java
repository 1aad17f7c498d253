/*
 * Static map from layout key strings to layout resource ids, filled once in the static initializer
 * with three entries.
 */
package com.valtaza.more;

import java.util.HashMap;

import flc.ast.R;

public abstract class LayoutIdRegistry {
	public static final HashMap layoutIds;

	/**
	 * Puts two key-to-id pairs into hashMap; each id comes before its key in the argument order.
	 */
	private static void addId(int firstId, HashMap hashMap, String firstKey, int secondId, String secondKey) {
		hashMap.put(firstKey, firstId);
		hashMap.put(secondKey, secondId);
	}

	static {
		HashMap hashMap = new HashMap<>(3);
		layoutIds = hashMap;
		addId(R.layout.activity_more_common_more_info, hashMap, "layout/activity_more_common_more_info_0", R.layout.activity_more_def_about, "layout/activity_more_def_about_0");
		layoutIds.put("layout/item_more_common_more_info_0", R.layout.item_more_common_more_info);
	}
}
