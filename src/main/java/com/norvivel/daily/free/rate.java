/*
 * Shows the rate screen and, when its rate view is tapped, sends an ACTION_VIEW intent for the
 * app's Play Store page so the system can open it in a Store app or browser.
 */
package com.norvivel.daily.free;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class rate extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rate);
		findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.norvivel.daily.free")));
			}
		});
	}
}
