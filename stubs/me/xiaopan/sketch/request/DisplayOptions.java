// Stand-in for me.xiaopan.sketch.request.DisplayOptions (the Sketch image library): the
// placeholder images a SketchImageView shows while an image loads and when it cannot be shown.
package me.xiaopan.sketch.request;

public class DisplayOptions {

    private int loadingImage;
    private int errorImage;

    public DisplayOptions setLoadingImage(int drawableResId) {
        this.loadingImage = drawableResId;
        return this;
    }

    public DisplayOptions setErrorImage(int drawableResId) {
        this.errorImage = drawableResId;
        return this;
    }

    /** 0 when none was set. */
    public int getLoadingImage() {
        return loadingImage;
    }

    /** 0 when none was set. */
    public int getErrorImage() {
        return errorImage;
    }
}
