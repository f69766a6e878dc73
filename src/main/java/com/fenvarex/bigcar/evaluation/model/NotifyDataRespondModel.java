package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * The reply to a task notification list request: one page of rows and the total.
 */
public class NotifyDataRespondModel {
    private int total;
    private List<NotifyItemData> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NotifyItemData> getRows() {
        return rows;
    }

    public void setRows(List<NotifyItemData> rows) {
        this.rows = rows;
    }
}
