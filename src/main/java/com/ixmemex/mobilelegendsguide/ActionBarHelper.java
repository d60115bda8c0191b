package com.ixmemex.mobilelegendsguide;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up and menu items shared by all pages.
 */
public final class ActionBarHelper {

	private ActionBarHelper() {
	}

	/**
	 * The theme the activity runs with: its own from the manifest, else the application's.
	 */
	public static int resolveThemeId(Activity activity) {
		try {
			ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
			return info.getThemeResource();
		} catch (PackageManager.NameNotFoundException e) {
			return activity.getApplicationInfo().theme;
		}
	}

	public static void setupActionBar(ActionBar actionBar, boolean displayHomeAsUp, int icon) {
		actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUp);
		actionBar.setIcon(icon);
	}

	/**
	 * Sets the bar's background to the one that the theme's action bar style gives.
	 */
	public static void applyTheme(Context context, ActionBar actionBar, int themeId) {
		TypedArray theme = context.obtainStyledAttributes(themeId, new int[] { R.attr.actionBarStyle });
		int barStyle = theme.getResourceId(0, 0);
		theme.recycle();
		if (barStyle == 0) {
			return;
		}
		// Before API 14 the style sets the library's background, from then on the platform's.
		TypedArray bar = context.obtainStyledAttributes(barStyle, new int[] { android.R.attr.background, R.attr.background });
		Drawable background = bar.hasValue(1) ? bar.getDrawable(1) : bar.getDrawable(0);
		bar.recycle();
		if (background != null) {
			actionBar.setBackgroundDrawable(background);
		}
	}

	public static void refreshTheme(ActionBar actionBar, int themeId) {
		if (actionBar != null) {
			applyTheme(actionBar.getThemedContext(), actionBar, themeId);
		}
	}

	public static void addCommonMenuItems(MenuInflater menuInflater, Menu menu) {
		menuInflater.inflate(R.menu.common_menu, menu);
	}

	/**
	 * Handles the common items; returns false for any other item.
	 */
	@SuppressWarnings("deprecation")
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
