/*
 * Drives each page under Robolectric to check its title, the asset URL its WebView loads first,
 * the analytics view it reports, and how the navigation extra picks the asset file. It also checks
 * that WebView history and view state survive a recreate. The other test classes reuse PAGES, so
 * every check runs across the same four pages.
 */
package com.ixmemex.mobilelegendsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OpenPageTest {

	/**
	 * The order matters: the page at index i is expected to be titled "Page i+1".
	 */
	static final Class<?>[] PAGES = { Custompage427146.class, Custompage427147.class, Custompage427148.class,
			Custompage427149.class };

	/**
	 * Its value is a path that is joined to the page's asset folder.
	 */
	private static final String EXTRA = "com.ixmemex.mobilelegendsguide.NAVIGATION_PAGE";

	private static String loadedUrl(SherlockActivity page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	@Test
	public void eachPageOpensItsOwnDefaultContentAndReportsItsView() {
		for (int i = 0; i < PAGES.length; i++) {
			String name = PAGES[i].getSimpleName();
			SherlockActivity page = Robolectric.buildActivity(PAGES[i].asSubclass(SherlockActivity.class)).setup().get();
			assertEquals("Page " + (i + 1), page.getSupportActionBar().getTitle());
			// The default is index.html in a folder named after the class, for example
			// Custompage427146/index.html.
			assertEquals("file:///android_asset/" + name + "/index.html", loadedUrl(page));
			boolean reported = false;
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
				// Matches lines such as "view: Custompage427146 (1 sent)". The trailing space
				// stops one page name from matching a longer name that begins with it.
				reported |= item.type == Log.INFO && item.msg.startsWith("view: " + name + " ");
			}
			assertTrue(name + " reported no view", reported);
		}
	}

	@Test
	public void navigationExtraOpensThatAssetPageAndAnEmptyOneTheDefault() {
		// "/tips.html" gives Custompage427148/tips.html under android_asset, and an empty value
		// falls back to index.html.
		Intent intent = new Intent().putExtra(EXTRA, "/tips.html");
		assertEquals("file:///android_asset/Custompage427148/tips.html",
				loadedUrl(Robolectric.buildActivity(Custompage427148.class, intent).setup().get()));
		intent = new Intent().putExtra(EXTRA, "");
		assertEquals("file:///android_asset/Custompage427148/index.html",
				loadedUrl(Robolectric.buildActivity(Custompage427148.class, intent).setup().get()));
	}

	@Test
	public void recreateRestoresWebViewHistory() {
		ActivityController<Custompage427147> controller = Robolectric.buildActivity(Custompage427147.class).setup();
		shadowOf(controller.get().webView).pushEntryToHistory("file:///android_asset/Custompage427147/index.html");
		shadowOf(controller.get().webView).pushEntryToHistory("file:///android_asset/Custompage427147/heroes.html");
		// recreate saves and restores instance state, so the restored WebView must be back on the
		// last pushed entry, heroes.html.
		controller.recreate();
		assertEquals("file:///android_asset/Custompage427147/heroes.html", controller.get().webView.getUrl());
	}

	@Test
	public void eachPageSavesItsViewStateForRecreate() {
		for (Class<?> type : PAGES) {
			Bundle state = new Bundle();
			// Activity keeps its view hierarchy state under this key, so a null bundle means the
			// page saved no view state.
			Robolectric.buildActivity(type.asSubclass(SherlockActivity.class)).setup().saveInstanceState(state);
			assertNotNull(type.getSimpleName(), state.getBundle("android:viewHierarchyState"));
		}
	}
}
