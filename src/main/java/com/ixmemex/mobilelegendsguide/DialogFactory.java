/*
 * Builds the About dialog: the about_text string is filled with the app name and the package's
 * version name, and a single OK button that has no listener closes it.
 */
package com.ixmemex.mobilelegendsguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

/**
 * Builds the pages' About dialog.
 */
public final class DialogFactory {

	private DialogFactory() {
	}

	public static AlertDialog createDialog(Activity activity) {
		String version;
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the version is left blank and the dialog is still
			// built.
			version = "";
		}
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.about)
				.setMessage(activity.getString(R.string.about_text, activity.getString(R.string.app_name), version))
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
