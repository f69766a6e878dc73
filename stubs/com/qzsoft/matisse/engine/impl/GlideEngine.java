// Stand-in for com.qzsoft.matisse.engine.impl.GlideEngine (a fork of Zhihu's Matisse image
// picker): Matisse's Glide thumbnail loader, not needed by the system picker.
package com.qzsoft.matisse.engine.impl;

import com.qzsoft.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
