/*
 * Checks on every page in OpenPageTest.PAGES that selecting the About menu item is consumed and
 * shows a dialog with the app name, version and an OK button. A second test checks that an item
 * outside the common menu is not consumed and shows no dialog.
 */
package com.ixmemex.mobilelegendsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.Window;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void aboutShowsTheAppNameAndVersionOnEachPage() {
		for (Class<?> type : OpenPageTest.PAGES) {
			SherlockActivity page = Robolectric.buildActivity(type.asSubclass(SherlockActivity.class)).setup().get();
			RoboMenu menu = new RoboMenu(page);
			// Building the options panel menu directly fills the RoboMenu with the page's items,
			// so findItem can locate About without a real action bar.
			page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
			MenuItem about = menu.findItem(R.id.about);
			assertEquals("About", about.getTitle().toString());
			assertTrue(page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, about));
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(type.getSimpleName(), dialog.isShowing());
			// The expected text is about_text formatted with the app name and the test build's
			// version name.
			assertEquals("Mobile Legends Guide\nVersion 1.0", shadowOf(dialog).getMessage().toString());
			assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
			// Each page's dialog is closed before the next page is built and checked.
			dialog.dismiss();
		}
	}

	@Test
	public void anItemThatIsNotCommonIsNotConsumed() {
		Custompage427146 page = Robolectric.buildActivity(Custompage427146.class).setup().get();
		// Home must fall through to false, and no dialog may appear as a side effect.
		assertFalse(shadowOf(page).clickMenuItem(android.R.id.home));
		assertNull(ShadowDialog.getLatestDialog());
	}
}
