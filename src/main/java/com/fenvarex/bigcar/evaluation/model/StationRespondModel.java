package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * The reply of the home statistics for a management user: one entry per station.
 */
public class StationRespondModel {
    private List<StationModel> data;

    public List<StationModel> getData() {
        return data;
    }

    public void setData(List<StationModel> data) {
        this.data = data;
    }
}
