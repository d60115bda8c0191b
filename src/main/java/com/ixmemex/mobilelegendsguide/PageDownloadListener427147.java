package com.ixmemex.mobilelegendsguide;

import android.webkit.DownloadListener;

/**
 * Hands Custompage427147's downloads to the app that views their URL and type.
 */
public class PageDownloadListener427147 implements DownloadListener {

	private final Custompage427147 page;

	public PageDownloadListener427147(Custompage427147 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		PageLinks.viewDownload(page, url, mimetype);
	}
}
