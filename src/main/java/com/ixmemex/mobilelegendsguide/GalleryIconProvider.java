package com.ixmemex.mobilelegendsguide;

import android.content.Context;

/**
 * Finds the app's drawables by name.
 */
public class GalleryIconProvider {

	/**
	 * Returns the id of the drawable with this name, or 0 when there is none.
	 */
	public int getIcon(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
