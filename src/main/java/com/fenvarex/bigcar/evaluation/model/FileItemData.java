package com.fenvarex.bigcar.evaluation.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 附件信息
 */
@Entity
public class FileItemData {
    @Id(autoincrement = true)
    private Long dataId;
    private String id;
    private String wasteId;
    private String fileId;
    private String fileType;
    private String filePath;
    private String insertTime;
    private int reportStatus;
    private int checkStatus;
    private String type;
    private String localFilePath;
    private Long fileItemId;
    private Long dutyLogId;
    private String businessType;

    @Generated
    public FileItemData(Long dataId, String id, String wasteId, String fileId, String fileType, String filePath, String insertTime, int reportStatus, int checkStatus, String type, String localFilePath, Long fileItemId, Long dutyLogId, String businessType) {
        this.dataId = dataId;
        this.id = id;
        this.wasteId = wasteId;
        this.fileId = fileId;
        this.fileType = fileType;
        this.filePath = filePath;
        this.insertTime = insertTime;
        this.reportStatus = reportStatus;
        this.checkStatus = checkStatus;
        this.type = type;
        this.localFilePath = localFilePath;
        this.fileItemId = fileItemId;
        this.dutyLogId = dutyLogId;
        this.businessType = businessType;
    }

    @Generated
    public FileItemData() {
    }

    public Long getDataId() {
        return this.dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWasteId() {
        return this.wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    public String getFileId() {
        return this.fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileType() {
        return this.fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public int getReportStatus() {
        return this.reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public int getCheckStatus() {
        return this.checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocalFilePath() {
        return this.localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public Long getFileItemId() {
        return this.fileItemId;
    }

    public void setFileItemId(Long fileItemId) {
        this.fileItemId = fileItemId;
    }

    public Long getDutyLogId() {
        return this.dutyLogId;
    }

    public void setDutyLogId(Long dutyLogId) {
        this.dutyLogId = dutyLogId;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
