// Stand-in for com.qzsoft.matisse.engine.ImageEngine (a fork of Zhihu's Matisse image picker):
// the thumbnail loader Matisse's own grid uses. The system picker draws its own thumbnails, so
// the stand-in engine has nothing to do.
package com.qzsoft.matisse.engine;

public interface ImageEngine {
}
