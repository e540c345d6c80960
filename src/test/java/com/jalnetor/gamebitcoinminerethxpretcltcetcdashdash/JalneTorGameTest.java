/*
 * Drives JalneTorGame through AndroidGraphics on a 720x1280 surface, with GL and EGL answered by
 * the gpu shadows and the EGL stubs. startOnASurface builds the launcher, then creates and sizes
 * the surface by hand before any frame is drawn. tap sends a down and then an up to the game view
 * and draws one frame, since libGDX hands queued touches to the game while drawing. frame also
 * checks that the frame counter moved by exactly one. The tests read the game's fields img, bit,
 * pe, mines and wins directly.
 */
package com.jalnetor.gamebitcoinminerethxpretcltcetcdashdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.google.android.gles_jni.GLImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the device's part: makes the surface, draws frames and taps the game view. */
@RunWith(RobolectricTestRunner.class)
public class JalneTorGameTest {
	private static final int WIDTH = 720, HEIGHT = 1280;

	private final GLImpl gl = new GLImpl();
	private AndroidGraphics graphics;
	private JalneTorGame game;

	@Before
	public void startOnASurface() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) Gdx.graphics;
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
		game = (JalneTorGame) launcher.getApplicationListener();
	}

	private void frame() {
		long frameId = graphics.getFrameId();
		graphics.onDrawFrame(gl);
		assertEquals(frameId + 1, graphics.getFrameId());
	}

	private void tap(int x, int y) {
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
			graphics.getView().dispatchTouchEvent(event);
			event.recycle();
		}
		frame();
	}

	/**
	 * Checks a y-up GL point against a box a tenth of the width wide and a twentieth of the height
	 * tall, running right and down from the y-down tap: a tap at (13, 23) allows x in [13, 85) and
	 * y in (1193, 1257].
	 */
	private static void assertInTapBox(int x, int y, float vertexX, float vertexY) {
		assertTrue(vertexX >= x && vertexX < x + WIDTH / 10);
		assertTrue(vertexY <= HEIGHT - y && vertexY > HEIGHT - y - HEIGHT / 20);
	}

	@Test
	public void createLoadsTheAssetsAndAFrameRenders() {
		assertTrue(game.img.getWidth() > 0);
		assertEquals(200, game.bit.getWidth());
		assertTrue(game.pe.getEmitters().size >= 1);
		frame();
	}

	@Test
	public void eachTapAddsAPolygonAndMovesTheBurstBelowRightOfIt() {
		for (int i = 1; i <= 50; i++) {
			int x = i * 13, y = i * 23;
			tap(x, y);
			// Each tap adds exactly one mine, kept in tap order.
			assertEquals(i, game.mines.size());
			float[] vertices = game.mines.get(i - 1).getRegion().getVertices();
			// 16 floats are eight x, y vertex pairs.
			assertEquals(16, vertices.length);
			for (int v = 0; v < vertices.length; v += 2) {
				assertInTapBox(x, y, vertices[v], vertices[v + 1]);
			}
			ParticleEmitter burst = game.pe.getEmitters().first();
			assertInTapBox(x, y, burst.getX(), burst.getY());
		}
		frame();
	}

	@Test
	public void aCoinDropsNowAndThenCentredOnItsTap() {
		// A 2% chance: 800 taps all without a coin happen about once in ten million runs.
		for (int i = 0; i < 800; i++) {
			// The modulos keep every tap inside x 100 to 699 and y 300 to 1199.
			int x = 100 + i % 600, y = 300 + i % 900, coins = game.wins.size();
			tap(x, y);
			if (game.wins.size() > coins) {
				// A tap at (100, 300) gives (90, 970): half the 20 px coin off, y flipped.
				assertEquals(x - 10, game.wins.get(coins).getX());
				assertEquals(HEIGHT - y - 10, game.wins.get(coins).getY());
			}
		}
		assertTrue(game.wins.size() > 0);
	}
}
