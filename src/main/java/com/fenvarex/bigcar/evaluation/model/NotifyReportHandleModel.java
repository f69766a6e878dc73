/*
 * Holds a total count together with a list of finished entries as NotifyHandlerData and a list of
 * unfinished entries as plain strings.
 */
package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

public class NotifyReportHandleModel {
    /**
     * total is set on its own rather than derived from the lists' sizes, and both lists stay null
     * until set.
     */
    private int total;// 总数
    // 完成明细
    private List<NotifyHandlerData> finished;
    // 未完成明细
    private List<String> unfinished;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NotifyHandlerData> getFinished() {
        return finished;
    }

    public void setFinished(List<NotifyHandlerData> finished) {
        this.finished = finished;
    }

    public List<String> getUnfinished() {
        return unfinished;
    }

    public void setUnfinished(List<String> unfinished) {
        this.unfinished = unfinished;
    }
}
