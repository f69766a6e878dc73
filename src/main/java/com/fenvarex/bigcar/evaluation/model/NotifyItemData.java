/*
 * Holds one task notification with the fields of both list shapes side by side, so an instance
 * built from one shape leaves the other shape's fields null or 0. The accessors store and return
 * values unchanged, and the lists are held by reference. The received shape's fields
 * (informTaskTitle, informTaskType, acceptStatus) have getters only.
 */
package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * One task notification, as the initiated list and its detail ("title", "type", "checkStatus") or the received list and its detail ("informTaskTitle", "informTaskType", "acceptStatus") give it.
 */
public class NotifyItemData {
    private String id;
    private String title;
    /**
     * The type code is a String ("1", "2" or "3") while the statuses below are ints, so compare
     * type with equals and the statuses with ==.
     */
    private String type;// 1 一般任务 2 督导任务(紧急) 3 督导任务(普通)
    private String content;
    /**
     * 0 (未生效) is also the int default, so a row with no status set reads as not yet in effect.
     */
    private int status;// 0 未生效 1 生效中 2 已截止 3 撤回
    private int checkStatus;// 0 未审核 1 审核通过 2 审核驳回
    private String createOrgName;
    private String createUserName;
    private String insertTime;
    private String startTime;
    private String endTime;
    /**
     * informTaskTitle and informTaskType carry the title and type in the received shape, so code
     * that shows either shape needs to read title or informTaskTitle according to the list the row
     * came from.
     */
    private String informTaskTitle;
    private String informTaskType;
    /**
     * As with status, 0 is the default for acceptStatus, handleStatus and mangerCheckStatus, so an
     * unset row reads as not received, not handled and not audited.
     */
    private int acceptStatus;// 0 未接收 1 已接收
    private int handleStatus;// 0 未办理 1 已办理
    private int mangerCheckStatus;// 0 未审核 1 通过 2 驳回
    private List<String> orgNameList;
    private List<InformTaskFile> fileList;
    /**
     * Handling entries, one NotifyHandlerData per receiving unit; this list has no setter and is
     * null until filled.
     */
    private List<NotifyHandlerData> informHandleList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInformTaskTitle() {
        return informTaskTitle;
    }

    public String getInformTaskType() {
        return informTaskType;
    }

    public int getAcceptStatus() {
        return acceptStatus;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public int getMangerCheckStatus() {
        return mangerCheckStatus;
    }

    public void setMangerCheckStatus(int mangerCheckStatus) {
        this.mangerCheckStatus = mangerCheckStatus;
    }

    public List<String> getOrgNameList() {
        return orgNameList;
    }

    public List<InformTaskFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<InformTaskFile> fileList) {
        this.fileList = fileList;
    }

    public List<NotifyHandlerData> getInformHandleList() {
        return informHandleList;
    }
}
