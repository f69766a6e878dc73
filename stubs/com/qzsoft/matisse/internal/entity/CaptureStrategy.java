// Stand-in for com.qzsoft.matisse.internal.entity.CaptureStrategy (a fork of Zhihu's Matisse
// image picker): where Matisse's camera tile stores a photo. The system picker has no camera
// tile, so the values are only kept.
package com.qzsoft.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
