package com.ixmemex.mobilelegendsguide;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file links in Custompage427149 while it allows navigation; hands any other link
 * to the app that views it.
 */
public class PageWebClient427149 extends WebViewClient {

	private final Custompage427149 page;

	public PageWebClient427149(Custompage427149 page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return PageLinks.shouldOverrideUrlLoading(page, page.allowNavigation, url);
	}
}
