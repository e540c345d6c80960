/*
 * Runs a scene driven by taps. Each touch adds a randomly shaped solid polygon near the touch
 * point, plays a hit sound and fires a particle burst there. One touch in fifty also drops a coin
 * with a win sound. create loads the assets and registers this object for input, touchDown appends
 * to the mines and wins lists, render redraws everything each frame, and dispose frees what create
 * made.
 */
package com.jalnetor.gamebitcoinminerethxpretcltcetcdashdash;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class JalneTorGame extends ApplicationAdapter implements InputProcessor{
	SpriteBatch batch;
	Texture img,bit;
    Texture textureSolid;
	Sound hit,win;
	/**
	 * This list gains one entry per touch, and render draws each entry every frame.
	 */
	List<PolygonSprite> mines;
	List<Bitcoin> wins;
	PolygonSpriteBatch polyBatch;
	PolygonSprite poly;
    private IActivityRequestHandler myRequestHandler;
	ParticleEffect pe;

	public JalneTorGame(IActivityRequestHandler handler) {
		myRequestHandler = handler;
	}

	@Override
	public void create () {
		batch = new SpriteBatch();
		img = new Texture("background.jpg");
		bit = new Texture("bitcoin.png");

		// This one-pixel texture is the flat fill for every polygon. The Pixmap can be freed once
		// the Texture has been built from it.
		Pixmap pix = new Pixmap(1, 1, Pixmap.Format.LuminanceAlpha);
		pix.setColor(0xDEADBEFF);
		pix.fill();
        textureSolid = new Texture(pix);
		pix.dispose();
		mines = new ArrayList<PolygonSprite>();
		wins = new ArrayList<Bitcoin>();
		polyBatch = new PolygonSpriteBatch();
		hit = Gdx.audio.newSound(Gdx.files.internal("hammer.wav"));
		win = Gdx.audio.newSound(Gdx.files.internal("win.wav"));

		pe=new ParticleEffect();
		pe.load(Gdx.files.internal("hit.particles"), Gdx.files.internal(""));


		// Without this registration, touchDown would never be called.
		Gdx.input.setInputProcessor(this);

	}

	@Override
	public void render () {
		// The clear colour is hidden at once by the full-screen background drawn after it.
		Gdx.gl.glClearColor(1, 0, 0, 1);//RGBA and a = alpha (doesn't matter here)
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		pe.update(Gdx.graphics.getDeltaTime());
		batch.begin();
		batch.draw(img, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.end();
		// Polygon sprites need their own batch, so the sprite batch is ended first. This order
		// puts the polygons above the background and below the coins and particles.
		polyBatch.begin();
		for(PolygonSprite mine : mines) {
			mine.draw(polyBatch);
		}

		polyBatch.end();

		batch.begin();
		for(Bitcoin b : wins) {
			// Coins are drawn at a tenth of the texture's size, which matches the offset touchDown
			// uses to centre them.
			batch.draw(bit, b.getX(), b.getY(), bit.getWidth()/10,bit.getHeight()/10);
		}
		pe.draw(batch);
		batch.end();


	}
	
	@Override
	public void dispose () {
		batch.dispose();
		img.dispose();
		bit.dispose();
		textureSolid.dispose();
		polyBatch.dispose();
		hit.dispose();
		win.dispose();
		pe.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Random ran = new Random();
		// 2% chance to drop a bitcoin at the touch point
		if(ran.nextInt(100) < 2) {
			// Flips y, since touch coordinates start at the top and drawing starts at the bottom.
			// Then it centres the coin: a 200x200 texture and a touch at (100, 300) on an 800-high
			// screen gives (90, 490).
			wins.add(new Bitcoin(screenX - bit.getWidth() / 10 / 2, Gdx.graphics.getHeight() - screenY - bit.getHeight() / 10 / 2));
			win.play();
		}
        // The code builds eight vertices, each shifted from the touch point by 0 to width/10 - 1
        // pixels right and 0 to height/20 - 1 pixels down, then flipped in y. The indices use only
        // vertices 0 to 3, as triangles 0-1-2 and 0-2-3. On an 800x600 screen with a touch at
        // (100, 200), x falls in 100..179 and y in 371..400. A screen narrower than 10 or shorter
        // than 20 pixels gives nextInt a zero bound, which throws.
        PolygonRegion polyReg = new PolygonRegion(new TextureRegion(textureSolid),
                new float[] {
						ran.nextInt(Gdx.graphics.getWidth() / 10) + screenX,
						Gdx.graphics.getHeight() - (ran.nextInt(Gdx.graphics.getHeight() / 20) + screenY),
                        ran.nextInt(Gdx.graphics.getWidth() / 10) + screenX,
						Gdx.graphics.getHeight() - (ran.nextInt(Gdx.graphics.getHeight() / 20) + screenY),
                        ran.nextInt(Gdx.graphics.getWidth() / 10) + screenX,
						Gdx.graphics.getHeight() - (ran.nextInt(Gdx.graphics.getHeight() / 20) + screenY),
                        ran.nextInt(Gdx.graphics.getWidth() / 10) + screenX,
						Gdx.graphics.getHeight() - (ran.nextInt(Gdx.graphics.getHeight() / 20) + screenY),
                        ran.nextInt(Gdx.graphics.getWidth() / 10) + screenX,
						Gdx.graphics.getHeight() - (ran.nextInt(Gdx.graphics.getHeight() / 20) + screenY),
                        ran.nextInt(Gdx.graphics.getWidth() / 10) + screenX,
						Gdx.graphics.getHeight() - (ran.nextInt(Gdx.graphics.getHeight() / 20) + screenY),
						ran.nextInt(Gdx.graphics.getWidth() / 10) + screenX,
						Gdx.graphics.getHeight() - (ran.nextInt(Gdx.graphics.getHeight() / 20) + screenY),
						ran.nextInt(Gdx.graphics.getWidth() / 10) + screenX,
						Gdx.graphics.getHeight() - (ran.nextInt(Gdx.graphics.getHeight() / 20) + screenY)},
                new short[] {
                        0, 1, 2,
                        0, 2, 3});

        PolygonSprite poly = new PolygonSprite(polyReg);
        // The vertices are already in screen coordinates, so the origin stays at 0,0, and the
        // white tint keeps the texture's own colour.
        poly.setOrigin(0,0);
        poly.setColor(Color.WHITE);
		mines.add(poly);
		hit.play();

		// Only the first emitter is moved, to a random point in the same range as the vertices.
		// start then restarts the one shared effect.
		pe.getEmitters().first().setPosition(ran.nextInt(Gdx.graphics.getWidth() / 10) + screenX, Gdx.graphics.getHeight() - (ran.nextInt(Gdx.graphics.getHeight() / 20) + screenY));
		pe.start();




		// Returning false leaves the touch unmarked as handled.
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
