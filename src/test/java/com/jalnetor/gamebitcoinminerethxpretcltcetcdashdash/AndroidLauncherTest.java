/*
 * Starts AndroidLauncher under Robolectric on a 640x360 dp screen at xhdpi density and checks the
 * layout it builds and how its banners are shown and hidden. start() gives each test a fresh
 * activity, which setup() takes through creation to a visible, laid-out state. Banner visibility
 * changes are posted to the main looper and only take effect when it is idled, so each check
 * follows an idle().
 */
package com.jalnetor.gamebitcoinminerethxpretcltcetcdashdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
public class AndroidLauncherTest {
	private AndroidLauncher launcher;

	@Before
	public void start() {
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	@Test
	public void startsFullscreenWithTheGameUnderABannerAtTopAndBottom() {
		// The content frame's first child is the launcher's own layout, whose children come in
		// drawing order.
		ViewGroup layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(3, layout.getChildCount());
		View game = layout.getChildAt(0);
		assertSame(((AndroidGraphics) Gdx.graphics).getView(), game);
		// 640x360 dp at xhdpi's 2 px per dp is the 1280x720 px the game view must fill.
		assertEquals(1280, game.getWidth());
		assertEquals(720, game.getHeight());
		// 320x50 dp at 2 px a dp, centred, drawn after the game: at the top, then at the bottom.
		assertSame(launcher.adView, layout.getChildAt(1));
		assertSame(launcher.adView2, layout.getChildAt(2));
		for (View banner : new View[] {launcher.adView, launcher.adView2}) {
			// (1280 - 640) / 2 = 320 centres a 640 px wide banner.
			assertEquals(320, banner.getLeft());
			assertEquals(640, banner.getWidth());
			assertEquals(100, banner.getHeight());
		}
		assertEquals(0, launcher.adView.getTop());
		assertEquals(720, launcher.adView2.getBottom());
	}

	@Test
	public void showBannerAdsHidesAndShowsBothBannersOnTheUiThread() {
		launcher.showBannerAds(false, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, launcher.adView.getVisibility());
		assertEquals(View.GONE, launcher.adView2.getVisibility());

		// A bare message 2 must leave both hidden banners as they are.
		launcher.handler.sendEmptyMessage(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, launcher.adView.getVisibility());
		assertEquals(View.GONE, launcher.adView2.getVisibility());

		launcher.showBannerAds(true, true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, launcher.adView.getVisibility());
		assertEquals(View.VISIBLE, launcher.adView2.getVisibility());
	}
}
