/*
 * Holds one business evaluation record as plain fields whose accessors read or write them as
 * given, with no checks, copies or derived values. The fields run from the indicator being scored,
 * through the time span and the evaluated unit, to the writing unit (write*), its audit
 * (writeCheck*), the receipt and confirmation (receive*, confirm*), the related toll record and
 * the attachments. Unset fields keep Java's defaults: 0 for the ints and doubles, and null for
 * Strings and lists. A record built with no status set therefore reads as status 0.
 */
package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * One business evaluation record: the indicator it deducts for, the evaluating unit that wrote it, the evaluated unit, and the states of its audit (writeCheck*), receipt and confirmation (receive*, confirm*). operType tells the change request what to do with it (0 add, 1 edit, 2 audit, 4 delete, 5 receive, 6 confirm).
 */
public class BusinessEvaluationData {
    /**
     * Record id, null until setId is called or a reply fills it; nothing here generates one.
     */
    private String id;
    /**
     * Held as a String, so its codes must be compared with equals, as in "2".equals(operType), not
     * with ==; it is null until set, which matches none of the codes.
     */
    private String operType;
    /**
     * deptId through ancestors describe the indicator and its parent group; they share names and
     * types with the fields of EvaluatinIndexModel.EvaluatinIndex.
     */
    private int deptId;
    private String deptName;
    private int parentId;
    private String parentName;
    /**
     * Kept as the raw String it was given; nothing here splits or checks it.
     */
    private String ancestors;
    private String evalBusinessName;
    private String firstBusinessName;
    /**
     * recommendScore and actualScore are doubles, so a value such as 0.5 keeps its fraction; both
     * read 0.0 until set, which cannot be told apart from a real zero.
     */
    private double recommendScore;
    private double actualScore;
    /**
     * Unlike the scores, weight is a String, so arithmetic on it needs a parse first, and a parse
     * of null or non-numeric text throws.
     */
    private String weight;
    /**
     * Dates and times here are unparsed Strings in whatever format they arrive in; string order
     * matches time order only when that format does.
     */
    private String evalDate;
    private String startTime;
    private String endTime;
    private int evalOrgType;
    private String evaledOrgCode;
    private String evaledOrgName;
    private String evaledUserName;
    /**
     * writeOrgCode through writeTime name the unit and user that wrote the evaluation, the same
     * write* names EvaluatinIndex uses for the unit that set the indicator.
     */
    private String writeOrgCode;
    private String writeOrgName;
    private String writeUserNo;
    private String writeUserName;
    private String writeTime;
    /**
     * The int default 0 is neither 1 nor 2, so a record whose source was never set matches neither
     * code.
     */
    private int dataSource;// 1 人工 2 自动
    /**
     * Since 0 is the int default, an unset record reads as 待审核, the same as one really waiting for
     * audit.
     */
    private int writeCheckStatus;// 0 待审核 1 审核通过 2 审核驳回
    private String writeCheckOrgCode;
    private String writeCheckOrgName;
    private String writeCheckUserNo;
    private String writeCheckUserName;
    private String writeCheckDesc;
    private String writeCheckTime;
    /**
     * 0 is 待接收 and also the default, so an unset record looks not yet received; because receipt
     * and confirmation share this one int, a record holds exactly one of these seven codes at a
     * time.
     */
    private int receiveConfirmStatus;// 0 待接收 1 已接收 2 已确认 3 接收驳回 4 确认驳回 5 驳回确认 6 驳回取消
    private String receiveOrgCode;
    private String receiveOrgName;
    private String receiveUserNo;
    private String receiveUserName;
    private String receiveDesc;
    private String receiveTime;
    private String confirmOrgCode;
    private String confirmOrgName;
    private String confirmUserNo;
    private String confirmUserName;
    private String confirmDesc;
    private String confirmTime;
    /**
     * Only "1" carries a meaning; "1".equals(relatedStatus) also handles an unset null field,
     * where relatedStatus.equals("1") would throw.
     */
    private String relatedStatus;// "1" 有关联业务
    private String relatedType;
    /**
     * Has a getter but no setter in this class, so outside code can read it but not assign it
     * through an accessor; it is null until filled.
     */
    private EvaluationDetailRelatedEntity evaluationDetailRelatedEntity;
    private String remark;
    /**
     * Stored on its own: nothing here derives it from fileList, so the two agree only if whoever
     * sets them keeps them in step.
     */
    private int fileNum;
    private List<FileItemData> fileList;
    private List<EvalutionDetailEntity> evalutionDetailEntityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public String getAncestors() {
        return ancestors;
    }

    public void setAncestors(String ancestors) {
        this.ancestors = ancestors;
    }

    public String getEvalBusinessName() {
        return evalBusinessName;
    }

    public void setEvalBusinessName(String evalBusinessName) {
        this.evalBusinessName = evalBusinessName;
    }

    public String getFirstBusinessName() {
        return firstBusinessName;
    }

    public void setFirstBusinessName(String firstBusinessName) {
        this.firstBusinessName = firstBusinessName;
    }

    public double getRecommendScore() {
        return recommendScore;
    }

    /**
     * No range check: a negative or very large score is stored as given.
     */
    public void setRecommendScore(double recommendScore) {
        this.recommendScore = recommendScore;
    }

    public double getActualScore() {
        return actualScore;
    }

    /**
     * Stored independently of recommendScore; nothing here limits it to the recommended value.
     */
    public void setActualScore(double actualScore) {
        this.actualScore = actualScore;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getEvalDate() {
        return evalDate;
    }

    public void setEvalDate(String evalDate) {
        this.evalDate = evalDate;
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

    public int getEvalOrgType() {
        return evalOrgType;
    }

    public void setEvalOrgType(int evalOrgType) {
        this.evalOrgType = evalOrgType;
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

    public String getEvaledUserName() {
        return evaledUserName;
    }

    public void setEvaledUserName(String evaledUserName) {
        this.evaledUserName = evaledUserName;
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

    /**
     * writeTime, writeCheckTime and confirmTime have getters but no setters, so they cannot be
     * changed through this class.
     */
    public String getWriteTime() {
        return writeTime;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public int getWriteCheckStatus() {
        return writeCheckStatus;
    }

    public void setWriteCheckStatus(int writeCheckStatus) {
        this.writeCheckStatus = writeCheckStatus;
    }

    public void setWriteCheckOrgCode(String writeCheckOrgCode) {
        this.writeCheckOrgCode = writeCheckOrgCode;
    }

    public void setWriteCheckOrgName(String writeCheckOrgName) {
        this.writeCheckOrgName = writeCheckOrgName;
    }

    public void setWriteCheckUserNo(String writeCheckUserNo) {
        this.writeCheckUserNo = writeCheckUserNo;
    }

    public String getWriteCheckUserName() {
        return writeCheckUserName;
    }

    public void setWriteCheckUserName(String writeCheckUserName) {
        this.writeCheckUserName = writeCheckUserName;
    }

    public String getWriteCheckDesc() {
        return writeCheckDesc;
    }

    public void setWriteCheckDesc(String writeCheckDesc) {
        this.writeCheckDesc = writeCheckDesc;
    }

    public String getWriteCheckTime() {
        return writeCheckTime;
    }

    /**
     * Returns the raw code without a range check; setReceiveConfirmStatus stores any int,
     * including values outside 0 to 6.
     */
    public int getReceiveConfirmStatus() {
        return receiveConfirmStatus;
    }

    public void setReceiveConfirmStatus(int receiveConfirmStatus) {
        this.receiveConfirmStatus = receiveConfirmStatus;
    }

    public void setReceiveOrgCode(String receiveOrgCode) {
        this.receiveOrgCode = receiveOrgCode;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public void setReceiveUserNo(String receiveUserNo) {
        this.receiveUserNo = receiveUserNo;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public String getReceiveDesc() {
        return receiveDesc;
    }

    public void setReceiveDesc(String receiveDesc) {
        this.receiveDesc = receiveDesc;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setConfirmOrgCode(String confirmOrgCode) {
        this.confirmOrgCode = confirmOrgCode;
    }

    public void setConfirmOrgName(String confirmOrgName) {
        this.confirmOrgName = confirmOrgName;
    }

    public void setConfirmUserNo(String confirmUserNo) {
        this.confirmUserNo = confirmUserNo;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public String getConfirmDesc() {
        return confirmDesc;
    }

    public void setConfirmDesc(String confirmDesc) {
        this.confirmDesc = confirmDesc;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getRelatedStatus() {
        return relatedStatus;
    }

    public void setRelatedStatus(String relatedStatus) {
        this.relatedStatus = relatedStatus;
    }

    public String getRelatedType() {
        return relatedType;
    }

    public void setRelatedType(String relatedType) {
        this.relatedType = relatedType;
    }

    public EvaluationDetailRelatedEntity getEvaluationDetailRelatedEntity() {
        return evaluationDetailRelatedEntity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this record;
     * it is null, not empty, when never set.
     */
    public List<FileItemData> getFileList() {
        return fileList;
    }

    /**
     * Keeps the caller's list by reference, so later edits the caller makes to that list show up
     * here.
     */
    public void setFileList(List<FileItemData> fileList) {
        this.fileList = fileList;
    }

    public List<EvalutionDetailEntity> getEvalutionDetailEntityList() {
        return evalutionDetailEntityList;
    }

    public void setEvalutionDetailEntityList(List<EvalutionDetailEntity> evalutionDetailEntityList) {
        this.evalutionDetailEntityList = evalutionDetailEntityList;
    }
}
