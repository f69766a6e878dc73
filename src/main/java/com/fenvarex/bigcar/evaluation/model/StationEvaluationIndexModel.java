package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * The reply to the confirmed indicator query of a station.
 */
public class StationEvaluationIndexModel {
    private List<EvaluatinIndexModel.EvaluatinIndex> data;

    public List<EvaluatinIndexModel.EvaluatinIndex> getData() {
        return data;
    }

    public void setData(List<EvaluatinIndexModel.EvaluatinIndex> data) {
        this.data = data;
    }
}
