/*
 * Bundles several unrelated callbacks and helpers behind one object whose single target field is
 * cast to a different type by each method. The target is read as a Context to look up identifiers,
 * as a BitMatrix for alignment and module-size geometry, and as a SplashAdProvider that splash
 * calls are forwarded to. It is read as a HistoryActivity for delete confirmation and as a
 * CommonMoreInfoActivity for the title bar's back button. So a given instance only works for the
 * methods matching the object it was built with. The geometry methods chain: estimateModuleSize
 * calls calculateModuleSizeOneWay, which calls measureBlackWhiteRun.
 */
package com.valtaza.more;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FileUtils;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.CompressResultCallback;
import flc.ast.activity.HistoryActivity;

import bean.FileItem;

import java.util.ArrayList;

import alignment.Candidate;
import alignment.FinderSearch;

import titlebar.TitleBarListener;

import splash.SplashAdProvider;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

public final class DelegateAdapter implements TitleBarListener, OnConfirmListener, SplashAdProvider {
	/**
	 * Untyped, so each method's cast decides which role an instance can play; a mismatched target
	 * makes that method throw ClassCastException.
	 */
	public Object target;

	public DelegateAdapter(Object target) {
		this.target = target;
	}

	/**
	 * Types 0 to 5 select a content URI, with suffix appended only for types 1, 2 and 4; any other
	 * type returns null without querying. The result is the "value" column of the first row, or
	 * null on a missing cursor, no rows or any exception.
	 */
	public String queryIdentifier(int type, String suffix) {
		Cursor cursor;
		Uri uri;
		String string;
		switch (type) {
			case 0:
				uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
				break;
			case 1:
				uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + suffix);
				break;
			case 2:
				uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + suffix);
				break;
			case 3:
				uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
				break;
			case 4:
				uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + suffix);
				break;
			case 5:
				uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
				break;
			default:
				uri = null;
				break;
		}
		if (uri == null) {
			return null;
		}
		cursor = null;
		string = null;
		try {
			cursor = ((Context) target).getContentResolver().query(uri, null, null, null, null);
			if (cursor != null) {
				if (cursor.moveToNext()) {
					string = cursor.getString(cursor.getColumnIndex("value"));
				}
			} else {
				Log.d("VMS_SDK_DB", "return cursor is null,return");
			}
		} catch (Exception e) {
			Log.e("VMS_SDK_DB", "return cursor is error");
			return null;
		} finally {
			// Closing in finally releases the cursor on every path, including the early return
			// from the catch block.
			if (cursor != null) {
				cursor.close();
			}
		}
		return string;
	}

	/**
	 * Each one-way measure spans a finder pattern's full width of 7 modules, so two measures are
	 * summed and divided by 14. For example, 70 and 68 give 138 / 14 ≈ 9.86. If one direction is
	 * NaN, the other alone is divided by 7.
	 */
	public float estimateModuleSize(ResultPoint pattern, ResultPoint otherPattern) {
		int fromX = (int) pattern.getX();
		int fromY = (int) pattern.getY();
		int toX = (int) otherPattern.getX();
		int toY = (int) otherPattern.getY();
		float moduleSizeOneWay = calculateModuleSizeOneWay(fromX, fromY, toX, toY);
		float moduleSizeOtherWay = calculateModuleSizeOneWay(toX, toY, fromX, fromY);
		return Float.isNaN(moduleSizeOneWay) ? moduleSizeOtherWay / 7.0f : Float.isNaN(moduleSizeOtherWay) ? moduleSizeOneWay / 7.0f : (moduleSizeOneWay + moduleSizeOtherWay) / 14.0f;
	}

	@Override
	public void showSplash(ADBaseSplashActivity activity, FrameLayout container, String placementId, CompressResultCallback callback) {
		AppConfigManager config = AppConfigManager.getInstance();
		// Forwards to the wrapped provider only when ads are not disabled, splash ads are enabled
		// and the device check passes.
		if (!config.isAdDisabled(activity) && config.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
			((SplashAdProvider) target).showSplash(activity, container, placementId, callback);
			return;
		}
		// When ads are off or the device check fails, the callback goes to the main screen at once so the caller
		// does not wait. callback must be non-null here.
		callback.goToMain();
	}

	/**
	 * Searches a window of ±allowanceFactor·moduleSize around the estimate, clamped to the image.
	 * With moduleSize 4, factor 4 and estimatedX 10, allowance is 16, left is 0 and width is
	 * min(w−1, 26) − 0 = 26. The window is rejected if it is narrower or shorter than 3 modules
	 * (12 here).
	 */
	public Candidate findAlignment(float moduleSize, float allowanceFactor, int estimatedX, int estimatedY) throws NotFoundException {
		int allowance = (int) (allowanceFactor * moduleSize);
		int left = Math.max(0, estimatedX - allowance);
		BitMatrix bitMatrix = (BitMatrix) target;
		int regionWidth = Math.min(bitMatrix.getWidth() - 1, estimatedX + allowance) - left;
		float minSize = 3.0f * moduleSize;
		if (regionWidth < minSize) {
			throw NotFoundException.getNotFoundInstance();
		}
		int top = Math.max(0, estimatedY - allowance);
		int regionHeight = Math.min(bitMatrix.getHeight() - 1, estimatedY + allowance) - top;
		if (regionHeight < minSize) {
			throw NotFoundException.getNotFoundInstance();
		}
		FinderSearch search = new FinderSearch(bitMatrix, left, top, regionWidth, regionHeight, moduleSize);
		int startX = search.startX;
		int maxX = search.width + startX;
		int height = search.height;
		int middleY = height / 2 + search.startY;
		BitMatrix image = search.image;
		int[] stateCount = new int[3];
		// Scan rows alternating outward from the middle of the region
		for (int rowIndex = 0; rowIndex < height; rowIndex++) {
			// Row offsets from the middle go 0, −1, +1, −2, +2…, so rows near the estimate are
			// tried first.
			int y = ((rowIndex & 1) == 0 ? (rowIndex + 1) / 2 : -((rowIndex + 1) / 2)) + middleY;
			stateCount[0] = 0;
			stateCount[1] = 0;
			stateCount[2] = 0;
			int x = startX;
			// Leading white is skipped so counting starts on a black pixel.
			while (x < maxX && !image.get(x, y)) {
				x++;
			}
			// stateCount holds the white run before, the black run and the white run after; a
			// black pixel arriving in state 2 closes one white-black-white triple.
			int currentState = 0;
			for (; x < maxX; x++) {
				if (image.get(x, y)) {
					if (currentState == 1) {
						stateCount[1]++;
					} else if (currentState == 2) {
						if (search.matchesRatio(stateCount)) {
							Candidate candidate = search.checkCenter(y, x, stateCount);
							if (candidate != null) {
								return candidate;
							}
						}
						// The trailing white becomes the new leading white and the new black pixel
						// starts the centre run, so overlapping triples are still tested.
						stateCount[0] = stateCount[2];
						stateCount[1] = 1;
						stateCount[2] = 0;
						currentState = 1;
					} else {
						currentState++;
						stateCount[currentState]++;
					}
				} else {
					if (currentState == 1) {
						currentState++;
					}
					stateCount[currentState]++;
				}
			}
			// A triple still open at the row's end is tested with maxX as its end.
			if (search.matchesRatio(stateCount)) {
				Candidate candidate = search.checkCenter(y, maxX, stateCount);
				if (candidate != null) {
					return candidate;
				}
			}
		}
		// If no row confirms a centre, the first candidate held by the search is returned; with
		// none, NotFoundException is thrown.
		ArrayList<Candidate> candidates = search.candidates;
		if (candidates.isEmpty()) {
			throw NotFoundException.getNotFoundInstance();
		}
		return candidates.get(0);
	}

	@Override
	public boolean isAvailable() {
		return ((SplashAdProvider) target).isAvailable();
	}

	// Walks a line (Bresenham) and returns the length of the black-white-black run, or NaN if not found
	public float measureBlackWhiteRun(int fromX, int fromY, int toX, int toY) {
		// Steep lines swap axes so the loop steps one pixel at a time along the longer axis.
		boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
		int mainStart;
		int mainEnd;
		int crossStart;
		int crossEnd;
		if (steep) {
			mainStart = fromY;
			mainEnd = toY;
			crossStart = fromX;
			crossEnd = toX;
		} else {
			mainStart = fromX;
			mainEnd = toX;
			crossStart = fromY;
			crossEnd = toY;
		}
		int mainDelta = Math.abs(mainEnd - mainStart);
		int crossDelta = crossEnd - crossStart;
		int crossDeltaAbs = Math.abs(crossDelta);
		int error = -mainDelta / 2;
		int mainStep = mainStart < mainEnd ? 1 : -1;
		int crossStep = crossStart < crossEnd ? 1 : -1;
		int limit = mainEnd + mainStep;
		int main = mainStart;
		int cross = crossStart;
		int state = 0;
		while (main != limit) {
			int x = steep ? cross : main;
			int y = steep ? main : cross;
			// State 0 ends at the first white pixel, state 1 at the next black and state 2 at the
			// following white. For pixels x=0–2 black, 3–5 white, 6–8 black and 9 white on a line
			// from (0,0), it returns 9.
			if ((state == 1) == ((BitMatrix) target).get(x, y)) {
				if (state == 2) {
					int mainDistance = main - mainStart;
					int crossDistance = cross - crossStart;
					return (float) Math.sqrt(crossDistance * crossDistance + mainDistance * mainDistance);
				}
				state++;
			}
			error += crossDeltaAbs;
			if (error > 0) {
				if (cross == crossEnd) {
					break;
				}
				cross += crossStep;
				error -= mainDelta;
			}
			main += mainStep;
		}
		// Running out of line while in state 2 counts the last black run as ending at limit.
		if (state != 2) {
			return Float.NaN;
		}
		int mainDistance = limit - mainStart;
		return (float) Math.sqrt(crossDelta * crossDelta + mainDistance * mainDistance);
	}

	// Measures the run in both directions from the start point, clamping the opposite end to the image
	public float calculateModuleSizeOneWay(int fromX, int fromY, int toX, int toY) {
		float run = measureBlackWhiteRun(fromX, fromY, toX, toY);
		int otherToX = fromX - (toX - fromX);
		BitMatrix bitMatrix = (BitMatrix) target;
		int otherToY = 0;
		float scaleX;
		if (otherToX < 0) {
			scaleX = (float) fromX / (fromX - otherToX);
			otherToX = 0;
		} else {
			int width = bitMatrix.getWidth();
			if (otherToX >= width) {
				scaleX = (float) (width - 1 - fromX) / (otherToX - fromX);
				otherToX = width - 1;
			} else {
				scaleX = 1.0f;
			}
		}
		int projectedY = (int) (fromY - (toY - fromY) * scaleX);
		float scaleY;
		if (projectedY < 0) {
			scaleY = (float) fromY / (fromY - projectedY);
		} else {
			int height = bitMatrix.getHeight();
			if (projectedY >= height) {
				scaleY = (float) (height - 1 - fromY) / (projectedY - fromY);
				otherToY = height - 1;
			} else {
				otherToY = projectedY;
				scaleY = 1.0f;
			}
		}
		// The start pixel lies in both runs, so 1 is subtracted from their sum.
		return measureBlackWhiteRun(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + run - 1.0f;
	}

	@Override
	public void onConfirm() {
		// Deletes the files of selected items, then leaves edit mode, refreshes the other views
		// and reloads data so the list matches the files left on disk.
		HistoryActivity historyActivity = (HistoryActivity) this.target;
		for (FileItem item : HistoryActivity.getFileAdapter(historyActivity).getData()) {
			if (item.selected) {
				FileUtils.delete(item.file.getPath());
			}
		}
		HistoryActivity.resetEditMode(historyActivity);
		HistoryActivity.updateOtherView(historyActivity);
		historyActivity.initData();
	}

	@Override
	public void onLeftClick(View view) {
		((CommonMoreInfoActivity) target).onBackPressed();
	}

	@Override
	public void onRightClick(View view) {}

	@Override
	public void onTitleClick(View view) {}

	/**
	 * Leaves target null, so a method that uses target fails until target is assigned.
	 */
	public DelegateAdapter() {}
}
