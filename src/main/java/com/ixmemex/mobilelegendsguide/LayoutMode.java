package com.ixmemex.mobilelegendsguide;

/**
 * What ActivityLifecycleHelper places around a page's content.
 */
public enum LayoutMode {
	NONE
}
