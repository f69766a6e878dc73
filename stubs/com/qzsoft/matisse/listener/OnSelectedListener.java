// Stand-in for Matisse's OnSelectedListener (com.qzsoft.matisse fork): told of the selection
// while the user picks. The system picker that stands in for Matisse's grid never reports
// intermediate selections, so it is kept but not called.
package com.qzsoft.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
