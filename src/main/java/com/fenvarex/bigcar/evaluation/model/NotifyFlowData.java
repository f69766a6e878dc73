/*
 * Flat, mutable holder for the progress of one notification flow, split by its block comments into
 * six stage groups: the start header, audit, receive audit, handling registration, check audit and
 * leader approval. Every field is a String, set and read through plain accessors with no
 * validation, so statuses, names, descriptions and times are all carried as text exactly as
 * supplied. A new instance has every field null, and a stage that has not been filled in stays
 * null until its setters are called. Nothing here requires the stages to be filled in order.
 */
package com.fenvarex.bigcar.evaluation.model;

public class NotifyFlowData {
    /**头部**/
    private String startUsername;// 填报人姓名
    private String startOrgName;// 填报人部门
    private String startTime;// 填报时间

    /**审核**/
    private String auditUsername;
    /**
     * auditStatus, like each status field in this class, is a free-form String rather than an enum
     * or int code, so callers must agree on the exact values and compare them with equals, not ==.
     */
    private String auditStatus;
    private String auditDesc;
    /**
     * Times are held as text, so comparing two stage times with compareTo follows character order,
     * which matches chronological order only when both strings share one fixed-width format.
     */
    private String auditTime;

    /**领用审核**/
    private String receiveStatus;
    /**
     * The receive and handle groups carry only a status, a user name and a time, with no
     * description field to hold a reason, unlike the audit, check-audit and leader-approval
     * groups.
     */
    private String receiveUsername;
    private String receiveTime;

    /**执行登记**/
    private String handleStatus;
    private String handleUsername;
    private String handleTime;

    /**检查审核**/
    private String mangerCheckStatus;
    private String mangerCheckUsername;
    private String mangerCheckTime;
    /**
     * mangerCheckDesc is the check-audit group's free-text field; like the other descriptions it
     * is stored as given and may be null or empty.
     */
    private String mangerCheckDesc;

    /**领队审批**/
    private String headerReceiveUsername;
    /**
     * The leader-approval group has the same four parts as the audit and check-audit groups: user
     * name, status, description and time.
     */
    private String headerReceiveStatus;
    private String headerReceiveDesc;
    private String headerReceiveTime;

    public String getStartUsername() {
        return startUsername;
    }

    public void setStartUsername(String startUsername) {
        this.startUsername = startUsername;
    }

    public String getStartOrgName() {
        return startOrgName;
    }

    public void setStartOrgName(String startOrgName) {
        this.startOrgName = startOrgName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAuditUsername() {
        return auditUsername;
    }

    public void setAuditUsername(String auditUsername) {
        this.auditUsername = auditUsername;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getReceiveUsername() {
        return receiveUsername;
    }

    public void setReceiveUsername(String receiveUsername) {
        this.receiveUsername = receiveUsername;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getHandleUsername() {
        return handleUsername;
    }

    public void setHandleUsername(String handleUsername) {
        this.handleUsername = handleUsername;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getMangerCheckStatus() {
        return mangerCheckStatus;
    }

    public void setMangerCheckStatus(String mangerCheckStatus) {
        this.mangerCheckStatus = mangerCheckStatus;
    }

    public String getMangerCheckUsername() {
        return mangerCheckUsername;
    }

    public void setMangerCheckUsername(String mangerCheckUsername) {
        this.mangerCheckUsername = mangerCheckUsername;
    }

    public String getMangerCheckTime() {
        return mangerCheckTime;
    }

    public void setMangerCheckTime(String mangerCheckTime) {
        this.mangerCheckTime = mangerCheckTime;
    }

    public String getMangerCheckDesc() {
        return mangerCheckDesc;
    }

    public void setMangerCheckDesc(String mangerCheckDesc) {
        this.mangerCheckDesc = mangerCheckDesc;
    }

    public String getHeaderReceiveStatus() {
        return headerReceiveStatus;
    }

    public void setHeaderReceiveStatus(String headerReceiveStatus) {
        this.headerReceiveStatus = headerReceiveStatus;
    }

    public String getHeaderReceiveUsername() {
        return headerReceiveUsername;
    }

    public void setHeaderReceiveUsername(String headerReceiveUsername) {
        this.headerReceiveUsername = headerReceiveUsername;
    }

    public String getHeaderReceiveDesc() {
        return headerReceiveDesc;
    }

    public void setHeaderReceiveDesc(String headerReceiveDesc) {
        this.headerReceiveDesc = headerReceiveDesc;
    }

    public String getHeaderReceiveTime() {
        return headerReceiveTime;
    }

    public void setHeaderReceiveTime(String headerReceiveTime) {
        this.headerReceiveTime = headerReceiveTime;
    }
}
