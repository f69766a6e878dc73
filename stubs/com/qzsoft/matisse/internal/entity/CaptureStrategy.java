// Stand-in for com.qzsoft.matisse.internal.entity.CaptureStrategy (a fork of Zhihu's Matisse
// image picker): where Matisse's camera tile stores a photo. The system picker has no camera
// tile, so the values are dropped.
package com.qzsoft.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
    }
}
