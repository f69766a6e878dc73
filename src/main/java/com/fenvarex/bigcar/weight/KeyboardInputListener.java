/*
 * Callbacks for KeyBoardInput: every text change, and reaching maxNum.
 */
package com.fenvarex.bigcar.weight;

public interface KeyboardInputListener {

    void onReceive(String chepai);

    void onSuccess(String chepai);

}
