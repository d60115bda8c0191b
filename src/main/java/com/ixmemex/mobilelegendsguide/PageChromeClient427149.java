package com.ixmemex.mobilelegendsguide;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the indeterminate progress on Custompage427149's refresh item while its page loads.
 */
public class PageChromeClient427149 extends WebChromeClient {

	private final Custompage427149 page;

	public PageChromeClient427149(Custompage427149 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		page.showProgress = newProgress < 100;
		if (page.showProgress) {
			page.showRefreshProgress();
		} else {
			page.hideRefreshProgress();
		}
	}
}
