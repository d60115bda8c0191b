package com.ixmemex.mobilelegendsguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file links in Custompage427146 while it allows navigation; hands any other link
 * to the app that views it.
 */
public class PageWebClient427146 extends WebViewClient {

	private final Custompage427146 page;

	public PageWebClient427146(Custompage427146 page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		if (page.allowNavigation && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
				|| "file".equalsIgnoreCase(scheme))) {
			return false;
		}
		try {
			page.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			// No app views this link; the page stays as it is.
		}
		return true;
	}
}
