/*
 * Describes one circle to draw: its radius, the Sector list drawn on it, whether a centre axis is
 * drawn and in which colour, and the circle's own colour. Ordering between circles uses the radius
 * only.
 */
package com.fenvarex.bigcar.model;

import com.fenvarex.bigcar.weight.Sector;

import java.util.List;

public class Circle implements Comparable<Circle> {
    private int radius; // 半径
    private List<Sector> sectors;
    private boolean needAxis; // 是否需要中轴线
    private int axisColor; // 中轴线颜色

    private int cirCleColor; // 圆的颜色

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public List<Sector> getSectors() {
        return sectors;
    }

    public void setSectors(List<Sector> sectors) {
        this.sectors = sectors;
    }

    public boolean isNeedAxis() {
        return needAxis;
    }

    public void setNeedAxis(boolean needAxis) {
        this.needAxis = needAxis;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public void setAxisColor(int axisColor) {
        this.axisColor = axisColor;
    }

    public int getCirCleColor() {
        return cirCleColor;
    }

    public void setCirCleColor(int cirCleColor) {
        this.cirCleColor = cirCleColor;
    }

    // 按半径从大到小排序
    @Override
    public int compareTo(Circle circle) {
        // Example: this radius 30 and the other 10 give 10 - 30 = -20, so this circle comes before
        // the smaller one; equal radii give 0.
        return circle.getRadius() - this.getRadius();
    }
}
