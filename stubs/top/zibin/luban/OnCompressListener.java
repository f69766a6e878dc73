// Stand-in for top.zibin.luban.OnCompressListener (the Luban image compression library).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Called before an image is compressed. */
    void onStart();

    /** Called with the compressed file, or with the original when it was small enough. */
    void onSuccess(File file);

    /** Called when an image cannot be compressed. */
    void onError(Throwable e);
}
