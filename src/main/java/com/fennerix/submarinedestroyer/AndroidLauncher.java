/*
 * Hosts the libGDX SubmarineGame in an Android activity and answers the game's PlatformInfo calls.
 * onCreate creates the analytics tracker and builds a banner AdView. It then makes the window
 * fullscreen and places the game's view inside a RelativeLayout that can later also hold the ad.
 * Ad requests from the game become Message codes sent to a Handler, which moves the ad view to a
 * corner or removes it; after disableAds no further codes are sent. Purchase and purchase-status
 * calls pass straight to gameCore, so they need onCreate to have finished first.
 */
package com.fennerix.submarinedestroyer;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;

public class AndroidLauncher extends AndroidApplication implements PlatformInfo {
	private SubmarineGame			gameCore;
	private AdView					adView;

	private RelativeLayout			adLayout;

	/**
	 * Message.what codes shared by the show and hide methods and the handler's switch: 0 hides and
	 * 1 to 4 pick a corner, and any other code falls to the default case and changes nothing.
	 */
	private final int				topRightPosition		= 1;
	private final int				bottomRightPosition	= 2;
	private final int				bottomLeftPosition	= 3;
	private final int				topLeftPosition			= 4;
	private final int				hiddenPosition			= 0;

	/**
	 * Once set it is never cleared, so after disableAds the hide and show methods send nothing and
	 * the ad stays removed.
	 */
	private Boolean					adsDisabled					= false;

	/**
	 * Static and assigned in onCreate; onResume and logException both use it, so they need
	 * onCreate to have reached the tracker setup.
	 */
	private static Tracker			tracker;
	private static GoogleAnalytics	analytics;

	/**
	 * The ad view starts hidden and outside any layout; it appears only when the handler adds it
	 * at a corner. Requests made from the listed test devices are served as test ads.
	 */
	private void initAds ()
	{
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager ().getDefaultDisplay ().getMetrics (dm);

		adView = new AdView (this);
		adView.setVisibility (View.INVISIBLE);
		adView.setBackgroundColor (Color.BLACK);
		adView.setAdUnitId ("YOUR_AD_UNIT_ID");
		adView.setAdSize (AdSize.BANNER);

		AdRequest.Builder adRequestBuilder = new AdRequest.Builder ();
		adRequestBuilder.addTestDevice ("15569C4C001E4E9C11D0D4724906AA9F");
		adRequestBuilder.addTestDevice ("9A36792770928B07CED428E859FFE439");
		adRequestBuilder.addTestDevice ("44A90E7FED227FBF8A6DE9794944FB53");
		adRequestBuilder.addTestDevice ("B71C78081EADB9964C10A34988308B79");
		adRequestBuilder.addTestDevice ("E1D1597EC5057AA521AA7A7D197655E6");
		adRequestBuilder.addTestDevice ("48363F10074CE044877E4713ED621EB7");
		adRequestBuilder.addTestDevice ("7FC4A92B3526DE2FB42272669F430E52");
		adView.loadAd (adRequestBuilder.build ());
	}

	/**
	 * Opens a store page through a market: URI; startActivity throws ActivityNotFoundException if
	 * no installed app handles that scheme.
	 */
	@Override public void rateSubmarineDestroyer ()
	{
		Intent intent = new Intent (Intent.ACTION_VIEW);
		intent.setData (Uri.parse ("market://details?id=com.fennerix.submarinedestroyer"));
		startActivity (intent);
	}

	@Override public void rateSpaceTruckin ()
	{
		Intent intent = new Intent (Intent.ACTION_VIEW);
		intent.setData (Uri.parse ("market://details?id=com.fennerix.spacetruckin"));
		startActivity (intent);
	}

	@Override public void openFeedback ()
	{
		// The page name comes from the feedback_page string resource and is appended to a fixed
		// base address.
		String feedbackUrl = "http://www.app-feedback.example/feedback/" + getResources ().getString (R.string.feedback_page);

		Intent intent = new Intent (Intent.ACTION_VIEW);
		intent.setData (Uri.parse (feedbackUrl));
		startActivity (intent);
	}

	/**
	 * This and the three checks below read purchase flags from gameCore, which is null until
	 * onCreate has built it.
	 */
	@Override public Boolean isSpeedPurchased ()
	{
		return gameCore.getIncreaseSpeedPurchased ();
	}

	@Override public Boolean isDepthChargeCountPurchased ()
	{
		return gameCore.getDepthChargeCountPurchased ();
	}

	@Override public Boolean isLoadedDepthChargesPurchased ()
	{
		return gameCore.getLoadedDepthChargesPurchased ();
	}

	@Override public Boolean isLoadTimePurchased ()
	{
		return gameCore.getLoadTimePurchased ();
	}

	@Override public Boolean isAppUpgradeAvailable ()
	{
		// Always reports that no upgrade is available.
		return false;
	}

	@Override public String getApplicationKey ()
	{
		return getString (R.string.application_key4);
	}

	/**
	 * Sends a non-fatal exception hit whose description StandardExceptionParser builds from the
	 * current thread's name and the exception.
	 */
	@Override public void logException(Exception e) {
		tracker.send(new HitBuilders.ExceptionBuilder().setDescription(new StandardExceptionParser(this, null).getDescription(Thread.currentThread().getName(), e)).setFatal(false).build());
	}

	@Override protected void onActivityResult (int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult (requestCode, resultCode, data);
	}

	@Override public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);

		try
		{
			analytics = GoogleAnalytics.getInstance(this);

			tracker = analytics.newTracker(R.xml.global_tracker);

			initAds ();
			adLayout = new RelativeLayout (this);
			// A window feature must be requested before any content is set, which is why this
			// precedes setContentView below.
			requestWindowFeature (Window.FEATURE_NO_TITLE);
			getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow ().clearFlags (WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

			AndroidApplicationConfiguration config = new AndroidApplicationConfiguration ();

			// The game gets this activity as its platform, so its calls to the ad, store and
			// purchase methods come back here.
			gameCore = new SubmarineGame (this, StringResourceFactory.create (getResources ()));
			// initializeForView returns the game's rendering view. Adding it first keeps it
			// beneath the ad, which the handler adds later and which is therefore drawn on top.
			adLayout.addView (initializeForView (gameCore, config));
			getPackageManager ();

			setContentView (adLayout);
		}
		catch (Exception e)
		{
			// A setup failure is reported instead of crashing the activity; the layout may then
			// never become the content view.
			logException (e);
		}
	}

	@Override public void onDestroy ()
	{
		super.onDestroy ();

		// adView can still be null if onCreate failed before initAds ran.
		if (adView != null) {adView.destroy ();}
	}

	@Override protected void onResume ()
	{
		super.onResume ();

		// Each resume reports one screen view under the fixed name MainActivity.
		tracker.setScreenName ("MainActivity");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override public void onStart ()
	{
		super.onStart ();
	}

	/**
	 * A Handler created without arguments binds to the Looper of the thread constructing the
	 * activity, so layout changes run there whichever thread the game calls the ad methods from.
	 */
	protected Handler handler = new Handler ()
	{
		@Override public void handleMessage (Message msg)
		{
			if (adView != null)
			{
				switch (msg.what)
				{
					// Removing the view without re-adding it takes the ad off screen; GONE also
					// keeps it from taking layout space.
					case hiddenPosition:
						adLayout.removeView (adView);
						adView.setVisibility (View.GONE);
						break;

					// Each corner case removes the ad first, because addView throws if the view
					// already has a parent; removeView does nothing when the view is not a child.
					// For example, code 1 adds the ad at the top right, and a following code 3
					// removes it and re-adds it at the bottom left.
					case topRightPosition:
					{
						adLayout.removeView (adView);
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						params.addRule (RelativeLayout.ALIGN_PARENT_TOP);
						params.addRule (RelativeLayout.ALIGN_PARENT_RIGHT);
						adLayout.addView (adView, params);
						adView.setVisibility (View.VISIBLE);
					} break;

					case bottomRightPosition:
					{
						adLayout.removeView (adView);
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						params.addRule (RelativeLayout.ALIGN_PARENT_BOTTOM);
						params.addRule (RelativeLayout.ALIGN_PARENT_RIGHT);
						adLayout.addView (adView, params);
						adView.setVisibility (View.VISIBLE);
					} break;

					case bottomLeftPosition:
					{
						adLayout.removeView (adView);
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						params.addRule (RelativeLayout.ALIGN_PARENT_BOTTOM);
						params.addRule (RelativeLayout.ALIGN_PARENT_LEFT);
						adLayout.addView (adView, params);
						adView.setVisibility (View.VISIBLE);
					} break;

					case topLeftPosition:
					{
						adLayout.removeView (adView);
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						params.addRule (RelativeLayout.ALIGN_PARENT_TOP);
						params.addRule (RelativeLayout.ALIGN_PARENT_LEFT);
						adLayout.addView (adView, params);
						adView.setVisibility (View.VISIBLE);
					} break;

					default: break;
				}
			}
		}
	};

	/**
	 * The flag is read on the caller's thread; the layout change happens later, when the handler
	 * processes the message.
	 */
	@Override public void hideAd ()
	{
		if (!adsDisabled) {handler.sendEmptyMessage (hiddenPosition);}
	}

	@Override public void showAdTopRight ()
	{
		if (!adsDisabled) {handler.sendEmptyMessage (topRightPosition);}
	}

	@Override public void showAdBottomRight ()
	{
		if (!adsDisabled) {handler.sendEmptyMessage (bottomRightPosition);}
	}

	@Override public void showAdBottomLeft ()
	{
		if (!adsDisabled) {handler.sendEmptyMessage (bottomLeftPosition);}
	}

	@Override public void showAdTopLeft ()
	{
		if (!adsDisabled) {handler.sendEmptyMessage (topLeftPosition);}
	}

	@Override public void purchaseSpeed ()
	{
		gameCore.purchaseSpeed ();
	}

	@Override public void purchaseDepthChargeCount ()
	{
		gameCore.purchaseDepthChargeCount ();
	}

	@Override public void purchaseLoadedDepthCharges ()
	{
		gameCore.purchaseLoadedDepthCharges ();
	}

	@Override public void restorePurchases ()
	{
		gameCore.restorePurchases ();
	}

	@Override public void purchaseLoadTime ()
	{
		gameCore.purchaseLoadTime ();
	}

	/**
	 * Sends one last hide before the flag blocks all later messages, so an ad shown earlier is
	 * removed.
	 */
	@Override public void disableAds ()
	{
		if (!adsDisabled)
		{
			adsDisabled = true;
			handler.sendEmptyMessage (hiddenPosition);
		}
	}
}
