package com.ixmemex.mobilelegendsguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the page named by -Dpage= (with the optional -Dnavigation= extra) under Robolectric, the
 * host here, drives it to resumed and prints its action bar's title and the URL its WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		String name = "com.ixmemex.mobilelegendsguide." + System.getProperty("page", "Custompage427146");
		Intent intent = new Intent().setClassName("com.ixmemex.mobilelegendsguide", name);
		String navigation = System.getProperty("navigation");
		if (navigation != null) {
			intent.putExtra("com.ixmemex.mobilelegendsguide.NAVIGATION_PAGE", navigation);
		}
		SherlockActivity page = Robolectric.buildActivity(Class.forName(name).asSubclass(SherlockActivity.class), intent)
				.setup().get();
		System.out.println("title: " + page.getSupportActionBar().getTitle());
		System.out.println("url: " + shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
	}
}
