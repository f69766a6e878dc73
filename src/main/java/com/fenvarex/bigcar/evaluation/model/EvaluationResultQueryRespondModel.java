/*
 * Wraps only the rows of the reply, with no total, so paging code cannot learn the full count from
 * it; rows stays null until set.
 */
package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * The reply to an evaluation result query.
 */
public class EvaluationResultQueryRespondModel {
    private List<EvaluationResultQueryModel> rows;

    public List<EvaluationResultQueryModel> getRows() {
        return rows;
    }

    public void setRows(List<EvaluationResultQueryModel> rows) {
        this.rows = rows;
    }
}
