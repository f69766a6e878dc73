// Stand-in for me.xiaopan.sketch.SketchImageView (the Sketch image library): an ImageView that
// shows the image at a file path, a file:// or content:// Uri (decoded on the calling thread) or
// an http(s) URL (fetched on a worker thread), scaled down to about the screen size, with the
// options' loading image meanwhile and their error image when it cannot be shown. There is no
// pinch zoom: setZoomEnabled does nothing.
package me.xiaopan.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.xiaopan.sketch.request.DisplayOptions;

public class SketchImageView extends ImageView {

    private DisplayOptions options;
    /** The uri of the latest displayImage call; a late download for an older one is dropped. */
    private String currentUri;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(DisplayOptions options) {
        this.options = options;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
    }

    public void displayImage(final String uri) {
        currentUri = uri;
        if (options != null && options.getLoadingImage() != 0) {
            setImageResource(options.getLoadingImage());
        }
        if (uri == null || uri.isEmpty()) {
            showError(uri, null);
            return;
        }
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    Exception error = null;
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
                        try {
                            bitmap = decode(readAll(connection.getInputStream()));
                        } finally {
                            connection.disconnect();
                        }
                    } catch (IOException e) {
                        error = e;
                    }
                    final Bitmap result = bitmap;
                    final Exception failure = error;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (uri.equals(currentUri)) {
                                show(uri, result, failure);
                            }
                        }
                    });
                }
            }, "SketchImageView").start();
            return;
        }
        Bitmap bitmap = null;
        Exception error = null;
        try {
            InputStream in = uri.startsWith("content://")
                    ? getContext().getContentResolver().openInputStream(Uri.parse(uri))
                    : new FileInputStream(uri.startsWith("file://") ? Uri.parse(uri).getPath() : uri);
            bitmap = decode(readAll(in));
        } catch (IOException e) {
            error = e;
        }
        show(uri, bitmap, error);
    }

    private void show(String uri, Bitmap bitmap, Exception error) {
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            showError(uri, error);
        }
    }

    private void showError(String uri, Exception error) {
        Log.w("SketchImageView", "cannot display " + uri, error);
        if (options != null && options.getErrorImage() != 0) {
            setImageResource(options.getErrorImage());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Decodes with a power-of-two sample size that brings the image down near the screen size. */
    private Bitmap decode(byte[] data) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int maxSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int sampleSize = 1;
        while (maxSide > 0 && Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
