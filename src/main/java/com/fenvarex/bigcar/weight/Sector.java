/*
 * Holds one pie wedge for RingView: its colour, plus a start angle and sweep angle in degrees as
 * passed to Canvas.drawArc.
 */
package com.fenvarex.bigcar.weight;

public class Sector {

    private int color;
	private int startAngel;
	private int sweepAngel;
	
	public int getStartAngel() {
		return startAngel;
	}
	public void setStartAngel(int startAngel) {
		this.startAngel = startAngel;
	}
	public int getColor() {
		return color;
	}
	public void setColor(int color) {
		this.color = color;
	}
	public int getSweepAngel() {
		return sweepAngel;
	}
	public void setSweepAngel(int sweepAngel) {
		this.sweepAngel = sweepAngel;
	}

}
