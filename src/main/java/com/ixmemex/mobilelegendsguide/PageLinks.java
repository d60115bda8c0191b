package com.ixmemex.mobilelegendsguide;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Link and download handling shared by the pages' web clients and download listeners.
 */
public final class PageLinks {

	private PageLinks() {
	}

	/**
	 * Keeps web and file links in the page while it allows navigation (returns false); hands any
	 * other link to the app that views it (returns true).
	 */
	public static boolean shouldOverrideUrlLoading(Activity page, boolean allowNavigation, String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		if (allowNavigation && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
				|| "file".equalsIgnoreCase(scheme))) {
			return false;
		}
		view(page, new Intent(Intent.ACTION_VIEW, uri));
		return true;
	}

	/**
	 * Hands a download to the app that views its URL and type.
	 */
	public static void viewDownload(Activity page, String url, String mimetype) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		view(page, intent);
	}

	private static void view(Activity page, Intent intent) {
		try {
			page.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No app views it; the page stays as it is.
		}
	}
}
