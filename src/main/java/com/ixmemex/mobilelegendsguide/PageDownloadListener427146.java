package com.ixmemex.mobilelegendsguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		try {
			page.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No app views this download.
		}
	}
}
