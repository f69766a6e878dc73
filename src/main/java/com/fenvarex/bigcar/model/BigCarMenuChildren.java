/*
 * Describes one child menu entry by an int resource id, a name, an int parent id and an int image
 * value, with plain accessors.
 */
package com.fenvarex.bigcar.model;

public class BigCarMenuChildren {
    private int resourceId;
    private String resourceName;
    /**
     * This links the child to a parent entry's id, but no check is made that the parent exists,
     * and it defaults to 0.
     */
    private int parentId;
    /**
     * The image value is an int, like the one in BigCarMenu, and not a path string.
     */
    private int imagePath;

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getImagePath() {
        return imagePath;
    }

    public void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }
}
