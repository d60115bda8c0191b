package com.ixmemex.mobilelegendsguide;

import android.webkit.DownloadListener;

/**
 * Hands Custompage427149's downloads to the app that views their URL and type.
 */
public class PageDownloadListener427149 implements DownloadListener {

	private final Custompage427149 page;

	public PageDownloadListener427149(Custompage427149 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		PageLinks.viewDownload(page, url, mimetype);
	}
}
