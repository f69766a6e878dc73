package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * Reply of the on-site inspection lists (sceneCheck/sceneCheckList, sceneCheck/reportFinished). The whole reply is parsed into it: data is the page of rows and total the number of rows the
 * query matches over all pages.
 */
public class OnSiteInspectionRespondModel {
    private List<OnSiteInspectionData> data;
    private int total;

    public List<OnSiteInspectionData> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
