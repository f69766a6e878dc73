/*
 * Holds one duty-shift handover record as a mutable bean with no logic: every private field is
 * read and written from outside only through a plain getter and setter pair. Many sections repeat
 * one shape: an int flag, an optional remark or description, a String file id, an int file count
 * and a List of FileModel. Each of these parts is set on its own, so nothing keeps a count equal
 * to its list size. Three check groups (check, yg, jt) each carry time, id, operator, description
 * and status. Setters accept any value in any order, and unset fields keep Java defaults.
 */
package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one builds an empty instance. An empty
 * instance has 0 in every int field and null in every String and List field. There is no equals,
 * hashCode or toString override, so two instances with identical field values are still unequal
 * under equals.
 */
public class TollStationDutyLogModel {
    /**
     * Stored exactly as the caller passes it. No code here generates, trims or checks it, so it
     * stays null until setWasteId is called.
     */
    private String wasteId;
    /**
     * A free-form String with no allowed set of values enforced here; any value, including null,
     * is kept as given.
     */
    private String operType;
    //登录单位编号
    private String loginDetachment;
    /**
     * Kept separately from loginDetachment and loginDetachmentName. Setting one of the three does
     * not update the other two, so callers must fill all three to keep them consistent.
     */
    private String loginDetachmentNo;
    private String loginDetachmentName;
    //交接班班次
    private String shiftId;
    //登录时间
    private String loginTime;
    //退出时间
    private String quitTime;
    //记录时间
    private String insertTime;
    //值班领导
    private String dutyLeader;
    //收件单位编号
    private int receiveDetachment;
    /**
     * Unlike receiveDetachment, which is an int, this number and the name below are Strings. A
     * record can hold a receiveDetachment of 0 (the int default) while this field holds a real
     * value.
     */
    private String receiveDetachmentNo;
    private String receiveDetachmentName;
    private String receiveRemark;
    private String receiveFileId;
    /**
     * A plain counter that receiveFileList never updates. For example, after setReceiveFileList
     * with three entries, getReceiveFileNum still returns 0 until setReceiveFileNum(3) is called.
     */
    private int receiveFileNum;
    //接收事件时间
    private String receiveEventTime;
    /**
     * The meeting section uses meetingDesc for its text, where the other sections below use a
     * field ending in Remark. Code that treats the sections generically has to special-case this
     * name.
     */
    private int meeting;
    private int meetingFileNum;
    private String meetingFileId;
    private String meetingDesc;
    /**
     * The feePara, laneDevice and desktop sections each follow the full pattern: int flag, Remark,
     * FileId, FileNum, plus a matching List field declared further down.
     */
    private int feePara;
    private String feeParaRemark;
    private String feeParaFileId;
    private int feeParaFileNum;
    private int laneDevice;
    private String laneDeviceRemark;
    private String laneDeviceFileId;
    private int laneDeviceFileNum;
    private int desktop;
    private String desktopRemark;
    private String desktopFileId;
    private int desktopFileNum;
    /**
     * The outfield, monitorBoard, card and conService sections have no remark field, only the
     * flag, the file id and the count, plus a matching list below.
     */
    private int outfield;
    private String outfieldFileId;
    private int outfieldFileNum;
    private int monitorBoard;
    private String monitorBoardFileId;
    private int monitorBoardFileNum;
    private int card;
    private String cardFileId;
    private int cardFileNum;
    private int conService;
    private String conServiceFileId;
    private int conServiceFileNum;
    private String stationId;//交接站
    private String stationName;//交接站
    /**
     * An int stored independently of personnelInfo, a String declared near the end of the class.
     * Both carry the same label, and neither is derived from the other.
     */
    private int personnel;//人员情况
    private String personnelFileId;
    private int personnelFileNum;
    private String personnelRemark;

    /**
     * The report and check fields are all plain values. Nothing here orders reportTime before
     * checkTime or ties a status to the presence of its time or operator.
     */
    private String reportId;
    private String reportStatus;
    /**
     * Time values in this class are Strings with no parsing or format check. Comparing two of them
     * compares text, not instants.
     */
    private String reportTime;//交接班提交时间
    private String checkTime;
    private String checkId;
    private String checkOper;
    private String checkDesc;
    /**
     * As an int, checkStatus reads 0 both when it was never set and when 0 was set explicitly.
     * Callers cannot tell those two cases apart.
     */
    private int checkStatus;
    private String ygCheckTime;
    private String ygCheckId;
    private String ygCheckOper;
    private String ygCheckDesc;
    /**
     * Unlike checkStatus and jtCheckStatus, which are ints, this status is a String, so an unset
     * value is null rather than 0. Code comparing the three statuses must handle both types.
     */
    private String ygCheckStatus;
    private String jtCheckTime;
    private String jtCheckId;
    private String jtCheckOper;
    private String jtCheckDesc;
    /**
     * An int like checkStatus, so an unset value reads 0.
     */
    private int jtCheckStatus;
    /**
     * An int with the same 0-when-unset behaviour. No method here changes it based on the check
     * statuses.
     */
    private int deductStatus;
    private String remark;
    /**
     * The fourThree section has a flag, a file id, a count and a list, but no remark field.
     */
    private int fourThree;
    private String  fourThreeFileId;
    private int fourThreeFileNum;
    /**
     * A single int with no file id, count or list attached, unlike the surrounding sections.
     */
    private int receiveResult;
    /**
     * The handover, otherMatters and takeover sections below each carry the full set of flag,
     * Remark, FileId, FileNum and a List.
     */
    private int handover;
    private String handoverRemark;
    private String handoverFileId;
    private int handoverFileNum;

    private int otherMatters;
    private String otherMattersRemark;
    private String otherMattersFileId;
    private int otherMattersFileNum;
    private int takeover;
    private String takeoverRemark;
    private String takeoverFileId;
    private int takeoverFileNum;
    /**
     * Each List field stays null until its setter is called. A getter on a fresh instance
     * therefore returns null, not an empty list, and callers iterating it must check for null
     * first.
     */
    private List<FileModel> meetingFileList;
    private List<FileModel> feeParaFileList;
    private List<FileModel> laneDeviceFileList;
    private List<FileModel> desktopFileList;
    private List<FileModel> outfieldFileList;
    private List<FileModel> monitorBoardFileList;
    private List<FileModel> cardFileList;
    private List<FileModel> conServiceFileList;
    private List<FileModel> personnelFileList;
    private List<FileModel> fourThreeFileList;
    private List<FileModel> receiveFileList;
    private List<FileModel> handoverFileList;
    private List<FileModel> otherMattersFileList;
    private List<FileModel> takeoverFileList;
    /**
     * Holds UserModel entries under the same rules as the file lists: null until set, stored by
     * reference.
     */
    private List<UserModel> userInfo;
    /**
     * Every getter returns the field as stored. For the List fields this is the same list object
     * the setter received, so changes made through the returned list show up in this record.
     */
    public String getWasteId() {
        return wasteId;
    }

    /**
     * Every setter assigns its argument directly, with no null check, trimming or range check. A
     * later call overwrites the earlier value.
     */
    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    public String getLoginDetachment() {
        return loginDetachment;
    }

    public void setLoginDetachment(String loginDetachment) {
        this.loginDetachment = loginDetachment;
    }

    public String getLoginDetachmentNo() {
        return loginDetachmentNo;
    }

    public void setLoginDetachmentNo(String loginDetachmentNo) {
        this.loginDetachmentNo = loginDetachmentNo;
    }

    public String getLoginDetachmentName() {
        return loginDetachmentName;
    }

    public void setLoginDetachmentName(String loginDetachmentName) {
        this.loginDetachmentName = loginDetachmentName;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getQuitTime() {
        return quitTime;
    }

    public void setQuitTime(String quitTime) {
        this.quitTime = quitTime;
    }

    public String getDutyLeader() {
        return dutyLeader;
    }

    public void setDutyLeader(String dutyLeader) {
        this.dutyLeader = dutyLeader;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    /**
     * Returns the int personnel flag, not personnelInfo. A fresh instance returns 0 here while
     * getPersonnelInfo returns null.
     */
    public int getPersonnel() {
        return personnel;
    }

    public void setPersonnel(int personnel) {
        this.personnel = personnel;
    }

    public String getPersonnelFileId() {
        return personnelFileId;
    }

    public void setPersonnelFileId(String personnelFileId) {
        this.personnelFileId = personnelFileId;
    }

    public int getPersonnelFileNum() {
        return personnelFileNum;
    }

    public void setPersonnelFileNum(int personnelFileNum) {
        this.personnelFileNum = personnelFileNum;
    }

    public List<FileModel> getPersonnelFileList() {
        return personnelFileList;
    }

    /**
     * Keeps the caller's list reference rather than a copy. If the caller later adds to that list,
     * getPersonnelFileList sees the addition, while personnelFileNum stays unchanged.
     */
    public void setPersonnelFileList(List<FileModel> personnelFileList) {
        this.personnelFileList = personnelFileList;
    }

    public int getReceiveDetachment() {
        return receiveDetachment;
    }

    /**
     * Takes an int, so a numeric detachment code stored as text elsewhere must be converted before
     * this call. A failed parse is the caller's concern, as nothing here converts.
     */
    public void setReceiveDetachment(int receiveDetachment) {
        this.receiveDetachment = receiveDetachment;
    }

    public String getReceiveDetachmentNo() {
        return receiveDetachmentNo;
    }

    public void setReceiveDetachmentNo(String receiveDetachmentNo) {
        this.receiveDetachmentNo = receiveDetachmentNo;
    }

    public String getReceiveDetachmentName() {
        return receiveDetachmentName;
    }

    public void setReceiveDetachmentName(String receiveDetachmentName) {
        this.receiveDetachmentName = receiveDetachmentName;
    }

    public String getReceiveRemark() {
        return receiveRemark;
    }

    public void setReceiveRemark(String receiveRemark) {
        this.receiveRemark = receiveRemark;
    }

    public String getReceiveFileId() {
        return receiveFileId;
    }

    public void setReceiveFileId(String receiveFileId) {
        this.receiveFileId = receiveFileId;
    }

    /**
     * Reads only the stored counter. It does not inspect receiveFileList, so the two can disagree
     * whenever a caller updates only one of them.
     */
    public int getReceiveFileNum() {
        return receiveFileNum;
    }

    public void setReceiveFileNum(int receiveFileNum) {
        this.receiveFileNum = receiveFileNum;
    }

    public String getReceiveEventTime() {
        return receiveEventTime;
    }

    public void setReceiveEventTime(String receiveEventTime) {
        this.receiveEventTime = receiveEventTime;
    }

    public List<FileModel> getReceiveFileList() {
        return receiveFileList;
    }

    public void setReceiveFileList(List<FileModel> receiveFileList) {
        this.receiveFileList = receiveFileList;
    }

    public int getMeeting() {
        return meeting;
    }

    public void setMeeting(int meeting) {
        this.meeting = meeting;
    }

    public int getMeetingFileNum() {
        return meetingFileNum;
    }

    public void setMeetingFileNum(int meetingFileNum) {
        this.meetingFileNum = meetingFileNum;
    }

    public String getMeetingFileId() {
        return meetingFileId;
    }

    public void setMeetingFileId(String meetingFileId) {
        this.meetingFileId = meetingFileId;
    }

    public List<FileModel> getMeetingFileList() {
        return meetingFileList;
    }

    public void setMeetingFileList(List<FileModel> meetingFileList) {
        this.meetingFileList = meetingFileList;
    }

    /**
     * Returns the meeting section's text, the counterpart of the Remark getters in other sections.
     */
    public String getMeetingDesc() {
        return meetingDesc;
    }

    public void setMeetingDesc(String meetingDesc) {
        this.meetingDesc = meetingDesc;
    }

    public int getFeePara() {
        return feePara;
    }

    public void setFeePara(int feePara) {
        this.feePara = feePara;
    }

    public int getFeeParaFileNum() {
        return feeParaFileNum;
    }

    public void setFeeParaFileNum(int feeParaFileNum) {
        this.feeParaFileNum = feeParaFileNum;
    }

    public String getFeeParaFileId() {
        return feeParaFileId;
    }

    public void setFeeParaFileId(String feeParaFileId) {
        this.feeParaFileId = feeParaFileId;
    }

    public String getFeeParaRemark() {
        return feeParaRemark;
    }

    public void setFeeParaRemark(String feeParaRemark) {
        this.feeParaRemark = feeParaRemark;
    }

    public List<FileModel> getFeeParaFileList() {
        return feeParaFileList;
    }

    public void setFeeParaFileList(List<FileModel> feeParaFileList) {
        this.feeParaFileList = feeParaFileList;
    }

    public int getLaneDevice() {
        return laneDevice;
    }

    public void setLaneDevice(int laneDevice) {
        this.laneDevice = laneDevice;
    }

    public int getLaneDeviceFileNum() {
        return laneDeviceFileNum;
    }

    public void setLaneDeviceFileNum(int laneDeviceFileNum) {
        this.laneDeviceFileNum = laneDeviceFileNum;
    }

    public String getLaneDeviceFileId() {
        return laneDeviceFileId;
    }

    public void setLaneDeviceFileId(String laneDeviceFileId) {
        this.laneDeviceFileId = laneDeviceFileId;
    }

    public String getLaneDeviceRemark() {
        return laneDeviceRemark;
    }

    public void setLaneDeviceRemark(String laneDeviceRemark) {
        this.laneDeviceRemark = laneDeviceRemark;
    }

    public List<FileModel> getLaneDeviceFileList() {
        return laneDeviceFileList;
    }

    public void setLaneDeviceFileList(List<FileModel> laneDeviceFileList) {
        this.laneDeviceFileList = laneDeviceFileList;
    }

    public int getDesktop() {
        return desktop;
    }

    public void setDesktop(int desktop) {
        this.desktop = desktop;
    }

    public int getDesktopFileNum() {
        return desktopFileNum;
    }

    public void setDesktopFileNum(int desktopFileNum) {
        this.desktopFileNum = desktopFileNum;
    }

    public String getDesktopFileId() {
        return desktopFileId;
    }

    public void setDesktopFileId(String desktopFileId) {
        this.desktopFileId = desktopFileId;
    }

    public List<FileModel> getDesktopFileList() {
        return desktopFileList;
    }

    public void setDesktopFileList(List<FileModel> desktopFileList) {
        this.desktopFileList = desktopFileList;
    }

    public String getDesktopRemark() {
        return desktopRemark;
    }

    public void setDesktopRemark(String desktopRemark) {
        this.desktopRemark = desktopRemark;
    }

    /**
     * The outfield section has no remark accessor pair. Only this flag, the file id, the count and
     * the list are exposed.
     */
    public int getOutfield() {
        return outfield;
    }

    public void setOutfield(int outfield) {
        this.outfield = outfield;
    }

    public int getOutfieldFileNum() {
        return outfieldFileNum;
    }

    public void setOutfieldFileNum(int outfieldFileNum) {
        this.outfieldFileNum = outfieldFileNum;
    }

    public String getOutfieldFileId() {
        return outfieldFileId;
    }

    public void setOutfieldFileId(String outfieldFileId) {
        this.outfieldFileId = outfieldFileId;
    }

    public List<FileModel> getOutfieldFileList() {
        return outfieldFileList;
    }

    public void setOutfieldFileList(List<FileModel> outfieldFileList) {
        this.outfieldFileList = outfieldFileList;
    }

    public int getMonitorBoard() {
        return monitorBoard;
    }

    public void setMonitorBoard(int monitorBoard) {
        this.monitorBoard = monitorBoard;
    }

    public int getMonitorBoardFileNum() {
        return monitorBoardFileNum;
    }

    public void setMonitorBoardFileNum(int monitorBoardFileNum) {
        this.monitorBoardFileNum = monitorBoardFileNum;
    }

    public String getMonitorBoardFileId() {
        return monitorBoardFileId;
    }

    public void setMonitorBoardFileId(String monitorBoardFileId) {
        this.monitorBoardFileId = monitorBoardFileId;
    }

    public List<FileModel> getMonitorBoardFileList() {
        return monitorBoardFileList;
    }

    public void setMonitorBoardFileList(List<FileModel> monitorBoardFileList) {
        this.monitorBoardFileList = monitorBoardFileList;
    }

    public int getCard() {
        return card;
    }

    public void setCard(int card) {
        this.card = card;
    }

    public int getCardFileNum() {
        return cardFileNum;
    }

    public void setCardFileNum(int cardFileNum) {
        this.cardFileNum = cardFileNum;
    }

    public String getCardFileId() {
        return cardFileId;
    }

    public void setCardFileId(String cardFileId) {
        this.cardFileId = cardFileId;
    }

    public List<FileModel> getCardFileList() {
        return cardFileList;
    }

    public void setCardFileList(List<FileModel> cardFileList) {
        this.cardFileList = cardFileList;
    }

    public int getConService() {
        return conService;
    }

    public void setConService(int conService) {
        this.conService = conService;
    }

    public int getConServiceFileNum() {
        return conServiceFileNum;
    }

    public void setConServiceFileNum(int conServiceFileNum) {
        this.conServiceFileNum = conServiceFileNum;
    }

    public String getConServiceFileId() {
        return conServiceFileId;
    }

    public void setConServiceFileId(String conServiceFileId) {
        this.conServiceFileId = conServiceFileId;
    }

    public List<FileModel> getConServiceFileList() {
        return conServiceFileList;
    }

    public void setConServiceFileList(List<FileModel> conServiceFileList) {
        this.conServiceFileList = conServiceFileList;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    /**
     * Returns the report status as a String exactly as set. No mapping to the int check statuses
     * happens here.
     */
    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCheckOper() {
        return checkOper;
    }

    public void setCheckOper(String checkOper) {
        this.checkOper = checkOper;
    }

    public String getCheckDesc() {
        return checkDesc;
    }

    public void setCheckDesc(String checkDesc) {
        this.checkDesc = checkDesc;
    }

    /**
     * Returns 0 for a record whose check status was never set, as the int default.
     */
    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getYgCheckTime() {
        return ygCheckTime;
    }

    public void setYgCheckTime(String ygCheckTime) {
        this.ygCheckTime = ygCheckTime;
    }

    public String getYgCheckId() {
        return ygCheckId;
    }

    public void setYgCheckId(String ygCheckId) {
        this.ygCheckId = ygCheckId;
    }

    public String getYgCheckOper() {
        return ygCheckOper;
    }

    public void setYgCheckOper(String ygCheckOper) {
        this.ygCheckOper = ygCheckOper;
    }

    public String getYgCheckDesc() {
        return ygCheckDesc;
    }

    public void setYgCheckDesc(String ygCheckDesc) {
        this.ygCheckDesc = ygCheckDesc;
    }

    /**
     * Returns null, not 0, when never set, because this status alone among the three check groups
     * is a String.
     */
    public String getYgCheckStatus() {
        return ygCheckStatus;
    }

    public void setYgCheckStatus(String ygCheckStatus) {
        this.ygCheckStatus = ygCheckStatus;
    }

    public String getJtCheckTime() {
        return jtCheckTime;
    }

    public void setJtCheckTime(String jtCheckTime) {
        this.jtCheckTime = jtCheckTime;
    }

    public String getJtCheckId() {
        return jtCheckId;
    }

    public void setJtCheckId(String jtCheckId) {
        this.jtCheckId = jtCheckId;
    }

    public String getJtCheckOper() {
        return jtCheckOper;
    }

    public void setJtCheckOper(String jtCheckOper) {
        this.jtCheckOper = jtCheckOper;
    }

    public String getJtCheckDesc() {
        return jtCheckDesc;
    }

    public void setJtCheckDesc(String jtCheckDesc) {
        this.jtCheckDesc = jtCheckDesc;
    }

    /**
     * Behaves like getCheckStatus: an int that defaults to 0.
     */
    public int getJtCheckStatus() {
        return jtCheckStatus;
    }

    public void setJtCheckStatus(int jtCheckStatus) {
        this.jtCheckStatus = jtCheckStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored int unchanged. No deduction is computed from other fields.
     */
    public int getDeductStatus() {
        return deductStatus;
    }

    public void setDeductStatus(int deductStatus) {
        this.deductStatus = deductStatus;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    /**
     * The fourThree flag is stored separately from fourThreeFileId, fourThreeFileNum and
     * fourThreeFileList, and nothing syncs them.
     */
    public int getFourThree() {
        return fourThree;
    }

    public void setFourThree(int fourThree) {
        this.fourThree = fourThree;
    }

    public int getFourThreeFileNum() {
        return fourThreeFileNum;
    }

    public void setFourThreeFileNum(int fourThreeFileNum) {
        this.fourThreeFileNum = fourThreeFileNum;
    }

    public List<FileModel> getFourThreeFileList() {
        return fourThreeFileList;
    }

    public void setFourThreeFileList(List<FileModel> fourThreeFileList) {
        this.fourThreeFileList = fourThreeFileList;
    }

    public String getPersonnelRemark() {
        return personnelRemark;
    }

    public void setPersonnelRemark(String personnelRemark) {
        this.personnelRemark = personnelRemark;
    }

    /**
     * The getter and setter appear before the field declaration. Java allows this for fields, and
     * because personnelInfo has no initializer it is null until setPersonnelInfo is called.
     */
    public String getPersonnelInfo() {
        return personnelInfo;
    }

    public void setPersonnelInfo(String personnelInfo) {
        this.personnelInfo = personnelInfo;
    }
    /**
     * A String kept apart from the int personnel field above, even though both carry the same
     * label.
     */
    private String personnelInfo;//人员情况

    /**
     * Returns the stored int. A fresh instance returns 0.
     */
    public int getReceiveResult() {
        return receiveResult;
    }

    public void setReceiveResult(int receiveResult) {
        this.receiveResult = receiveResult;
    }

    public String getFourThreeFileId() {
        return fourThreeFileId;
    }

    public void setFourThreeFileId(String fourThreeFileId) {
        this.fourThreeFileId = fourThreeFileId;
    }

    /**
     * The handover flag is an int that defaults to 0. Its remark, file id, count and list are set
     * independently of it.
     */
    public int getHandover() {
        return handover;
    }

    public void setHandover(int handover) {
        this.handover = handover;
    }

    public int getHandoverFileNum() {
        return handoverFileNum;
    }

    public void setHandoverFileNum(int handoverFileNum) {
        this.handoverFileNum = handoverFileNum;
    }

    public String getHandoverFileId() {
        return handoverFileId;
    }

    public void setHandoverFileId(String handoverFileId) {
        this.handoverFileId = handoverFileId;
    }

    public String getHandoverRemark() {
        return handoverRemark;
    }

    public void setHandoverRemark(String handoverRemark) {
        this.handoverRemark = handoverRemark;
    }

    public List<FileModel> getHandoverFileList() {
        return handoverFileList;
    }

    /**
     * Stores the given list reference as is, so the caller and this record share one list after
     * the call.
     */
    public void setHandoverFileList(List<FileModel> handoverFileList) {
        this.handoverFileList = handoverFileList;
    }

    /**
     * Same pattern as handover: an int flag with separate remark, file id, count and list fields.
     */
    public int getOtherMatters() {
        return otherMatters;
    }

    public void setOtherMatters(int otherMatters) {
        this.otherMatters = otherMatters;
    }

    public int getOtherMattersFileNum() {
        return otherMattersFileNum;
    }

    public void setOtherMattersFileNum(int otherMattersFileNum) {
        this.otherMattersFileNum = otherMattersFileNum;
    }

    public String getOtherMattersFileId() {
        return otherMattersFileId;
    }

    public void setOtherMattersFileId(String otherMattersFileId) {
        this.otherMattersFileId = otherMattersFileId;
    }

    public List<FileModel> getOtherMattersFileList() {
        return otherMattersFileList;
    }

    public void setOtherMattersFileList(List<FileModel> otherMattersFileList) {
        this.otherMattersFileList = otherMattersFileList;
    }

    public String getOtherMattersRemark() {
        return otherMattersRemark;
    }

    public void setOtherMattersRemark(String otherMattersRemark) {
        this.otherMattersRemark = otherMattersRemark;
    }

    /**
     * The takeover flag reads 0 until set, like the other section flags.
     */
    public int getTakeover() {
        return takeover;
    }

    public void setTakeover(int takeover) {
        this.takeover = takeover;
    }

    public String getTakeoverRemark() {
        return takeoverRemark;
    }

    public void setTakeoverRemark(String takeoverRemark) {
        this.takeoverRemark = takeoverRemark;
    }

    public String getTakeoverFileId() {
        return takeoverFileId;
    }

    public void setTakeoverFileId(String takeoverFileId) {
        this.takeoverFileId = takeoverFileId;
    }

    public int getTakeoverFileNum() {
        return takeoverFileNum;
    }

    public void setTakeoverFileNum(int takeoverFileNum) {
        this.takeoverFileNum = takeoverFileNum;
    }

    /**
     * Returns null if setTakeoverFileList was never called. Otherwise it returns the exact list
     * instance that was passed in.
     */
    public List<FileModel> getTakeoverFileList() {
        return takeoverFileList;
    }

    public void setTakeoverFileList(List<FileModel> takeoverFileList) {
        this.takeoverFileList = takeoverFileList;
    }

    public List<UserModel> getUserInfo() {
        return userInfo;
    }

    /**
     * Replaces the stored user list reference. Passing null clears it, and later getUserInfo calls
     * return that null.
     */
    public void setUserInfo(List<UserModel> userInfo) {
        this.userInfo = userInfo;
    }
}
