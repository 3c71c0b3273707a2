/*
 * Runs MainActivity through its full setup lifecycle under Robolectric, then writes the newest
 * alert dialog and the text of nine of its views to standard output.
 */
package com.norvivel.daily.free;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// Starts MainActivity as Android does and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The dialog raised while the activity starts is read back as the most recent alert
		// dialog.
		ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		System.out.println(d.getTitle() + ": " + d.getMessage());
		for (TextView v : new TextView[] {a.balanceView, a.Offer1, a.Offer2, a.Offer3, a.Offer4, a.Offer5, a.Offer6, a.share, a.recharge})
			System.out.println(v.getText());
	}
}
