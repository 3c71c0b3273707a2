/*
 * Checks MainActivity under Robolectric: the dialog it raises on start with and without a network,
 * the ads and delayed balance credit behind the offer buttons, and the intents sent by share and
 * recharge, including the rate screen's Store link. Each test builds a fresh activity through
 * start(). Ad displays are counted from log lines, and time-dependent steps are driven by idling
 * the main looper instead of waiting.
 */
package com.norvivel.daily.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Play Store URL that the share text must end with and the rate screen's link must equal.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.norvivel.daily.free";

	MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	String balance(MainActivity a) {
		return a.balanceView.getText().toString();
	}

	/**
	 * Ads log each display as the message "shown <id>"; this drops the six-character prefix and
	 * returns the ids in display order.
	 */
	List<String> shownAds() {
		List<String> shown = new ArrayList<>();
		for (ShadowLog.LogItem l : ShadowLog.getLogs())
			if (l.msg.startsWith("shown ")) shown.add(l.msg.substring(6));
		return shown;
	}

	@Test
	public void startOnline() {
		MainActivity a = start();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("WELCOME", shadowOf(d).getTitle());
		assertTrue(shadowOf(d).getMessage().toString().startsWith("Download the displaying apps"));
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets any work queued by the click run before the dialog and balance are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		assertEquals(" Your Current Balance is Rs.3", balance(a));
	}

	@Test
	public void startOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the activity takes its offline path.
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity a = start();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Internet connection found ", shadowOf(d).getTitle());
		assertFalse(shadowOf(d).isCancelable());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// On the offline dialog, the positive button ends the whole activity, not just the dialog.
		assertTrue(a.isFinishing());
	}

	@Test
	public void offersShowAdsAndCreditAfterTwentySeconds() {
		MainActivity a = start();
		// Clicks all six offers, which together are expected to show eight interstitials in the
		// order listed below.
		for (int id : new int[] {R.id.button2, R.id.button, R.id.button3, R.id.button4, R.id.button5, R.id.button6})
			a.findViewById(id).performClick();
		assertEquals("Follow the app", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("YOUR_AD_UNIT_ID_1", "YOUR_APPNEXT_PLACEMENT_ID", "YOUR_AD_UNIT_ID_2",
				"YOUR_AD_UNIT_ID_1", "YOUR_APPNEXT_PLACEMENT_ID", "YOUR_AD_UNIT_ID_2", "YOUR_APPNEXT_PLACEMENT_ID",
				"YOUR_APPNEXT_PLACEMENT_ID"), shownAds());
		// Credit is deferred: after 19 seconds of idled time the balance is still Rs.3, and only
		// at 20 seconds does it reach Rs.21, 18 more than at the start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertEquals(" Your Current Balance is Rs.3", balance(a));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(" Your Current Balance is Rs.21", balance(a));
	}

	@Test
	public void closedInterstitialReloads() {
		MainActivity a = start();
		a.Offer1.performClick();
		// show() marks the ad unloaded and fires onAdClosed, so a second display of the same unit
		// proves the activity's close handler loads the ad again.
		a.Offer1.performClick();
		assertEquals(Arrays.asList("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_1"), shownAds());
	}

	@Test
	public void shareSendsStoreText() {
		MainActivity a = start();
		a.share.performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		// Sharing goes out as a plain-text ACTION_SEND, so the user picks the target app.
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertEquals("text/plain", i.getType());
		assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith("apps..." + STORE));
	}

	@Test
	public void rechargeOpensRateWhichOpensStore() {
		MainActivity a = start();
		a.recharge.performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(rate.class.getName(), i.getComponent().getClassName());
		// The rate activity is built from the intent that recharge sent, and its rate view must
		// then open the Store page.
		rate r = Robolectric.buildActivity(rate.class, i).setup().get();
		r.findViewById(R.id.rate).performClick();
		i = shadowOf(r).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(STORE, i.getDataString());
	}
}
