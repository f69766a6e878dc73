/*
 * Callback with one hook for each button of a two-button alert.
 */
package com.fenvarex.bigcar.interfaces;

public interface StrongAlertListener {
    void onLeftBtnClick();

    void onRightBtnClick();
}
