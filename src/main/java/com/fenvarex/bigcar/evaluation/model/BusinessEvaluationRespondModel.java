package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * The reply to a business evaluation list request: one page of records and the total.
 */
public class BusinessEvaluationRespondModel {
    private int total;
    private List<BusinessEvaluationData> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BusinessEvaluationData> getData() {
        return data;
    }

    public void setData(List<BusinessEvaluationData> data) {
        this.data = data;
    }
}
