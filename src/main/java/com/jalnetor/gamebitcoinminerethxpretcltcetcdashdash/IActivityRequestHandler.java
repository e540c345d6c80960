package com.jalnetor.gamebitcoinminerethxpretcltcetcdashdash;

/**
 * Interface through which an Application can request changes to the activty.
 */
public interface IActivityRequestHandler {

	/**
	 * The game gets this from its constructor to drive ads in the activity.
	 */
	public void showBannerAds(boolean topCenter, boolean bottomCenter);

	public boolean showVideoAd(boolean showAds);

	public void showOrLoadInterstitial();
}
