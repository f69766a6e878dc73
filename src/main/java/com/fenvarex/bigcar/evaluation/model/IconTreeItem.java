/*
 * Generic tree-node payload that pairs a caller-chosen DATA value and a text with three drawable
 * resource ids, one each for an expanded group, a collapsed group and a node.
 */
package com.fenvarex.bigcar.evaluation.model;

import android.support.annotation.DrawableRes;

public class IconTreeItem<DATA> {
    @DrawableRes private int groupIconExpanded;
    @DrawableRes private int groupIconCollapsed;
    @DrawableRes private int nodeIcon;
    private DATA data;
    private String text;

    public int getGroupIconExpanded() {
        return groupIconExpanded;
    }

    public void setGroupIconExpanded(int groupIconExpanded) {
        this.groupIconExpanded = groupIconExpanded;
    }

    public int getGroupIconCollapsed() {
        return groupIconCollapsed;
    }

    public void setGroupIconCollapsed(int groupIconCollapsed) {
        this.groupIconCollapsed = groupIconCollapsed;
    }

    public int getNodeIcon() {
        return nodeIcon;
    }

    public void setNodeIcon(int nodeIcon) {
        this.nodeIcon = nodeIcon;
    }

    public DATA getData() {
        return data;
    }

    public void setData(DATA data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
