package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * Reply of the duty log lists (dutyLog/dutyLogList, dutyLog/reportFinished). The whole reply is parsed into it: data is the page of rows and total the number of rows the
 * query matches over all pages.
 */
public class TollStationDutyLogRespondModel {
    private List<TollStationDutyLogData> data;
    private int total;

    public List<TollStationDutyLogData> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
