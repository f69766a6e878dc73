package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * Reply of the daily inspection lists (dailyPatrol/dailyPatrolList, dailyPatrol/reportFinished). The whole reply is parsed into it: data is the page of rows and total the number of rows the
 * query matches over all pages.
 */
public class DailyInspectionRespondModel {
    private List<DailyInspectionData> data;
    private int total;

    public List<DailyInspectionData> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
