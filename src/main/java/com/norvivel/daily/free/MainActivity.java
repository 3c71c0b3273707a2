/*
 * Shows a rewards-style main screen that checks for an active network when the activity is
 * created. With a network, it greets the user, loads two Google interstitials and a banner, and
 * wires six offer buttons plus share and recharge buttons. Without one, it shows a dialog that can
 * only close the activity. Each offer click tries to show one or more interstitials, adds 3 to
 * counter and starts a 20-second timer that then writes counter to balanceView. Closing either
 * Google interstitial reloads it through ads() or ads1(), and onDestroy cancels any timers still
 * pending.
 */
package com.norvivel.daily.free;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

public class MainActivity extends AppCompatActivity {
	
	Button help,Offer1,Offer2,Offer3,Offer4,Offer5,Offer6,offer;
	TextView balanceView;
	/**
	 * Balance in rupees, starting at 3, and the only shared state the offer buttons change. Each
	 * offer click adds 3 at once, but the text view shows it only when a timer ends.
	 */
	int counter=3;
	private GoogleApiClient client;
	private GoogleApiClient client2;
	private InterstitialAd interstitial;
	private InterstitialAd interstitial1;
	Button share,recharge;
	/**
	 * Holds only timers still counting down. Each timer removes itself in onFinish, and onDestroy
	 * cancels the rest.
	 */
	List<CountDownTimer> timers=new ArrayList<CountDownTimer>();

	/**
	 * Starts a fresh 20-second timer on every call, so several clicks leave several timers
	 * running; onDestroy cancels them. Each one writes whatever counter holds when it ends, not the
	 * value at click time. For example, starting from 3, two quick clicks make counter 9, and both
	 * timers then show Rs.9.
	 */
	protected void delay()
	{
		CountDownTimer timer = new CountDownTimer(20000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				// Removal and the loop in onDestroy both run on the main thread, so they never
				// interleave.
				timers.remove(this);

				balanceView.setText(" Your Current Balance is Rs." + counter);


			}
		};
		timers.add(timer);
		timer.start();
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_main);

		//Network Check
		ConnectivityManager cn= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nf=cn.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no default network exists, so the null test must
		// come first. The views, ads and listeners are set up only on this branch.
		if(nf != null && nf.isConnected())
		{

			// Welcome Alert Dialog
			AlertDialog.Builder alertDailog = new AlertDialog.Builder(
					MainActivity.this);

			alertDailog.setTitle("WELCOME");

			alertDailog.setMessage("Download the displaying apps and Talktime will be provided once we get the confirmation from the advertiser.. ");



			alertDailog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					// Only dismisses the welcome dialog. show() does not block, so the ad loading
					// below has already started.
					dialog.cancel();
				}
			});
			alertDailog.show();


			// Create the interstitial.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("YOUR_AD_UNIT_ID_1");


			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);

			// Set the AdListener.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					ads();
				}
			});


			interstitial1 = new InterstitialAd(this);
			interstitial1.setAdUnitId("YOUR_AD_UNIT_ID_2");


			// Create ad request.
			AdRequest adRequest1 = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitial1.loadAd(adRequest1);

			// Set the AdListener.
			interstitial1.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					ads1();
				}
			});


			AdView mAdView = findViewById(R.id.adView2);
			AdRequest adRequest2 = new AdRequest.Builder().build();

			mAdView.loadAd(adRequest2);

			// One third-party interstitial shared by offers 2, 4, 5 and 6. It is final so the
			// anonymous listeners can capture it.
			final Interstitial interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");


			balanceView=findViewById(R.id.textView);

			Offer1=findViewById(R.id.button2);
			Offer1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// showInterstitial() shows nothing if the interstitial has not finished loading, yet the
					// balance below is still credited.
					showInterstitial();
					counter+=3;
					delay();
					Toast.makeText(MainActivity.this, "Follow the app",
							Toast.LENGTH_LONG).show();
				}


			});

			Offer2=findViewById(R.id.button);
			Offer2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Every click issues a new load followed at once by a show request on the same
					// shared instance.
					interstitial_Ad.loadAd();
					interstitial_Ad.showAd();


					counter+=3;
					delay();
					Toast.makeText(MainActivity.this, "Follow the app",
							Toast.LENGTH_LONG).show();
				}
			});

			Offer3=findViewById(R.id.button3);
			Offer3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Offer3 uses the second Google interstitial, whose close handler reloads it
					// through ads1().
					showInterstitial1();


					counter+=3;
					delay();
					Toast.makeText(MainActivity.this, "Follow the app",
							Toast.LENGTH_LONG).show();
				}
			});

			Offer4=findViewById(R.id.button4);
			Offer4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Offer4 asks for the first Google interstitial and the shared third-party one
					// in a single click.
					showInterstitial();
					interstitial_Ad.loadAd();
					interstitial_Ad.showAd();
					counter+=3;
					delay();
					Toast.makeText(MainActivity.this, "Follow the app",
							Toast.LENGTH_LONG).show();
				}
			});

			Offer5=findViewById(R.id.button5);
			Offer5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Offer5 pairs the second Google interstitial with the shared third-party one.
					showInterstitial1();
					interstitial_Ad.loadAd();
					interstitial_Ad.showAd();

					counter+=3;
					delay();
					Toast.makeText(MainActivity.this, "Follow the app",
							Toast.LENGTH_LONG).show();
				}
			});

			Offer6=findViewById(R.id.button6);
			Offer6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					interstitial_Ad.loadAd();
					interstitial_Ad.showAd();

					counter+=3;
					delay();
					Toast.makeText(MainActivity.this, "Follow the app",
							Toast.LENGTH_LONG).show();
				}
			});

			share=findViewById(R.id.share);
			share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent shareIntent = new Intent(Intent.ACTION_SEND);

					// The string equals Intent.ACTION_SEND, so this repeats the action the
					// constructor already set.
					shareIntent.setAction("android.intent.action.SEND");

					shareIntent.setType("text/plain");

					shareIntent.putExtra(Intent.EXTRA_TEXT,
							"Hi friends just now i found a New app called Msent talktime Get unlimited Recharge daily with New usefull apps...https://play.google.com/store/apps/details?id=com.norvivel.daily.free");

					// The send intent is started directly, without a chooser wrapped around it.
					startActivity(shareIntent);


				}
			});
			recharge=findViewById(R.id.button7);
			recharge.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the rate activity of this package. No extras are passed, so it does
					// not receive counter.
					Intent i=new Intent(MainActivity.this,rate.class);
					startActivity(i);
				}
			});
			
		}
		else
			{
			// Show Exit if network not  available
				
			AlertDialog.Builder alertDailogBuilder = new AlertDialog.Builder(
					MainActivity.this);
			
			alertDailogBuilder.setTitle("No Internet connection found ");
			
			// Because the dialog is not cancelable, back presses and outside touches leave it
			// open. The EXIT button is the only way to close it, and it finishes the activity.
			alertDailogBuilder
					.setMessage("Please check your connection and try again")
					.setCancelable(false)
					
					.setPositiveButton("EXIT",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {
									MainActivity.this.finish();
								}
							});
			
			AlertDialog alertDialog = alertDailogBuilder.create();
			alertDialog.show();

			
			}

		// Built after the network branch, so it runs whether or not a connection was found.
		client2 = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

    }

	/**
	 * Starts a fresh request for the first interstitial. It is called from onAdClosed so that the
	 * ad just shown gets replaced.
	 */
	public void ads() {
		AdRequest adRequest = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest);
	}

	public void ads1() {
		AdRequest adRequest = new AdRequest.Builder().build();

		interstitial1.loadAd(adRequest);
	}

	/**
	 * Calls show() only once loading has finished. Otherwise it returns quietly, and callers go on
	 * crediting the balance either way.
	 */
	public void showInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Same rule as showInterstitial(), for the second interstitial.
	 */
	public void showInterstitial1() {
		if (interstitial1.isLoaded()) {
			interstitial1.show();
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling before super.onDestroy keeps any pending onFinish from writing to balanceView
		// after the activity is gone.
		for (CountDownTimer timer : timers)
			timer.cancel();
		super.onDestroy();
	}

	}
