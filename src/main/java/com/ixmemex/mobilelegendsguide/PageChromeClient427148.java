package com.ixmemex.mobilelegendsguide;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the indeterminate progress on Custompage427148's refresh item while its page loads.
 */
public class PageChromeClient427148 extends WebChromeClient {

	private final Custompage427148 page;

	public PageChromeClient427148(Custompage427148 page) {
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
