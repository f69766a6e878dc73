/*
 * Holds one toll-station duty-log record as a greenDAO active entity. Its plain fields hold the
 * shift and login details, a set of inspected sections (most with a status int, an attachment
 * count, an attachment id string and a remark), handover details and three groups of check
 * results. Values arrive through the full constructor or the setters. Seventeen related lists
 * (sixteen of FileItemData and one of UserItemData) are not constructor arguments; they are
 * queried lazily through the DaoSession given to __setDaoSession and cached until reset. The
 * relation getters, delete, refresh and update all throw DaoException until a non-null session has
 * been attached, so attach the session before calling them.
 */
package com.fenvarex.bigcar.evaluation.model;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.TollStationDutyLogDataDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 收费站值班日志实体类
 */
public class TollStationDutyLogData {
    /**
     * 是否已上传
     */
    private boolean isUpload = false;

    /**
     * 接收单位
     */
    private int receiveDetachment = 0;

    /**
     * 文件记录ID
     */
    private String fileIdList;

    /**
     * 原始文件Id列表
     */
    private String originalFileIdList;

    /**
     * 接班流水Id
     */
    private String takeoverWasteId;

    /**
     * 人员情况
     */
    private int personnel;

    /**
     * 人员情况信息
     */
    private String personnelInfo;

    /**
     * 人员情况的附件数量
     */
    private int personnelFileNum;

    /**
     * 人员情况的附件Id
     */
    private String personnelFileId;

    /**
     * 人员情况的备注
     */
    private String personnelRemark;

    /**
     * 接收单位编号
     */
    private String receiveDetachmentNo;

    /**
     * 接收单位名称
     */
    private String receiveDetachmentName;

    /**
     * 接收处理结果
     */
    private int receiveResult;

    /**
     * 备注
     */
    private String receiveRemark;

    /**
     * 附件
     */
    private String receiveFileId;

    /**
     * 附件数量
     */
    private int receiveFileNum;

    /**
     * 记录Id
     */
    private Long id;

    /**
     * 本地存储时间
     */
    private String localSaveTime;

    /**
     * 流水Id
     */
    private String wasteId;

    /**
     * 操作类型
     */
    private String operType;

    /**
     * 登录的单位代码
     */
    private String loginDetachment;

    /**
     * 登录的单位编号
     */
    private String loginDetachmentNo;

    /**
     * 登录的单位名称
     */
    private String loginDetachmentName;
    /**
     * 班次Id
     */
    private String shiftId;

    /**
     * 登录时间
     */
    private String loginTime;

    /**
     * 退出时间
     */
    private String quitTime;

    /**
     * 当值班领导
     */
    private String dutyLeader;

    /**
     * 上报时间
     */
    private String reportTime;

    /**
     * 接收事件时间
     */
    private String receiveEventTime;

    /**
     * 会议通知
     */
    private int meeting;

    /**
     * 会议通知文件数量
     */
    private int meetingFileNum;

    /**
     * 会议通知文件Id
     */
    private String meetingFileId;

    /**
     * 会议通知描述
     */
    private String meetingDesc;

    /**
     * 四三事项
     */
    private int fourThree;

    /**
     * 四三事项的附件数量
     */
    private int fourThreeFileNum;

    /**
     * 四三事项的附件Id
     */
    private String fourThreeFileId;

    /**
     * 四三事项的描述
     */
    private String fourThreeRemark;

    /**
     * 费率参数
     */
    private int feePara;

    /**
     * 费率参数的附件数量
     */
    private int feeParaFileNum;

    /**
     * 费率参数的附件Id
     */
    private String feeParaFileId;

    /**
     * 费率参数的描述
     */
    private String feeParaRemark;

    /**
     * 车道设备
     */
    private int laneDevice;

    /**
     * 车道设备的附件数量
     */
    private int laneDeviceFileNum;

    /**
     * 车道设备的附件Id
     */
    private String laneDeviceFileId;

    /**
     * 车道设备的描述
     */
    private String laneDeviceRemark;

    /**
     * 工作台
     */
    private int desktop;

    /**
     * 工作台的附件数量
     */
    private int desktopFileNum;

    /**
     * 工作台的附件Id
     */
    private String desktopFileId;

    /**
     * 工作台的描述
     */
    private String desktopRemark;

    /**
     * 外场
     */
    private int outfield;

    /**
     * 外场的附件数量
     */
    private int outfieldFileNum;

    /**
     * 外场的附件Id
     */
    private String outfieldFileId;

    /**
     * 外场的描述
     */
    private String outfieldRemark;

    /**
     * 监控大屏
     */
    private int monitorBoard;

    /**
     * 监控大屏附件数量
     */
    private int monitorBoardFileNum;

    /**
     * 监控大屏附件Id
     */
    private String monitorBoardFileId;

    /**
     * 监控大屏描述
     */
    private String monitorBoardRemark;

    /**
     * 卡片情况
     */
    private int card;

    /**
     * 卡片情况的附件数量
     */
    private int cardFileNum;

    /**
     * 卡片情况的附件Id
     */
    private String cardFileId;

    /**
     * 卡片情况的描述
     */
    private String cardRemark;

    /**
     * 服务情况
     */
    private int conService;

    /**
     * 服务情况的附件数量
     */
    private int conServiceFileNum;

    /**
     * 服务情况的附件Id
     */
    private String conServiceFileId;

    /**
     * 服务情况的描述
     */
    private String conServiceRemark;

    /**
     * 移交情况
     */
    private int handover;

    /**
     * 移交情况的附件数量
     */
    private int handoverFileNum;

    /**
     * 移交情况的附件Id
     */
    private String handoverFileId;

    /**
     * 移交情况的描述
     */
    private String handoverRemark;

    /**
     * 其他事项
     */
    private int otherMatters;

    /**
     * 其他事项的附件数量
     */
    private int otherMattersFileNum;

    /**
     * 其他事项的附件Id
     */
    private String otherMattersFileId;

    /**
     * 其他事项的描述
     */
    private String otherMattersRemark;

    /**
     * 接班情况
     */
    private int takeover;

    /**
     * 接班情况附件数量
     */
    private int takeoverFileNum;

    /**
     * 接班情况附件Id
     */
    private String takeoverFileId;

    /**
     * 接班情况描述
     */
    private String takeoverRemark;

    /**
     * 收费站Id
     */
    private String stationId;

    /**
     * 收费站名称
     */
    private String stationName;

    /**
     * 上报Id
     */
    private String reportId;

    /**
     * 上报状态
     */
    private String reportStatus;

    /**
     * 批改时间
     */
    private String checkTime;

    /**
     * 批改编号
     */
    private String checkId;

    /**
     * 批改人
     */
    private String checkOper;

    /**
     * 批改描述
     */
    private String checkDesc;

    /**
     * 批改结果
     */
    private int checkStatus;

    /**
     * 运管段批改时间
     */
    private String ygCheckTime;

    /**
     * 运管段批改编号
     */
    private String ygCheckId;

    /**
     * 运管段批改人
     */
    private String ygCheckOper;

    /**
     * 运管段批改描述
     */
    private String ygCheckDesc;

    /**
     * 运管段批改结果
     */
    private String ygCheckStatus;

    /**
     * jt批改时间
     */
    private String jtCheckTime;

    /**
     * jt批改编号
     */
    private String jtCheckId;

    /**
     * jt批改人
     */
    private String jtCheckOper;

    /**
     * jt批改描述
     */
    private String jtCheckDesc;

    /**
     * jt批改结果
     */
    private int jtCheckStatus;

    /**
     * 日志备注
     */
    private String remark;

    /**
     * 扣分状态
     */
    private int deductStatus;

    /**
     * 当前记录入库时间
     */
    private String insertTime;

    /**
     * 移交单位代码
     */
    private String handoverDetachment;

    /**
     * 移交单位名称
     */
    private String handoverDetachmentName;

    /**
     * 已完成的接收
     */
    private String finishedReceive;

    /**
     * 上一移交单位代码
     */
    private String lastHandoverDetachment;

    /**
     * 上一移交单位名称
     */
    private String lastHandoverDetachmentName;

    /**
     * 上一接班情况
     */
    private String lastTakeover;

    /**
     * 上一接班附件数量
     */
    private String lastTakeoverFileNum;

    /**
     * 上一接班附件Id
     */
    private String lastTakeoverFileId;

    /**
     * 上一接班说明
     */
    private String lastTakeoverRemark;

    /**
     * 接班单位代码
     */
    private String takeoverDetachment;

    /**
     * 接班单位名称
     */
    private String takeoverDetachmentName;

    /**
     * 班段情况
     */
    private int postClassSection;

    /**
     * 班段附件个数
     */
    private int postClassSectionFileNum;

    /**
     * 班段附件Id
     */
    private String postClassSectionFileId;

    /**
     * 班段说明
     */
    private String postClassSectionRemark;

    /**
     * Cache for the previous shift's attachment relation. Null means not loaded yet, and
     * getLastTakeoverFileList fills it by querying with this entity's id. The full constructor
     * does not take it, so every newly built object starts with null here.
     */
    private List<FileItemData> lastTakeoverFileList;

    /**
     * Cache for the personnel attachment relation, filled on first getPersonnelFileList call. It
     * is kept apart from personnelFileNum and personnelFileId, and setting either of those does
     * not change this list.
     */
    private List<FileItemData> personnelFileList;

    /**
     * The only relation here whose element type is UserItemData. getUserInfo loads it through the
     * UserItemData DAO rather than the FileItemData DAO that every other list uses.
     */
    private List<UserItemData> userInfo;

    /**
     * Cache for the receive section's attachments. Null until getReceiveFileList queries it or
     * setReceiveFileList stores a value.
     */
    private List<FileItemData> receiveFileList;

    /**
     * Cache for meeting attachments. It has no link to meetingFileNum, so the count and the list
     * size can differ unless callers keep them in step.
     */
    private List<FileItemData> meetingFileList;

    /**
     * Cache for the fourThree section's attachments. It is loaded by id through the FileItemData
     * DAO on first access.
     */
    private List<FileItemData> fourThreeFileList;

    /**
     * Cache for the fee-parameter attachments. Null means the next getter call runs a query.
     */
    private List<FileItemData> feeParaFileList;

    /**
     * Cache for the lane-device attachments. It is filled lazily and cleared only by
     * resetLaneDeviceFileList or by setting null.
     */
    private List<FileItemData> laneDeviceFileList;

    /**
     * Cache for the desktop section's attachments, loaded by getDesktopFileList.
     */
    private List<FileItemData> desktopFileList;

    /**
     * Cache for the outfield attachments, loaded by getOutfieldFileList.
     */
    private List<FileItemData> outfieldFileList;

    /**
     * Cache for the monitor-board attachments, loaded by getMonitorBoardFileList.
     */
    private List<FileItemData> monitorBoardFileList;

    /**
     * Cache for the card section's attachments, loaded by getCardFileList.
     */
    private List<FileItemData> cardFileList;

    /**
     * Cache for the conService section's attachments, loaded by getConServiceFileList.
     */
    private List<FileItemData> conServiceFileList;

    /**
     * Cache for the handover section's attachments. It is separate from handoverFileId and
     * handoverFileNum.
     */
    private List<FileItemData> handoverFileList;

    /**
     * Cache for the otherMatters attachments, loaded by getOtherMattersFileList.
     */
    private List<FileItemData> otherMattersFileList;

    /**
     * Cache for the current takeover attachments. It is a different relation from
     * lastTakeoverFileList, and each has its own query.
     */
    private List<FileItemData> takeoverFileList;

    /**
     * Cache for the post class-section attachments. It is the last relation declared and is loaded
     * by getPostClassSectionFileList.
     */
    private List<FileItemData> postClassSectionFileList;


    /**
     * Leaves every field at its initializer or Java default: isUpload false, receiveDetachment 0,
     * other ints 0, and strings, id and all relation caches null. No session is attached, so
     * relation getters and the active methods throw until __setDaoSession runs.
     */
    public TollStationDutyLogData() {
    }

    /**
     * Takes every stored column but none of the relation lists, which stay null and load lazily.
     * The parameter order does not follow the field declaration order: id and isUpload come first,
     * and takeoverWasteId sits near the end. Callers must follow this signature, because many
     * neighbouring parameters share a type and a swap still compiles.
     */
    public TollStationDutyLogData(Long id, boolean isUpload, String localSaveTime, String wasteId, String operType, String loginDetachment, String loginDetachmentNo, String loginDetachmentName, String shiftId, String loginTime, String quitTime, String dutyLeader, String reportTime, String fileIdList, String originalFileIdList, int personnel, String personnelInfo, int personnelFileNum, String personnelFileId, String personnelRemark, int receiveDetachment, String receiveDetachmentNo, String receiveDetachmentName, int receiveResult, String receiveRemark, String receiveFileId, int receiveFileNum, String receiveEventTime, int meeting, int meetingFileNum, String meetingFileId, String meetingDesc, int fourThree, int fourThreeFileNum, String fourThreeFileId, String fourThreeRemark, int feePara, int feeParaFileNum, String feeParaFileId, String feeParaRemark, int laneDevice, int laneDeviceFileNum, String laneDeviceFileId, String laneDeviceRemark, int desktop, int desktopFileNum, String desktopFileId, String desktopRemark, int outfield, int outfieldFileNum, String outfieldFileId, String outfieldRemark, int monitorBoard, int monitorBoardFileNum, String monitorBoardFileId, String monitorBoardRemark, int card, int cardFileNum, String cardFileId, String cardRemark, int conService, int conServiceFileNum, String conServiceFileId, String conServiceRemark, int handover, int handoverFileNum, String handoverFileId, String handoverRemark, int otherMatters, int otherMattersFileNum, String otherMattersFileId, String otherMattersRemark, int takeover, int takeoverFileNum, String takeoverFileId, String takeoverRemark, String stationId, String stationName, String reportId, String reportStatus, String checkTime, String checkId, String checkOper, String checkDesc, int checkStatus, String ygCheckTime, String ygCheckId, String ygCheckOper, String ygCheckDesc, String ygCheckStatus, String jtCheckTime, String jtCheckId, String jtCheckOper, String jtCheckDesc, int jtCheckStatus, String remark, int deductStatus, String insertTime, String handoverDetachment, String handoverDetachmentName, String finishedReceive, String lastHandoverDetachment, String lastHandoverDetachmentName, String lastTakeover, String lastTakeoverFileNum, String lastTakeoverFileId, String lastTakeoverRemark, String takeoverDetachment, String takeoverDetachmentName, String takeoverWasteId, int postClassSection, int postClassSectionFileNum, String postClassSectionFileId, String postClassSectionRemark) {
        this.id = id;
        // Replaces the field initializer, so a record built here takes the caller's upload flag
        // rather than the default false.
        this.isUpload = isUpload;
        this.localSaveTime = localSaveTime;
        this.wasteId = wasteId;
        this.operType = operType;
        this.loginDetachment = loginDetachment;
        this.loginDetachmentNo = loginDetachmentNo;
        this.loginDetachmentName = loginDetachmentName;
        this.shiftId = shiftId;
        this.loginTime = loginTime;
        this.quitTime = quitTime;
        this.dutyLeader = dutyLeader;
        this.reportTime = reportTime;
        this.fileIdList = fileIdList;
        this.originalFileIdList = originalFileIdList;
        this.personnel = personnel;
        this.personnelInfo = personnelInfo;
        this.personnelFileNum = personnelFileNum;
        this.personnelFileId = personnelFileId;
        this.personnelRemark = personnelRemark;
        // Overrides the initializer value 0 with the caller's number. This is an int, while
        // receiveDetachmentNo and receiveDetachmentName that follow are strings.
        this.receiveDetachment = receiveDetachment;
        this.receiveDetachmentNo = receiveDetachmentNo;
        this.receiveDetachmentName = receiveDetachmentName;
        this.receiveResult = receiveResult;
        this.receiveRemark = receiveRemark;
        this.receiveFileId = receiveFileId;
        this.receiveFileNum = receiveFileNum;
        this.receiveEventTime = receiveEventTime;
        this.meeting = meeting;
        this.meetingFileNum = meetingFileNum;
        this.meetingFileId = meetingFileId;
        this.meetingDesc = meetingDesc;
        this.fourThree = fourThree;
        this.fourThreeFileNum = fourThreeFileNum;
        this.fourThreeFileId = fourThreeFileId;
        this.fourThreeRemark = fourThreeRemark;
        this.feePara = feePara;
        this.feeParaFileNum = feeParaFileNum;
        this.feeParaFileId = feeParaFileId;
        this.feeParaRemark = feeParaRemark;
        this.laneDevice = laneDevice;
        this.laneDeviceFileNum = laneDeviceFileNum;
        this.laneDeviceFileId = laneDeviceFileId;
        this.laneDeviceRemark = laneDeviceRemark;
        this.desktop = desktop;
        this.desktopFileNum = desktopFileNum;
        this.desktopFileId = desktopFileId;
        this.desktopRemark = desktopRemark;
        this.outfield = outfield;
        this.outfieldFileNum = outfieldFileNum;
        this.outfieldFileId = outfieldFileId;
        this.outfieldRemark = outfieldRemark;
        this.monitorBoard = monitorBoard;
        this.monitorBoardFileNum = monitorBoardFileNum;
        this.monitorBoardFileId = monitorBoardFileId;
        this.monitorBoardRemark = monitorBoardRemark;
        this.card = card;
        this.cardFileNum = cardFileNum;
        this.cardFileId = cardFileId;
        this.cardRemark = cardRemark;
        this.conService = conService;
        this.conServiceFileNum = conServiceFileNum;
        this.conServiceFileId = conServiceFileId;
        this.conServiceRemark = conServiceRemark;
        this.handover = handover;
        this.handoverFileNum = handoverFileNum;
        this.handoverFileId = handoverFileId;
        this.handoverRemark = handoverRemark;
        this.otherMatters = otherMatters;
        this.otherMattersFileNum = otherMattersFileNum;
        this.otherMattersFileId = otherMattersFileId;
        this.otherMattersRemark = otherMattersRemark;
        this.takeover = takeover;
        this.takeoverFileNum = takeoverFileNum;
        this.takeoverFileId = takeoverFileId;
        this.takeoverRemark = takeoverRemark;
        this.stationId = stationId;
        this.stationName = stationName;
        this.reportId = reportId;
        this.reportStatus = reportStatus;
        this.checkTime = checkTime;
        this.checkId = checkId;
        this.checkOper = checkOper;
        this.checkDesc = checkDesc;
        this.checkStatus = checkStatus;
        this.ygCheckTime = ygCheckTime;
        this.ygCheckId = ygCheckId;
        this.ygCheckOper = ygCheckOper;
        this.ygCheckDesc = ygCheckDesc;
        this.ygCheckStatus = ygCheckStatus;
        this.jtCheckTime = jtCheckTime;
        this.jtCheckId = jtCheckId;
        this.jtCheckOper = jtCheckOper;
        this.jtCheckDesc = jtCheckDesc;
        this.jtCheckStatus = jtCheckStatus;
        this.remark = remark;
        this.deductStatus = deductStatus;
        this.insertTime = insertTime;
        this.handoverDetachment = handoverDetachment;
        this.handoverDetachmentName = handoverDetachmentName;
        this.finishedReceive = finishedReceive;
        this.lastHandoverDetachment = lastHandoverDetachment;
        this.lastHandoverDetachmentName = lastHandoverDetachmentName;
        this.lastTakeover = lastTakeover;
        // Stored as text, unlike the int counts of the other sections, so any numeric use of the
        // previous shift's attachment count has to parse it first.
        this.lastTakeoverFileNum = lastTakeoverFileNum;
        this.lastTakeoverFileId = lastTakeoverFileId;
        this.lastTakeoverRemark = lastTakeoverRemark;
        this.takeoverDetachment = takeoverDetachment;
        this.takeoverDetachmentName = takeoverDetachmentName;
        // Stored alongside wasteId but independent of it. Setting one never changes the other.
        this.takeoverWasteId = takeoverWasteId;
        this.postClassSection = postClassSection;
        this.postClassSectionFileNum = postClassSectionFileNum;
        this.postClassSectionFileId = postClassSectionFileId;
        this.postClassSectionRemark = postClassSectionRemark;
    }

    /**
     * fileIdList and originalFileIdList are two separate strings with separate accessors. Nothing
     * in this class derives one from the other.
     */
    public String getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(String fileIdList) {
        this.fileIdList = fileIdList;
    }

    public String getOriginalFileIdList() {
        return originalFileIdList;
    }

    public void setOriginalFileIdList(String originalFileIdList) {
        this.originalFileIdList = originalFileIdList;
    }

    /**
     * The takeover record's own id. It has its own setter and is not derived from wasteId.
     */
    public String getTakeoverWasteId() {
        return takeoverWasteId;
    }

    public void setTakeoverWasteId(String takeoverWasteId) {
        this.takeoverWasteId = takeoverWasteId;
    }

    /**
     * Every relation query in this class passes this value as its key. A null id is passed through
     * unchanged to the DAO query methods.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Changing the id does not clear any cached relation list. Lists loaded under the old id stay
     * cached until their reset method is called, and only the queries after that use the new id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Reads the same field as getIsUpload. Both accessor pairs share isUpload, so a write through
     * either pair shows up in the other.
     */
    public boolean isUpload() {
        return this.isUpload;
    }

    /**
     * Writes the same field as setIsUpload, further down.
     */
    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getLocalSaveTime() {
        return this.localSaveTime;
    }

    public void setLocalSaveTime(String localSaveTime) {
        this.localSaveTime = localSaveTime;
    }

    public String getWasteId() {
        return this.wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    public String getOperType() {
        return this.operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getLoginDetachment() {
        return this.loginDetachment;
    }

    public void setLoginDetachment(String loginDetachment) {
        this.loginDetachment = loginDetachment;
    }

    public String getLoginDetachmentNo() {
        return this.loginDetachmentNo;
    }

    public void setLoginDetachmentNo(String loginDetachmentNo) {
        this.loginDetachmentNo = loginDetachmentNo;
    }

    public String getLoginDetachmentName() {
        return this.loginDetachmentName;
    }

    public void setLoginDetachmentName(String loginDetachmentName) {
        this.loginDetachmentName = loginDetachmentName;
    }

    public String getShiftId() {
        return this.shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getLoginTime() {
        return this.loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getQuitTime() {
        return this.quitTime;
    }

    public void setQuitTime(String quitTime) {
        this.quitTime = quitTime;
    }

    public String getDutyLeader() {
        return this.dutyLeader;
    }

    public void setDutyLeader(String dutyLeader) {
        this.dutyLeader = dutyLeader;
    }

    public String getReportTime() {
        return this.reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    /**
     * The personnel section adds personnelInfo to the usual status, count, id and remark. All of
     * them are plain fields with no cross-checks between them.
     */
    public int getPersonnel() {
        return this.personnel;
    }

    public void setPersonnel(int personnel) {
        this.personnel = personnel;
    }

    public String getPersonnelInfo() {
        return this.personnelInfo;
    }

    public void setPersonnelInfo(String personnelInfo) {
        this.personnelInfo = personnelInfo;
    }

    public int getPersonnelFileNum() {
        return this.personnelFileNum;
    }

    public void setPersonnelFileNum(int personnelFileNum) {
        this.personnelFileNum = personnelFileNum;
    }

    public String getPersonnelFileId() {
        return this.personnelFileId;
    }

    public void setPersonnelFileId(String personnelFileId) {
        this.personnelFileId = personnelFileId;
    }

    public String getOutfieldRemark() {
        return this.outfieldRemark;
    }

    public void setOutfieldRemark(String outfieldRemark) {
        this.outfieldRemark = outfieldRemark;
    }

    public String getMonitorBoardRemark() {
        return this.monitorBoardRemark;
    }

    public void setMonitorBoardRemark(String monitorBoardRemark) {
        this.monitorBoardRemark = monitorBoardRemark;
    }

    public String getCardRemark() {
        return this.cardRemark;
    }

    public void setCardRemark(String cardRemark) {
        this.cardRemark = cardRemark;
    }

    public String getConServiceRemark() {
        return this.conServiceRemark;
    }

    public void setConServiceRemark(String conServiceRemark) {
        this.conServiceRemark = conServiceRemark;
    }

    /**
     * lastHandoverDetachment and lastHandoverDetachmentName are stored separately from
     * handoverDetachment and its name, so the previous and current handover units can be held at
     * once.
     */
    public String getLastHandoverDetachment() {
        return this.lastHandoverDetachment;
    }

    public void setLastHandoverDetachment(String lastHandoverDetachment) {
        this.lastHandoverDetachment = lastHandoverDetachment;
    }

    public String getLastHandoverDetachmentName() {
        return this.lastHandoverDetachmentName;
    }

    public void setLastHandoverDetachmentName(String lastHandoverDetachmentName) {
        this.lastHandoverDetachmentName = lastHandoverDetachmentName;
    }

    public String getLastTakeover() {
        return this.lastTakeover;
    }

    public void setLastTakeover(String lastTakeover) {
        this.lastTakeover = lastTakeover;
    }

    /**
     * Returns the raw string, which may be null or non-numeric, because no conversion or check
     * happens here.
     */
    public String getLastTakeoverFileNum() {
        return this.lastTakeoverFileNum;
    }

    public void setLastTakeoverFileNum(String lastTakeoverFileNum) {
        this.lastTakeoverFileNum = lastTakeoverFileNum;
    }

    public String getLastTakeoverFileId() {
        return this.lastTakeoverFileId;
    }

    public void setLastTakeoverFileId(String lastTakeoverFileId) {
        this.lastTakeoverFileId = lastTakeoverFileId;
    }

    public String getTakeoverDetachment() {
        return this.takeoverDetachment;
    }

    public void setTakeoverDetachment(String takeoverDetachment) {
        this.takeoverDetachment = takeoverDetachment;
    }

    public String getTakeoverDetachmentName() {
        return this.takeoverDetachmentName;
    }

    public void setTakeoverDetachmentName(String takeoverDetachmentName) {
        this.takeoverDetachmentName = takeoverDetachmentName;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getLastTakeoverFileList() {
        // The field is read without a lock first, so once the list is cached the common path
        // returns at once with no synchronization or query.
        if (lastTakeoverFileList == null) {
            // Copies the session into a local so the null check and the DAO call below both use
            // the same reference, even if __setDaoSession changes the field in between.
            final DaoSession daoSession = this.daoSession;
            // A missing session means the entity was never attached or was detached with a null
            // session. The code throws rather than returning null or an empty list, so callers can
            // tell "not attached" apart from "no rows".
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock. Two threads that both saw null may each query; that
            // costs an extra database read but does not change which list ends up cached.
            List<FileItemData> lastTakeoverFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_LastTakeoverFileList(id);
            // Locks on this, the same monitor that resetLastTakeoverFileList uses, so assigning
            // here and clearing there cannot overlap.
            synchronized (this) {
                // Checks again under the lock. If another thread stored a list first, that list
                // stays cached and this thread's query result is dropped. All callers therefore
                // end up with the same list object.
                if (lastTakeoverFileList == null) {
                    lastTakeoverFileList = lastTakeoverFileListNew;
                }
            }
        }
        // Returns the cached list, which may have been stored by another thread or by
        // setLastTakeoverFileList, not necessarily the result of this call's query.
        return lastTakeoverFileList;
    }

    /**
     * Replaces the cache directly without a lock. A non-null value makes the getter return it
     * without querying, and null makes the next getter call query again.
     */
    public void setLastTakeoverFileList(List<FileItemData> lastTakeoverFileList) {
        this.lastTakeoverFileList = lastTakeoverFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLastTakeoverFileList() {
        // Clearing the cache is all this does. Callers that already hold the old list keep it, and
        // the next getLastTakeoverFileList call queries fresh rows with the current id.
        lastTakeoverFileList = null;
    }

    public String getLastTakeoverRemark() {
        return this.lastTakeoverRemark;
    }

    public void setLastTakeoverRemark(String lastTakeoverRemark) {
        this.lastTakeoverRemark = lastTakeoverRemark;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getPersonnelFileList() {
        // Fast path: a non-null cache returns at once. The first call, or the first call after
        // resetPersonnelFileList, goes on to the session check and the query.
        if (personnelFileList == null) {
            // A local copy keeps the session stable between the check and the use.
            final DaoSession daoSession = this.daoSession;
            // Throws when the entity is not attached. This getter never returns null for lack of a
            // session.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads the personnel attachments by id through the FileItemData DAO, outside the
            // lock.
            List<FileItemData> personnelFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_PersonnelFileList(id);
            // Uses the same monitor as resetPersonnelFileList.
            synchronized (this) {
                // The first list stored wins, and a competing query result is dropped.
                if (personnelFileList == null) {
                    personnelFileList = personnelFileListNew;
                }
            }
        }
        return personnelFileList;
    }

    /**
     * Stores the given list as the cache. Passing null acts like reset but does not take the lock.
     */
    public void setPersonnelFileList(List<FileItemData> personnelFileList) {
        this.personnelFileList = personnelFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPersonnelFileList() {
        // After this, getPersonnelFileList reloads from the database on its next call.
        personnelFileList = null;
    }

    public String getPersonnelRemark() {
        return this.personnelRemark;
    }

    public void setPersonnelRemark(String personnelRemark) {
        this.personnelRemark = personnelRemark;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserItemData> getUserInfo() {
        // Same lazy pattern as the file relations, but for UserItemData. It is loaded once and
        // then served from the field.
        if (userInfo == null) {
            // A local session reference guards against a concurrent __setDaoSession change.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached, so this getter cannot be used on a plain constructed object.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads users through the UserItemData DAO with this record's id. This is the only
            // relation here that uses that DAO.
            List<UserItemData> userInfoNew = daoSession.getUserItemDataDao()._queryTollStationDutyLogData_UserInfo(id);
            // Locks on this, as resetUserInfo does.
            synchronized (this) {
                // Stores the result only if no other thread stored one first.
                if (userInfo == null) {
                    userInfo = userInfoNew;
                }
            }
        }
        return userInfo;
    }

    /**
     * Sets the cached user list directly. A non-null value means getUserInfo will not query.
     */
    public void setUserInfo(List<UserItemData> userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetUserInfo() {
        // Forces the next getUserInfo call to query the database again.
        userInfo = null;
    }

    /**
     * receiveDetachment is an int that starts at 0 from its initializer, while the unit's number
     * and name beside it are strings set separately.
     */
    public int getReceiveDetachment() {
        return this.receiveDetachment;
    }

    public void setReceiveDetachment(int receiveDetachment) {
        this.receiveDetachment = receiveDetachment;
    }

    public String getReceiveDetachmentNo() {
        return this.receiveDetachmentNo;
    }

    public void setReceiveDetachmentNo(String receiveDetachmentNo) {
        this.receiveDetachmentNo = receiveDetachmentNo;
    }

    public String getReceiveDetachmentName() {
        return this.receiveDetachmentName;
    }

    public void setReceiveDetachmentName(String receiveDetachmentName) {
        this.receiveDetachmentName = receiveDetachmentName;
    }

    /**
     * receiveResult is a plain int with no range check here, so any value the caller sets is
     * stored.
     */
    public int getReceiveResult() {
        return this.receiveResult;
    }

    public void setReceiveResult(int receiveResult) {
        this.receiveResult = receiveResult;
    }

    public String getReceiveRemark() {
        return this.receiveRemark;
    }

    public void setReceiveRemark(String receiveRemark) {
        this.receiveRemark = receiveRemark;
    }

    public String getReceiveFileId() {
        return this.receiveFileId;
    }

    public void setReceiveFileId(String receiveFileId) {
        this.receiveFileId = receiveFileId;
    }

    /**
     * receiveFileNum is kept separately from receiveFileList. The getter does not count the list.
     */
    public int getReceiveFileNum() {
        return this.receiveFileNum;
    }

    public void setReceiveFileNum(int receiveFileNum) {
        this.receiveFileNum = receiveFileNum;
    }

    public String getReceiveEventTime() {
        return this.receiveEventTime;
    }

    public void setReceiveEventTime(String receiveEventTime) {
        this.receiveEventTime = receiveEventTime;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getReceiveFileList() {
        // Returns the cached receive attachments when present. Otherwise it attaches, queries and
        // caches them.
        if (receiveFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached, the same as every relation getter in this class.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries the receive attachments by id before taking the lock.
            List<FileItemData> receiveFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_ReceiveFileList(id);
            // Uses the same monitor as resetReceiveFileList.
            synchronized (this) {
                // Keeps whichever list was stored first.
                if (receiveFileList == null) {
                    receiveFileList = receiveFileListNew;
                }
            }
        }
        return receiveFileList;
    }

    /**
     * Overwrites the cache without a query or a lock.
     */
    public void setReceiveFileList(List<FileItemData> receiveFileList) {
        this.receiveFileList = receiveFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetReceiveFileList() {
        // The next getReceiveFileList call queries again.
        receiveFileList = null;
    }

    /**
     * The meeting section names its text field meetingDesc rather than a Remark field, unlike most
     * other sections.
     */
    public int getMeeting() {
        return this.meeting;
    }

    public void setMeeting(int meeting) {
        this.meeting = meeting;
    }

    public int getMeetingFileNum() {
        return this.meetingFileNum;
    }

    public void setMeetingFileNum(int meetingFileNum) {
        this.meetingFileNum = meetingFileNum;
    }

    public String getMeetingFileId() {
        return this.meetingFileId;
    }

    public void setMeetingFileId(String meetingFileId) {
        this.meetingFileId = meetingFileId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getMeetingFileList() {
        // The meeting attachments load only when the cache is null.
        if (meetingFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads by id through the FileItemData DAO.
            List<FileItemData> meetingFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_MeetingFileList(id);
            // Guards the assignment with the monitor that resetMeetingFileList also holds.
            synchronized (this) {
                // Stores the result only if the field is still null.
                if (meetingFileList == null) {
                    meetingFileList = meetingFileListNew;
                }
            }
        }
        return meetingFileList;
    }

    /**
     * Replaces the cached meeting list. meetingFileNum and meetingFileId stay as they are.
     */
    public void setMeetingFileList(List<FileItemData> meetingFileList) {
        this.meetingFileList = meetingFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetMeetingFileList() {
        // Drops the cache so the next get queries again.
        meetingFileList = null;
    }

    public String getMeetingDesc() {
        return this.meetingDesc;
    }

    public void setMeetingDesc(String meetingDesc) {
        this.meetingDesc = meetingDesc;
    }

    /**
     * The fourThree section holds a status int, a remark, a count and an id string. The class
     * applies no rule linking them.
     */
    public int getFourThree() {
        return this.fourThree;
    }

    public void setFourThree(int fourThree) {
        this.fourThree = fourThree;
    }

    public String getFourThreeRemark() {
        return this.fourThreeRemark;
    }

    public void setFourThreeRemark(String fourThreeRemark) {
        this.fourThreeRemark = fourThreeRemark;
    }

    public int getFourThreeFileNum() {
        return this.fourThreeFileNum;
    }

    public void setFourThreeFileNum(int fourThreeFileNum) {
        this.fourThreeFileNum = fourThreeFileNum;
    }

    public String getFourThreeFileId() {
        return this.fourThreeFileId;
    }

    public void setFourThreeFileId(String fourThreeFileId) {
        this.fourThreeFileId = fourThreeFileId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getFourThreeFileList() {
        // Cached fourThree attachments return at once. Otherwise the session is checked and a
        // query runs.
        if (fourThreeFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Runs the query outside the lock, so concurrent first calls may each query.
            List<FileItemData> fourThreeFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_FourThreeFileList(id);
            // Uses the same lock as resetFourThreeFileList.
            synchronized (this) {
                // The first stored list wins.
                if (fourThreeFileList == null) {
                    fourThreeFileList = fourThreeFileListNew;
                }
            }
        }
        return fourThreeFileList;
    }

    /**
     * Stores the list as the cache directly.
     */
    public void setFourThreeFileList(List<FileItemData> fourThreeFileList) {
        this.fourThreeFileList = fourThreeFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFourThreeFileList() {
        // The next getter call reloads from the database.
        fourThreeFileList = null;
    }

    public int getFeePara() {
        return this.feePara;
    }

    public void setFeePara(int feePara) {
        this.feePara = feePara;
    }

    public int getFeeParaFileNum() {
        return this.feeParaFileNum;
    }

    public void setFeeParaFileNum(int feeParaFileNum) {
        this.feeParaFileNum = feeParaFileNum;
    }

    public String getFeeParaFileId() {
        return this.feeParaFileId;
    }

    public void setFeeParaFileId(String feeParaFileId) {
        this.feeParaFileId = feeParaFileId;
    }

    public String getFeeParaRemark() {
        return this.feeParaRemark;
    }

    public void setFeeParaRemark(String feeParaRemark) {
        this.feeParaRemark = feeParaRemark;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getFeeParaFileList() {
        // The fee-parameter attachments follow the same load-once pattern, keyed by id.
        if (feeParaFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries by id before locking.
            List<FileItemData> feeParaFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_FeeParaFileList(id);
            // Locks on this, shared with resetFeeParaFileList.
            synchronized (this) {
                // Assigns only if still unset.
                if (feeParaFileList == null) {
                    feeParaFileList = feeParaFileListNew;
                }
            }
        }
        return feeParaFileList;
    }

    /**
     * Replaces the cache without touching feeParaFileNum or feeParaFileId.
     */
    public void setFeeParaFileList(List<FileItemData> feeParaFileList) {
        this.feeParaFileList = feeParaFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFeeParaFileList() {
        // Clears the cache so the next get queries again.
        feeParaFileList = null;
    }

    public int getLaneDevice() {
        return this.laneDevice;
    }

    public void setLaneDevice(int laneDevice) {
        this.laneDevice = laneDevice;
    }

    public int getLaneDeviceFileNum() {
        return this.laneDeviceFileNum;
    }

    public void setLaneDeviceFileNum(int laneDeviceFileNum) {
        this.laneDeviceFileNum = laneDeviceFileNum;
    }

    public String getLaneDeviceFileId() {
        return this.laneDeviceFileId;
    }

    public void setLaneDeviceFileId(String laneDeviceFileId) {
        this.laneDeviceFileId = laneDeviceFileId;
    }

    public String getLaneDeviceRemark() {
        return this.laneDeviceRemark;
    }

    public void setLaneDeviceRemark(String laneDeviceRemark) {
        this.laneDeviceRemark = laneDeviceRemark;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getLaneDeviceFileList() {
        // The lane-device attachments are read from the cache when present.
        if (laneDeviceFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads the lane-device attachments by id.
            List<FileItemData> laneDeviceFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_LaneDeviceFileList(id);
            // Uses the same monitor as resetLaneDeviceFileList.
            synchronized (this) {
                // Keeps the first stored list.
                if (laneDeviceFileList == null) {
                    laneDeviceFileList = laneDeviceFileListNew;
                }
            }
        }
        return laneDeviceFileList;
    }

    /**
     * Sets the cache directly.
     */
    public void setLaneDeviceFileList(List<FileItemData> laneDeviceFileList) {
        this.laneDeviceFileList = laneDeviceFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLaneDeviceFileList() {
        // The next call reloads.
        laneDeviceFileList = null;
    }

    public int getDesktop() {
        return this.desktop;
    }

    public void setDesktop(int desktop) {
        this.desktop = desktop;
    }

    public int getDesktopFileNum() {
        return this.desktopFileNum;
    }

    public void setDesktopFileNum(int desktopFileNum) {
        this.desktopFileNum = desktopFileNum;
    }

    public String getDesktopFileId() {
        return this.desktopFileId;
    }

    public void setDesktopFileId(String desktopFileId) {
        this.desktopFileId = desktopFileId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getDesktopFileList() {
        // The desktop attachments are loaded on first access and cached afterwards.
        if (desktopFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries by id outside the lock.
            List<FileItemData> desktopFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_DesktopFileList(id);
            // Uses the same lock as resetDesktopFileList.
            synchronized (this) {
                // Stores only if no other thread did first.
                if (desktopFileList == null) {
                    desktopFileList = desktopFileListNew;
                }
            }
        }
        return desktopFileList;
    }

    /**
     * Replaces the cached desktop list.
     */
    public void setDesktopFileList(List<FileItemData> desktopFileList) {
        this.desktopFileList = desktopFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetDesktopFileList() {
        // Forces a fresh query on the next get.
        desktopFileList = null;
    }

    public String getDesktopRemark() {
        return this.desktopRemark;
    }

    public void setDesktopRemark(String desktopRemark) {
        this.desktopRemark = desktopRemark;
    }

    public int getOutfield() {
        return this.outfield;
    }

    public void setOutfield(int outfield) {
        this.outfield = outfield;
    }

    public int getOutfieldFileNum() {
        return this.outfieldFileNum;
    }

    public void setOutfieldFileNum(int outfieldFileNum) {
        this.outfieldFileNum = outfieldFileNum;
    }

    public String getOutfieldFileId() {
        return this.outfieldFileId;
    }

    public void setOutfieldFileId(String outfieldFileId) {
        this.outfieldFileId = outfieldFileId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getOutfieldFileList() {
        // The outfield attachments follow the same lazy load-and-cache steps.
        if (outfieldFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads by id through the FileItemData DAO.
            List<FileItemData> outfieldFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_OutfieldFileList(id);
            // Shares the monitor with resetOutfieldFileList.
            synchronized (this) {
                // The first stored list wins.
                if (outfieldFileList == null) {
                    outfieldFileList = outfieldFileListNew;
                }
            }
        }
        return outfieldFileList;
    }

    /**
     * Sets the cache directly.
     */
    public void setOutfieldFileList(List<FileItemData> outfieldFileList) {
        this.outfieldFileList = outfieldFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetOutfieldFileList() {
        // The next get queries again.
        outfieldFileList = null;
    }

    public int getMonitorBoard() {
        return this.monitorBoard;
    }

    public void setMonitorBoard(int monitorBoard) {
        this.monitorBoard = monitorBoard;
    }

    public int getMonitorBoardFileNum() {
        return this.monitorBoardFileNum;
    }

    public void setMonitorBoardFileNum(int monitorBoardFileNum) {
        this.monitorBoardFileNum = monitorBoardFileNum;
    }

    public String getMonitorBoardFileId() {
        return this.monitorBoardFileId;
    }

    public void setMonitorBoardFileId(String monitorBoardFileId) {
        this.monitorBoardFileId = monitorBoardFileId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getMonitorBoardFileList() {
        // The monitor-board attachments are loaded only while the cache is null.
        if (monitorBoardFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries by id before locking.
            List<FileItemData> monitorBoardFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_MonitorBoardFileList(id);
            // Locks on this, as resetMonitorBoardFileList does.
            synchronized (this) {
                // Assigns only if still null.
                if (monitorBoardFileList == null) {
                    monitorBoardFileList = monitorBoardFileListNew;
                }
            }
        }
        return monitorBoardFileList;
    }

    /**
     * Replaces the cached list.
     */
    public void setMonitorBoardFileList(List<FileItemData> monitorBoardFileList) {
        this.monitorBoardFileList = monitorBoardFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetMonitorBoardFileList() {
        // Clears the cache for a fresh load.
        monitorBoardFileList = null;
    }

    public int getCard() {
        return this.card;
    }

    public void setCard(int card) {
        this.card = card;
    }

    public int getCardFileNum() {
        return this.cardFileNum;
    }

    public void setCardFileNum(int cardFileNum) {
        this.cardFileNum = cardFileNum;
    }

    public String getCardFileId() {
        return this.cardFileId;
    }

    public void setCardFileId(String cardFileId) {
        this.cardFileId = cardFileId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getCardFileList() {
        // The card attachments follow the same load-once pattern.
        if (cardFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads the card attachments by id.
            List<FileItemData> cardFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_CardFileList(id);
            // Uses the same monitor as resetCardFileList.
            synchronized (this) {
                // Keeps the first stored list.
                if (cardFileList == null) {
                    cardFileList = cardFileListNew;
                }
            }
        }
        return cardFileList;
    }

    /**
     * Stores the cache directly.
     */
    public void setCardFileList(List<FileItemData> cardFileList) {
        this.cardFileList = cardFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCardFileList() {
        // The next get reloads.
        cardFileList = null;
    }

    public int getConService() {
        return this.conService;
    }

    public void setConService(int conService) {
        this.conService = conService;
    }

    public int getConServiceFileNum() {
        return this.conServiceFileNum;
    }

    public void setConServiceFileNum(int conServiceFileNum) {
        this.conServiceFileNum = conServiceFileNum;
    }

    public String getConServiceFileId() {
        return this.conServiceFileId;
    }

    public void setConServiceFileId(String conServiceFileId) {
        this.conServiceFileId = conServiceFileId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getConServiceFileList() {
        // The conService attachments are served from the cache once loaded.
        if (conServiceFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries by id outside the lock.
            List<FileItemData> conServiceFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_ConServiceFileList(id);
            // Shares the lock with resetConServiceFileList.
            synchronized (this) {
                // Assigns only if unset.
                if (conServiceFileList == null) {
                    conServiceFileList = conServiceFileListNew;
                }
            }
        }
        return conServiceFileList;
    }

    /**
     * Replaces the cached list.
     */
    public void setConServiceFileList(List<FileItemData> conServiceFileList) {
        this.conServiceFileList = conServiceFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetConServiceFileList() {
        // Forces a reload on the next get.
        conServiceFileList = null;
    }

    public int getHandover() {
        return this.handover;
    }

    public void setHandover(int handover) {
        this.handover = handover;
    }

    public int getHandoverFileNum() {
        return this.handoverFileNum;
    }

    public void setHandoverFileNum(int handoverFileNum) {
        this.handoverFileNum = handoverFileNum;
    }

    public String getHandoverFileId() {
        return this.handoverFileId;
    }

    public void setHandoverFileId(String handoverFileId) {
        this.handoverFileId = handoverFileId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getHandoverFileList() {
        // The handover attachments are loaded lazily and kept apart from handoverFileId and
        // handoverFileNum.
        if (handoverFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads by id through the FileItemData DAO.
            List<FileItemData> handoverFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_HandoverFileList(id);
            // Uses the same monitor as resetHandoverFileList.
            synchronized (this) {
                // The first stored list wins.
                if (handoverFileList == null) {
                    handoverFileList = handoverFileListNew;
                }
            }
        }
        return handoverFileList;
    }

    /**
     * Sets the cache directly.
     */
    public void setHandoverFileList(List<FileItemData> handoverFileList) {
        this.handoverFileList = handoverFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetHandoverFileList() {
        // The next get queries again.
        handoverFileList = null;
    }

    public String getHandoverRemark() {
        return this.handoverRemark;
    }

    public void setHandoverRemark(String handoverRemark) {
        this.handoverRemark = handoverRemark;
    }

    public int getOtherMatters() {
        return this.otherMatters;
    }

    public void setOtherMatters(int otherMatters) {
        this.otherMatters = otherMatters;
    }

    public int getOtherMattersFileNum() {
        return this.otherMattersFileNum;
    }

    public void setOtherMattersFileNum(int otherMattersFileNum) {
        this.otherMattersFileNum = otherMattersFileNum;
    }

    public String getOtherMattersFileId() {
        return this.otherMattersFileId;
    }

    public void setOtherMattersFileId(String otherMattersFileId) {
        this.otherMattersFileId = otherMattersFileId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getOtherMattersFileList() {
        // The otherMatters attachments follow the same cache-then-query steps.
        if (otherMattersFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries by id before locking.
            List<FileItemData> otherMattersFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_OtherMattersFileList(id);
            // Shares the lock with resetOtherMattersFileList.
            synchronized (this) {
                // Assigns only if still null.
                if (otherMattersFileList == null) {
                    otherMattersFileList = otherMattersFileListNew;
                }
            }
        }
        return otherMattersFileList;
    }

    /**
     * Replaces the cached list.
     */
    public void setOtherMattersFileList(List<FileItemData> otherMattersFileList) {
        this.otherMattersFileList = otherMattersFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetOtherMattersFileList() {
        // Clears the cache for a fresh load.
        otherMattersFileList = null;
    }

    public String getOtherMattersRemark() {
        return this.otherMattersRemark;
    }

    public void setOtherMattersRemark(String otherMattersRemark) {
        this.otherMattersRemark = otherMattersRemark;
    }

    public int getTakeover() {
        return this.takeover;
    }

    public void setTakeover(int takeover) {
        this.takeover = takeover;
    }

    public int getTakeoverFileNum() {
        return this.takeoverFileNum;
    }

    public void setTakeoverFileNum(int takeoverFileNum) {
        this.takeoverFileNum = takeoverFileNum;
    }

    public String getTakeoverFileId() {
        return this.takeoverFileId;
    }

    public void setTakeoverFileId(String takeoverFileId) {
        this.takeoverFileId = takeoverFileId;
    }

    public String getTakeoverRemark() {
        return this.takeoverRemark;
    }

    public void setTakeoverRemark(String takeoverRemark) {
        this.takeoverRemark = takeoverRemark;
    }

    /**
     * finishedReceive is a plain string with no format enforced here.
     */
    public String getFinishedReceive() {
        return this.finishedReceive;
    }

    public void setFinishedReceive(String finishedReceive) {
        this.finishedReceive = finishedReceive;
    }

    public String getHandoverDetachment() {
        return this.handoverDetachment;
    }

    public void setHandoverDetachment(String handoverDetachment) {
        this.handoverDetachment = handoverDetachment;
    }

    public String getHandoverDetachmentName() {
        return this.handoverDetachmentName;
    }

    public void setHandoverDetachmentName(String handoverDetachmentName) {
        this.handoverDetachmentName = handoverDetachmentName;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getTakeoverFileList() {
        // The current takeover attachments are loaded on first access. This relation is separate
        // from the previous shift's lastTakeoverFileList.
        if (takeoverFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads the takeover attachments by id.
            List<FileItemData> takeoverFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_TakeoverFileList(id);
            // Uses the same monitor as resetTakeoverFileList.
            synchronized (this) {
                // Keeps the first stored list.
                if (takeoverFileList == null) {
                    takeoverFileList = takeoverFileListNew;
                }
            }
        }
        return takeoverFileList;
    }

    /**
     * Sets the cache directly.
     */
    public void setTakeoverFileList(List<FileItemData> takeoverFileList) {
        this.takeoverFileList = takeoverFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetTakeoverFileList() {
        // The next get reloads.
        takeoverFileList = null;
    }

    public String getStationId() {
        return this.stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return this.stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getReportId() {
        return this.reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportStatus() {
        return this.reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getCheckTime() {
        return this.checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckId() {
        return this.checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCheckOper() {
        return this.checkOper;
    }

    public void setCheckOper(String checkOper) {
        this.checkOper = checkOper;
    }

    public String getCheckDesc() {
        return this.checkDesc;
    }

    public void setCheckDesc(String checkDesc) {
        this.checkDesc = checkDesc;
    }

    /**
     * checkStatus is an int, while ygCheckStatus below is a String, so code that compares the two
     * check groups has to convert between types.
     */
    public int getCheckStatus() {
        return this.checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getYgCheckTime() {
        return this.ygCheckTime;
    }

    public void setYgCheckTime(String ygCheckTime) {
        this.ygCheckTime = ygCheckTime;
    }

    public String getYgCheckId() {
        return this.ygCheckId;
    }

    public void setYgCheckId(String ygCheckId) {
        this.ygCheckId = ygCheckId;
    }

    public String getYgCheckOper() {
        return this.ygCheckOper;
    }

    public void setYgCheckOper(String ygCheckOper) {
        this.ygCheckOper = ygCheckOper;
    }

    public String getYgCheckDesc() {
        return this.ygCheckDesc;
    }

    public void setYgCheckDesc(String ygCheckDesc) {
        this.ygCheckDesc = ygCheckDesc;
    }

    /**
     * Returns the raw string. Unlike checkStatus and jtCheckStatus, this status is not numeric in
     * this class.
     */
    public String getYgCheckStatus() {
        return this.ygCheckStatus;
    }

    public void setYgCheckStatus(String ygCheckStatus) {
        this.ygCheckStatus = ygCheckStatus;
    }

    public String getJtCheckTime() {
        return this.jtCheckTime;
    }

    public void setJtCheckTime(String jtCheckTime) {
        this.jtCheckTime = jtCheckTime;
    }

    public String getJtCheckId() {
        return this.jtCheckId;
    }

    public void setJtCheckId(String jtCheckId) {
        this.jtCheckId = jtCheckId;
    }

    public String getJtCheckOper() {
        return this.jtCheckOper;
    }

    public void setJtCheckOper(String jtCheckOper) {
        this.jtCheckOper = jtCheckOper;
    }

    public String getJtCheckDesc() {
        return this.jtCheckDesc;
    }

    public void setJtCheckDesc(String jtCheckDesc) {
        this.jtCheckDesc = jtCheckDesc;
    }

    public int getJtCheckStatus() {
        return this.jtCheckStatus;
    }

    public void setJtCheckStatus(int jtCheckStatus) {
        this.jtCheckStatus = jtCheckStatus;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * deductStatus is stored as given, with no range checks.
     */
    public int getDeductStatus() {
        return this.deductStatus;
    }

    public void setDeductStatus(int deductStatus) {
        this.deductStatus = deductStatus;
    }

    public String getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * Reads the same field as isUpload(). Both getters always agree.
     */
    public boolean getIsUpload() {
        return this.isUpload;
    }

    /**
     * Writes the same field as setUpload.
     */
    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public int getPostClassSection() {
        return this.postClassSection;
    }

    public void setPostClassSection(int postClassSection) {
        this.postClassSection = postClassSection;
    }

    public int getPostClassSectionFileNum() {
        return this.postClassSectionFileNum;
    }

    public void setPostClassSectionFileNum(int postClassSectionFileNum) {
        this.postClassSectionFileNum = postClassSectionFileNum;
    }

    public String getPostClassSectionFileId() {
        return this.postClassSectionFileId;
    }

    public void setPostClassSectionFileId(String postClassSectionFileId) {
        this.postClassSectionFileId = postClassSectionFileId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getPostClassSectionFileList() {
        // The post class-section attachments are the last lazily loaded relation and follow the
        // same steps.
        if (postClassSectionFileList == null) {
            // Takes a local copy of the session.
            final DaoSession daoSession = this.daoSession;
            // Throws when detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries by id outside the lock.
            List<FileItemData> postClassSectionFileListNew = daoSession.getFileItemDataDao()._queryTollStationDutyLogData_PostClassSectionFileList(id);
            // Uses the same lock as resetPostClassSectionFileList.
            synchronized (this) {
                // The first stored list wins.
                if (postClassSectionFileList == null) {
                    postClassSectionFileList = postClassSectionFileListNew;
                }
            }
        }
        return postClassSectionFileList;
    }

    /**
     * Replaces the cached list.
     */
    public void setPostClassSectionFileList(List<FileItemData> postClassSectionFileList) {
        this.postClassSectionFileList = postClassSectionFileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPostClassSectionFileList() {
        // Forces a fresh query on the next get.
        postClassSectionFileList = null;
    }

    public String getPostClassSectionRemark() {
        return this.postClassSectionRemark;
    }

    public void setPostClassSectionRemark(String postClassSectionRemark) {
        this.postClassSectionRemark = postClassSectionRemark;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Stores the session that every relation getter reads. Passing null detaches the entity,
        // after which those getters throw unless their list is already cached.
        this.daoSession = daoSession;
        // Derives the entity's own DAO from the same session. A null session gives a null DAO, so
        // delete, refresh and update detach together with the relation getters.
        myDao = daoSession != null ? daoSession.getTollStationDutyLogDataDao() : null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Checks myDao rather than daoSession. Both are set together in __setDaoSession, so they
        // are null or non-null at the same time.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Passes this object to the entity's DAO, which deletes it by its key. The cached relation
        // lists in this object are left as they are.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Throws when detached, so a record built by a constructor cannot reload until a session
        // is attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Asks the DAO to reload this object's columns from the database, overwriting the values
        // currently in its fields.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Throws when detached. Plain field changes on a detached object stay in memory only.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Asks the DAO to write the current field values back to this record's row.
        myDao.update(this);
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TollStationDutyLogDataDao myDao;

}
