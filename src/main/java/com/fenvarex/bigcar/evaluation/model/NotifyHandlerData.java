/*
 * Holds one unit's feedback on a task notification, with its files and the leader's verdict, as
 * fields whose accessors store and return values unchanged. acceptOrgName, handleContent,
 * headerReceiveResult and the file list have getters only, so code using the class can read them
 * but cannot set them.
 */
package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * One receiving unit's handling of a task notification: its feedback, files and the leader's audit of it.
 */
public class NotifyHandlerData {
    private String id;
    private String acceptOrgName;
    /**
     * The int default 0 is 未反馈, so an entry that was never set reads as having no feedback yet.
     */
    private int handleStatus;// 0 未反馈 1 已反馈
    private String handleTime;
    private String handleContent;
    private String handleUsername;
    /**
     * 0 (未审核) is also the default, so an entry with no verdict set reads as not yet audited.
     */
    private int headerReceiveResult;// 0 未审核 1 办理完成 2 驳回重报
    private String headerReceiveDesc;
    private List<InformTaskFile> informTaskFileList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAcceptOrgName() {
        return acceptOrgName;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getHandleContent() {
        return handleContent;
    }

    public String getHandleUsername() {
        return handleUsername;
    }

    public void setHandleUsername(String handleUsername) {
        this.handleUsername = handleUsername;
    }

    public int getHeaderReceiveResult() {
        return headerReceiveResult;
    }

    public String getHeaderReceiveDesc() {
        return headerReceiveDesc;
    }

    public void setHeaderReceiveDesc(String headerReceiveDesc) {
        this.headerReceiveDesc = headerReceiveDesc;
    }

    public List<InformTaskFile> getInformTaskFileList() {
        return informTaskFileList;
    }
}
