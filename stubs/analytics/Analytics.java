/*
 * Stand-in for the hosted analytics service, which cannot be had here. It keeps the open sessions
 * and the views sent in memory and logs each under the tag "Analytics"; nothing leaves the device.
 */
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Analytics {

	private static final String TAG = "Analytics";
	private static final Set<String> openSessions = new LinkedHashSet<String>();
	private static final List<String> views = new ArrayList<String>();

	private Analytics() {
	}

	public static void startSession(String page) {
		openSessions.add(page);
		Log.i(TAG, "session opened: " + page + " (" + openSessions.size() + " open)");
	}

	public static void endSession(String page) {
		openSessions.remove(page);
		Log.i(TAG, "session closed: " + page + " (" + openSessions.size() + " open)");
	}

	public static void sendView(String page) {
		views.add(page);
		Log.i(TAG, "view: " + page + " (" + views.size() + " sent)");
	}
}
