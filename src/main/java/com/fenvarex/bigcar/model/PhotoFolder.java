package com.fenvarex.bigcar.model;

import java.util.List;

/**
 * A folder of pictures from the media library: its name, its path and the pictures in it.
 */
public class PhotoFolder {
    private String name;
    private String dirPath;
    private List<Photo> photoList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public List<Photo> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<Photo> photoList) {
        this.photoList = photoList;
    }
}
