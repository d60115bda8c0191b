package com.ixmemex.mobilelegendsguide;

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
		return PageLinks.shouldOverrideUrlLoading(page, page.allowNavigation, url);
	}
}
