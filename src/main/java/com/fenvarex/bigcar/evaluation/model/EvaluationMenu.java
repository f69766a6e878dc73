package com.fenvarex.bigcar.evaluation.model;

/**
 * One entry of the evaluation home's menu grids: a title over a subtitle, an icon and a badge count.
 */
public class EvaluationMenu {
    private String title;
    private String subTile;
    private int imagePath;
    private int dotNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTile() {
        return subTile;
    }

    public void setSubTile(String subTile) {
        this.subTile = subTile;
    }

    public int getImagePath() {
        return imagePath;
    }

    public void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }

    public int getDotNum() {
        return dotNum;
    }

    public void setDotNum(int dotNum) {
        this.dotNum = dotNum;
    }
}
