package com.ixmemex.mobilelegendsguide;

import android.app.Activity;
import android.widget.LinearLayout;

import analytics.Analytics;

/**
 * App-wide work at each step of a page's life.
 */
public final class ActivityLifecycleHelper {

	private ActivityLifecycleHelper() {
	}

	/**
	 * With LayoutMode.NONE, the only mode, nothing is placed around the content.
	 */
	public static void setupContentLayout(Activity activity, LinearLayout contentLayout, LayoutMode mode) {
	}

	public static void onStart(Activity activity) {
		Analytics.startSession(activity.getClass().getSimpleName());
	}

	public static void onStop(Activity activity) {
		Analytics.endSession(activity.getClass().getSimpleName());
	}

	// No app-wide work at these steps in this app.
	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onBackPressed(Activity activity) {
	}
}
