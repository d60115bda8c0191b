/*
 * Exercises each page's web client, chrome client, download listener, refresh item and back
 * handling through the WebView shadow. It checks that the refresh item shows progress while a load
 * is under way, that refresh reloads once, and that back walks history before finishing. It also
 * checks that links and downloads are routed as PageLinks decides, and that a link no app can open
 * leaves the page open.
 */
package com.ixmemex.mobilelegendsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PageClientsTest {

	/**
	 * Through this shadow the tests read the clients and listener the page installed, and count
	 * reloads and back steps.
	 */
	private static ShadowWebView webView(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1));
	}

	/**
	 * Searches the view tree depth-first and returns true at the first ProgressBar that is shown.
	 * isShown also requires every ancestor to be visible, so a bar inside a hidden view counts as
	 * not showing.
	 */
	private static boolean showsProgress(View view) {
		if (view instanceof ProgressBar) {
			return view.isShown();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (showsProgress(((ViewGroup) view).getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean showsProgress(Activity page) {
		// Runs queued main-thread work first so the view tree reflects the latest progress state.
		shadowOf(Looper.getMainLooper()).idle();
		return showsProgress(page.getWindow().getDecorView());
	}

	@Test
	public void refreshItemShowsProgressWhileAPageLoads() {
		for (Class<?> type : OpenPageTest.PAGES) {
			ActivityController<? extends SherlockActivity> controller =
					Robolectric.buildActivity(type.asSubclass(SherlockActivity.class)).create();
			SherlockActivity page = controller.get();
			WebView view = (WebView) page.findViewById(R.id.webView1);
			// The load begins before the menu exists; creating the menu replays it.
			webView(page).getWebChromeClient().onProgressChanged(view, 10);
			// Progress 10 is below 100, so showProgress is already true when the remaining
			// lifecycle steps build the menu and the spinner must show.
			controller.start().postCreate(null).resume().visible();
			assertTrue(type.getSimpleName(), showsProgress(page));

			// Makes the next loadUrl run the shadow's success callbacks. The test relies on these
			// ending the progress, which PageChromeClient hides once progress reaches 100.
			webView(page).performSuccessfulPageLoadClientCallbacks();
			view.loadUrl("file:///android_asset/" + type.getSimpleName() + "/index.html");
			assertFalse(type.getSimpleName(), showsProgress(page));

			// Progress 50 is below 100, so a new load after a finished one brings the spinner
			// back.
			webView(page).getWebChromeClient().onProgressChanged(view, 50);
			assertTrue(type.getSimpleName(), showsProgress(page));
		}
	}

	@Test
	public void refreshReloadsThePage() {
		Custompage427147 page = Robolectric.buildActivity(Custompage427147.class).setup().get();
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		// A single click must give exactly one reload.
		assertEquals(1, webView(page).getReloadInvocations());
	}

	@Test
	public void backWalksHistoryThenLeaves() {
		Custompage427148 page = Robolectric.buildActivity(Custompage427148.class).setup().get();
		webView(page).pushEntryToHistory("file:///android_asset/Custompage427148/index.html");
		webView(page).pushEntryToHistory("file:///android_asset/Custompage427148/items.html");
		// Back is sent as a down/up pair. With two history entries the first press calls goBack
		// and the page stays open.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, webView(page).getGoBackInvocations());
		assertFalse(page.isFinishing());
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Now only one entry remains, so the count stays at 1 and the second press finishes the
		// page.
		assertEquals(1, webView(page).getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	@Test
	public void webLinksStayInThePageAndOthersGoToTheAppThatViewsThem() {
		Custompage427146 first = Robolectric.buildActivity(Custompage427146.class).setup().get();
		WebViewClient client = webView(first).getWebViewClient();
		// After setup the page allows navigation, so an http link stays in the WebView and starts
		// nothing.
		assertFalse(client.shouldOverrideUrlLoading(first.webView, "http://example.com/"));
		assertNull(shadowOf(first).getNextStartedActivity());

		Custompage427147 second = Robolectric.buildActivity(Custompage427147.class).setup().get();
		// mailto is not http, https or file, so it leaves as ACTION_VIEW with the link as data.
		assertTrue(webView(second).getWebViewClient().shouldOverrideUrlLoading(second.webView, "mailto:a@b.c"));
		Intent started = shadowOf(second).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("mailto:a@b.c", started.getDataString());

		Custompage427148 third = Robolectric.buildActivity(Custompage427148.class).setup().get();
		// With navigation off, even an https link is handed out.
		third.allowNavigation = false;
		assertTrue(webView(third).getWebViewClient().shouldOverrideUrlLoading(third.webView, "https://example.com/"));
		assertEquals("https://example.com/", shadowOf(third).getNextStartedActivity().getDataString());

		Custompage427149 fourth = Robolectric.buildActivity(Custompage427149.class).setup().get();
		// Once activities are checked, an intent nothing resolves throws
		// ActivityNotFoundException. PageLinks catches it, so the call still returns true and the
		// page keeps running.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertTrue(webView(fourth).getWebViewClient().shouldOverrideUrlLoading(fourth.webView, "market://details?id=x"));
		assertFalse(fourth.isFinishing());
	}

	@Test
	public void downloadGoesToTheAppThatViewsItsUrlAndType() {
		for (Class<?> type : OpenPageTest.PAGES) {
			SherlockActivity page = Robolectric.buildActivity(type.asSubclass(SherlockActivity.class)).setup().get();
			// The user agent, disposition and length are ignored; only the URL and MIME type reach
			// the intent.
			webView(page).getDownloadListener().onDownloadStart("http://example.com/guide.pdf", "agent",
					"attachment", "application/pdf", 1024);
			Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(type.getSimpleName(), Intent.ACTION_VIEW, started.getAction());
			assertEquals("http://example.com/guide.pdf", started.getDataString());
			assertEquals("application/pdf", started.getType());
		}
	}
}
