package com.ixmemex.mobilelegendsguide;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file links in Custompage427147 while it allows navigation; hands any other link
 * to the app that views it.
 */
public class PageWebClient427147 extends WebViewClient {

	private final Custompage427147 page;

	public PageWebClient427147(Custompage427147 page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return PageLinks.shouldOverrideUrlLoading(page, page.allowNavigation, url);
	}
}
