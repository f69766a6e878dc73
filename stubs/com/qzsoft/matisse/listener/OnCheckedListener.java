// Stand-in for Matisse's OnCheckedListener (com.qzsoft.matisse fork): told when the "original
// image" box is ticked. The system picker has no such box, so it is kept but not called.
package com.qzsoft.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
