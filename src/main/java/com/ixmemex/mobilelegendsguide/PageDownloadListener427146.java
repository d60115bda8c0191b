package com.ixmemex.mobilelegendsguide;

import android.webkit.DownloadListener;

/**
 * Hands Custompage427146's downloads to the app that views their URL and type.
 */
public class PageDownloadListener427146 implements DownloadListener {

	private final Custompage427146 page;

	public PageDownloadListener427146(Custompage427146 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		PageLinks.viewDownload(page, url, mimetype);
	}
}
