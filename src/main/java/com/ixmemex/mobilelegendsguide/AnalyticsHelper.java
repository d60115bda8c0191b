package com.ixmemex.mobilelegendsguide;

import android.app.Activity;

import analytics.Analytics;

/**
 * Reports the pages' views to the analytics service.
 */
public final class AnalyticsHelper {

	private AnalyticsHelper() {
	}

	public static void trackActivity(Activity activity) {
		Analytics.sendView(activity.getClass().getSimpleName());
	}
}
