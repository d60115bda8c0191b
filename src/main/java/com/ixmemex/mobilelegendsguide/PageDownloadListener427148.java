package com.ixmemex.mobilelegendsguide;

import android.webkit.DownloadListener;

/**
 * Hands Custompage427148's downloads to the app that views their URL and type.
 */
public class PageDownloadListener427148 implements DownloadListener {

	private final Custompage427148 page;

	public PageDownloadListener427148(Custompage427148 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		PageLinks.viewDownload(page, url, mimetype);
	}
}
