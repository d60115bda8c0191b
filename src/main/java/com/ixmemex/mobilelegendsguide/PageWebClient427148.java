package com.ixmemex.mobilelegendsguide;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file links in Custompage427148 while it allows navigation; hands any other link
 * to the app that views it.
 */
public class PageWebClient427148 extends WebViewClient {

	private final Custompage427148 page;

	public PageWebClient427148(Custompage427148 page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return PageLinks.shouldOverrideUrlLoading(page, page.allowNavigation, url);
	}
}
