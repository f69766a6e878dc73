package com.fenvarex.bigcar.model;

/**
 * One tab of the home screen's bottom bar: its title, and its icon when selected and when not.
 */
public class BigCarBottomBarEntity {
    private String title;
    private int selectedIcon;
    private int normalIcon;

    public BigCarBottomBarEntity(String title, int selectedIcon, int normalIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getNormalIcon() {
        return normalIcon;
    }
}
