/*
 * Per-station statistics record holding an organisation id and name, an audit completion ratio as
 * text, finished and unfinished report and audit counts, and a total count, all through plain
 * accessors.
 */
package com.fenvarex.bigcar.evaluation.model;

/**站点数据模型**/
public class StationModel {
    private String orgId;
    private String orgName;
    /**
     * auditRatio is stored, not computed: nothing here derives it from auditFinished and
     * auditUnfinished, so it can disagree with them.
     */
    private String auditRatio;// 审核完成率
    /**
     * The counts are boxed Integer and default to null, so assigning an unset one to an int
     * unboxes it and throws NullPointerException.
     */
    private Integer reportFinished;// 填报完成
    private Integer reportUnfinished;// 填报未完成
    private Integer auditFinished;// 审核完成
    private Integer auditUnfinished;// 审核未完成
    /**
     * count is independent of the four counters and is not checked against their sums.
     */
    private Integer count;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getAuditRatio() {
        return auditRatio;
    }

    public void setAuditRatio(String auditRatio) {
        this.auditRatio = auditRatio;
    }

    public Integer getReportFinished() {
        return reportFinished;
    }

    public void setReportFinished(Integer reportFinished) {
        this.reportFinished = reportFinished;
    }

    public Integer getReportUnfinished() {
        return reportUnfinished;
    }

    public void setReportUnfinished(Integer reportUnfinished) {
        this.reportUnfinished = reportUnfinished;
    }

    public Integer getAuditFinished() {
        return auditFinished;
    }

    public void setAuditFinished(Integer auditFinished) {
        this.auditFinished = auditFinished;
    }

    public Integer getAuditUnfinished() {
        return auditUnfinished;
    }

    public void setAuditUnfinished(Integer auditUnfinished) {
        this.auditUnfinished = auditUnfinished;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
