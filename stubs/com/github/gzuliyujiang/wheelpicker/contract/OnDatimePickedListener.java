// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener (gzuliyujiang's
// AndroidPicker wheel picker): told the date and time the user picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
