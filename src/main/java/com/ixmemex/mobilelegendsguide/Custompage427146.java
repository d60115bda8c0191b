/*
 * Shows one guide page in a WebView under a Sherlock action bar. The page comes from one of three
 * sources, in order: a bundled asset named by an intent extra, the history saved before the
 * activity was recreated, or a URL from a string resource. onCreate resolves the theme, sets up
 * the action bar, the WebView clients, settings and download listener, and then picks the page.
 * The lifecycle callbacks forward to ActivityLifecycleHelper and pause or resume the WebView and
 * cookie syncing along with the activity. The refresh menu item reloads the page and can hold a
 * progress spinner, but only after onCreateOptionsMenu has run.
 */
package com.ixmemex.mobilelegendsguide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage427146 extends SherlockActivity {

	/**
	 * Assigned in onCreate and null before that, which invokeWebViewMethod and
	 * onOptionsItemSelected check for.
	 */
	WebView webView;
	/**
	 * Null until onCreateOptionsMenu finds the refresh item, so showing or hiding progress does
	 * nothing before the menu is built.
	 */
	private MenuItem refreshItem;
	/**
	 * Static, so every instance of this activity shares one provider.
	 */
	private static GalleryIconProvider galleryHelper = new GalleryIconProvider();

	/**
	 * -1 means not yet resolved; onCreate fills it once and onStart reuses it.
	 */
	int themeId = -1;
	private int pendingIndex = -1;
	boolean allowNavigation = true;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	/**
	 * Private and never reassigned here, so onCreate sets all four zoom settings to true.
	 */
	private boolean zoomEnabled = true;

	 // Calls a no-argument WebView method by name, ignoring it where the platform lacks it.
	 private void invokeWebViewMethod(String methodName) {
         if (webView != null) {
                 try {
                         // getMethod finds only public methods, and an exception thrown by the
                         // invoked method is swallowed through InvocationTargetException, so
                         // callers never see a failure.
                         Method method = WebView.class.getMethod(methodName);
                         method.invoke(webView);
                 } catch (NoSuchMethodException e) {
                 } catch (IllegalAccessException e) {
                 } catch (InvocationTargetException e) {
                 }
         }
	 }

	/**
	 * Replaces the refresh icon with an indeterminate progress layout; hideRefreshProgress clears
	 * the action view to restore the icon.
	 */
	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		// The helper runs before super, because super.onBackPressed may finish the activity.
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage427146);

		if (themeId == -1) {
			themeId = ActionBarHelper.resolveThemeId(this);
		}

		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, galleryHelper.getIcon(this, "gallery"));
			ActionBarHelper.applyTheme(this, actionBar, themeId);
		}

		// Must run before onPause and onResume call CookieSyncManager.getInstance, which throws
		// IllegalStateException if no instance was created.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);

		// Set web chrome and view clients
		webView.setWebChromeClient(new PageChromeClient427146(this));

		// Geolocation is turned on only when geolocationEnabled is already true at this point; it
		// defaults to false.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new PageWebClient427146(this));

		webView.getSettings().setJavaScriptEnabled(true);
  		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
  		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState and PluginState exist only from API level 8, so older devices skip this
		// call.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

		// zoom
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new PageDownloadListener427146(this));

		String url = "";

		Intent intent = getIntent();
		if (intent != null) {
			url = intent.getStringExtra("com.ixmemex.mobilelegendsguide.NAVIGATION_PAGE");
		}

		if (url != null && !url.equals("")) {
			url = "file:///android_asset/Custompage427146" + url;
			webView.loadUrl(url);
		} else {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Custompage427146_webview_content));
			}
		}

		ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
		AnalyticsHelper.trackActivity(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 0 builds a dialog, through DialogFactory; any other id gets the platform
		// default.
		switch(id) {
		case 0:
			return DialogFactory.createDialog(this);
		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addCommonMenuItems(menuInflater, menu);
		// Kept so that showRefreshProgress can change the item later; if showProgress is already
		// true, the spinner appears as soon as the menu exists.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgress) {
			showRefreshProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back steps through WebView history first and returns true to consume the key, so the
		// activity stays open while there is an earlier page.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Refresh is reported as handled even when there is no WebView to reload.
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			return true;
		default:
			// Other items go to ActionBarHelper first, then to the superclass.
			if (ActionBarHelper.handleMenuItem(this, item)) {
				return true;
			}
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		// Pauses the WebView where the platform exposes onPause, and stops cookie syncing while in
		// the background; onResume reverses both.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Views and managed dialogs are saved by super, then WebView history; onCreate restores the
		// history only when no page extra is given.
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		// onStart follows onCreate, so themeId is already resolved here.
		ActionBarHelper.refreshTheme(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}

}
