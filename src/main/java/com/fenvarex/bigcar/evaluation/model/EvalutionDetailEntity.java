/*
 * Mutable data holder for one evaluation detail record, with 34 private fields, each read and
 * written through a plain getter and setter that pass the value through unchanged. Nothing
 * validates values, derives values or checks one field against another. There is only the implicit
 * no-argument constructor, so a new instance starts with every int at 0, the double at 0.0 and
 * every reference field at null, and callers fill it one field at a time.
 */
package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

public class EvalutionDetailEntity {
    /**
     * The record id is a String, while parentId, deptId and the business ids are int, so comparing
     * the two kinds of id needs a conversion first.
     */
    private String id;
    /**
     * Because parentId is a primitive int, an unset parent and a parent id of 0 both read back as
     * 0; the same holds for deptId, evalBusinessId, firstBusinessId, operType and each int status
     * field.
     */
    private int parentId;
    private String parentName;
    private String deptName;
    private int deptId;
    private String evalOrgType;
    /**
     * recommendScore is numeric with a 0.0 default, but actualScore is kept as text, so comparing
     * or adding the two means the caller must parse actualScore, which may be null or not a
     * number.
     */
    private double recommendScore;
    private String actualScore;
    private String evalBusinessName;
    private int evalBusinessId;
    private int firstBusinessId;
    private String firstBusinessName;
    /**
     * ancestors and parentList are each stored as a single string; this class does not split or
     * parse them, so their separator format is set by whatever code builds and reads them.
     */
    private String ancestors;
    private String parentList;
    private String evaledOrgCode;
    private String evaledOrgName;
    private String writeOrgCode;
    private String writeOrgName;
    /**
     * writeUserNo and evaledUserNo are String ids, unlike the int department and business ids held
     * alongside them.
     */
    private String writeUserNo;// 填报,导入用户Id
    private String writeUserName;// 填报人姓名
    private String evaledUserNo;// 被评价人Id
    private String evaledUserName;// 被评价人name
    private int operType;
    private String dataSource;
    /**
     * The three status fields are bare int codes with no named constants and no range check here,
     * so their setters accept any integer.
     */
    private int writeCheckStatus;// 负责人审核状态
    private int receiveConfirmStatus;
    private int confirmStatus;// 确认状态
    private String remark;
    private int relatedStatus;
    /**
     * relatedType is declared as Object, so readers must check and cast its runtime type; the
     * getter returns whatever was last set, including null.
     */
    private Object relatedType;
    /**
     * fileId, fileList and fileNum are set independently, so nothing here keeps fileNum equal to
     * fileList's size or ties fileId to the list entries.
     */
    private String fileId;// 文件id
    private List<FileItemData> fileList;
    private int fileNum;
    /**
     * evalDate is a plain String with no parsing or format check, so any sorting on it follows
     * text order.
     */
    private String evalDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public double getRecommendScore() {
        return recommendScore;
    }

    public void setRecommendScore(double recommendScore) {
        this.recommendScore = recommendScore;
    }

    public String getActualScore() {
        return actualScore;
    }

    public void setActualScore(String actualScore) {
        this.actualScore = actualScore;
    }

    public String getEvalBusinessName() {
        return evalBusinessName;
    }

    public void setEvalBusinessName(String evalBusinessName) {
        this.evalBusinessName = evalBusinessName;
    }

    public int getEvalBusinessId() {
        return evalBusinessId;
    }

    public void setEvalBusinessId(int evalBusinessId) {
        this.evalBusinessId = evalBusinessId;
    }

    public String getAncestors() {
        return ancestors;
    }

    public void setAncestors(String ancestors) {
        this.ancestors = ancestors;
    }

    public String getParentList() {
        return parentList;
    }

    public void setParentList(String parentList) {
        this.parentList = parentList;
    }

    public String getEvaledOrgCode() {
        return evaledOrgCode;
    }

    public void setEvaledOrgCode(String evaledOrgCode) {
        this.evaledOrgCode = evaledOrgCode;
    }

    public String getEvaledOrgName() {
        return evaledOrgName;
    }

    public void setEvaledOrgName(String evaledOrgName) {
        this.evaledOrgName = evaledOrgName;
    }

    public String getWriteOrgCode() {
        return writeOrgCode;
    }

    public void setWriteOrgCode(String writeOrgCode) {
        this.writeOrgCode = writeOrgCode;
    }

    public String getWriteOrgName() {
        return writeOrgName;
    }

    public void setWriteOrgName(String writeOrgName) {
        this.writeOrgName = writeOrgName;
    }

    public String getWriteUserNo() {
        return writeUserNo;
    }

    public void setWriteUserNo(String writeUserNo) {
        this.writeUserNo = writeUserNo;
    }

    public String getWriteUserName() {
        return writeUserName;
    }

    public void setWriteUserName(String writeUserName) {
        this.writeUserName = writeUserName;
    }

    public String getEvaledUserNo() {
        return evaledUserNo;
    }

    public void setEvaledUserNo(String evaledUserNo) {
        this.evaledUserNo = evaledUserNo;
    }

    public String getEvaledUserName() {
        return evaledUserName;
    }

    public void setEvaledUserName(String evaledUserName) {
        this.evaledUserName = evaledUserName;
    }

    public int getWriteCheckStatus() {
        return writeCheckStatus;
    }

    public void setWriteCheckStatus(int writeCheckStatus) {
        this.writeCheckStatus = writeCheckStatus;
    }

    public int getReceiveConfirmStatus() {
        return receiveConfirmStatus;
    }

    public void setReceiveConfirmStatus(int receiveConfirmStatus) {
        this.receiveConfirmStatus = receiveConfirmStatus;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public int getFirstBusinessId() {
        return firstBusinessId;
    }

    public void setFirstBusinessId(int firstBusinessId) {
        this.firstBusinessId = firstBusinessId;
    }

    public String getFirstBusinessName() {
        return firstBusinessName;
    }

    public void setFirstBusinessName(String firstBusinessName) {
        this.firstBusinessName = firstBusinessName;
    }

    public String getEvalOrgType() {
        return evalOrgType;
    }

    public void setEvalOrgType(String evalOrgType) {
        this.evalOrgType = evalOrgType;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRelatedStatus() {
        return relatedStatus;
    }

    public void setRelatedStatus(int relatedStatus) {
        this.relatedStatus = relatedStatus;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public Object getRelatedType() {
        return relatedType;
    }

    public void setRelatedType(Object relatedType) {
        this.relatedType = relatedType;
    }

    public String getEvalDate() {
        return evalDate;
    }

    public void setEvalDate(String evalDate) {
        this.evalDate = evalDate;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * entity; it is null until setFileList is called.
     */
    public List<FileItemData> getFileList() {
        return fileList;
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to the caller's list are
     * visible through getFileList; passing null clears it.
     */
    public void setFileList(List<FileItemData> fileList) {
        this.fileList = fileList;
    }
}
