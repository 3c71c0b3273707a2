// Stand-in for the Google Play services app indexing API.
package com.google.android.gms.appindexing;

public class AppIndex {
	/**
	 * A plain Object here; the real API is an Api instance.
	 */
	public static final Object API = new Object();
}
