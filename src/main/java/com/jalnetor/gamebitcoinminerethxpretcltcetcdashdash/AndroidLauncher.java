/*
 * Shows the libGDX game full screen and lays two banner ads over it, one at the top centre and one
 * at the bottom centre. The game asks for changes to the banners through the request-handler
 * interface. Those requests reach the views through a Handler.
 */
package com.jalnetor.gamebitcoinminerethxpretcltcetcdashdash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AndroidLauncher extends AndroidApplication implements IActivityRequestHandler {
	protected AdView adView,adView2;

	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		// Create a layout to add the views
		RelativeLayout layout = new RelativeLayout(this);

		// Hide the window title.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The fullscreen flag hides the status bar, and clearing the forced-not-fullscreen flag
		// stops it from overriding that.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// Create the libgdx View
		View gameView = initializeForView(new JalneTorGame(this));

		// Each banner builds its own ad request and starts loading before it is attached to the
		// layout.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setAdSize(AdSize.BANNER);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		adView2 = new AdView(this);
		adView2.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		adView2.setAdSize(AdSize.BANNER);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		adView2.loadAd(adRequest2);


		// Add the libgdx view
		layout.addView(gameView);

		// Add the ad to the top.
		RelativeLayout.LayoutParams adParams =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The game view was added first, so both banners, added later, are drawn above it.
		layout.addView(adView,adParams);


		// Add banner2 at the bottom.
		RelativeLayout.LayoutParams adParams2 =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(adView2,adParams2);


		// Add everything to the screen.
		setContentView(layout);
	}

	/**
	 * This handler is created while the activity is being constructed, so it is bound to the main
	 * thread. Messages sent from the game's render thread are handled there, where views may be
	 * changed. Each case acts on both banners together, and any other message code is ignored.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
				case HIDE_ADS:
					adView.setVisibility(View.GONE);
					adView2.setVisibility(View.GONE);
					break;
				case SHOW_ADS:
					adView.setVisibility(View.VISIBLE);
					adView2.setVisibility(View.VISIBLE);
					break;
			}
		}
	};


	@Override
	public void showBannerAds(boolean topCenter, boolean bottomCenter) {
		// Both banners are shown if either flag is true and hidden if both are false, so the flags
		// never select a single banner.
		handler.sendEmptyMessage(topCenter || bottomCenter ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void showOrLoadInterstitial() {

	}

	@Override
	public boolean showVideoAd(boolean waitForLoadIfFalse) {
		return false;
	}

}
