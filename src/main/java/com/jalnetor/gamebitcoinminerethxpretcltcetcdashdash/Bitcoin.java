/*
 * Holds one pair of coordinates, set once in the constructor and never changed or computed on.
 */
package com.jalnetor.gamebitcoinminerethxpretcltcetcdashdash;

/**
 * A dropped bitcoin: where it is drawn, in drawing coordinates.
 */
public class Bitcoin {
	private final int x, y;

	public Bitcoin(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
