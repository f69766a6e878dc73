package com.fenvarex.bigcar.evaluation.model;

/**
 * The data of the takeover reply (dutyLog/takeoverDetail). checkStatus tells what the station's
 * previous shift left: "1" a handover to receive, "2" and "4" a handover already received, "3"
 * none. The log itself, nested under data, is read by the callers on their own.
 */
public class TakeoverDetailModel {
    private String checkStatus;

    public String getCheckStatus() {
        return checkStatus;
    }
}
