/*
 * Describes one menu entry by an int id, a name, an int image value and an int parent id, all set
 * and read through plain accessors.
 */
package com.fenvarex.bigcar.model;

public class BigCarMenu {
    private int id;
    private String name;
    /**
     * This field is an int despite its name, so it holds a number and not a path string.
     */
    private int imagePath;
    /**
     * This points to another entry's id; nothing here checks that such an entry exists, and the
     * default is 0.
     */
    private int parentId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImagePath() {
        return imagePath;
    }

    public void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
