/*
 * Holds one on-site inspection record as a greenDAO-style entity. Plain fields carry identifiers,
 * report state, three sets of check fields (plain, yg and jt) and fourteen fee items, each with an
 * int value, an int file count, a String file id and a String remark. Fourteen List<FileItemData>
 * fields, one per fee item, are filled lazily: each getter asks the FileItemDataDao from the
 * attached DaoSession for rows tied to this entity's id. The result stays cached until the
 * matching reset or setter replaces it. __setDaoSession must run first, because delete, refresh,
 * update, and any relation getter whose cache is empty, throw DaoException while the session or
 * DAO is missing.
 */
package com.fenvarex.bigcar.evaluation.model;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.FileItemDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.OnSiteInspectionDataDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 现场检查记录表
 */
public class OnSiteInspectionData {
    /**
     * A boxed Long, so it is null until a constructor argument or setId supplies it. Every
     * relation getter passes this value unchanged to its FileItemDataDao query. Changing id after
     * a list is cached leaves the old list in place until the matching reset method runs.
     */
    private Long id;
    /**
     * Kept as a plain String. No date format is parsed or enforced here, so whatever text a caller
     * stores is returned unchanged.
     */
    private String localSaveTime;//本地保存时间
    /**
     * 废旧物资出售单号（原始）
     */
    private String wasteId;
    /**
     * 操作类型
     */
    private String operType;
    /**
     * 被检查机构编码
     */
    private String checkedOrgCode;
    /**
     * 被检查机构名称
     */
    private String checkedOrgName;

    /**
     * checkedOrgType and checkOrgType differ only by "ed" and are both Strings. They also sit next
     * to each other in the constructor's parameter list, so swapping them in a positional call
     * compiles without complaint.
     */
    private String checkedOrgType;
    /**
     * Read and written only through getCheckOrgType and setCheckOrgType, which are separate from
     * the getCheckedOrgType pair. Nothing here copies one value into the other.
     */
    private String checkOrgType;
    /**
     * 操作类型
     */
    private String opeType;
    /**
     * 检查的物资站编码
     */
    private String checkedStationId;
    /**
     * 检查的物资站名称
     */
    private String checkedStationName;
    /**
     * 地市物资站名称
     */
    private String stationName;
    /**
     * 上报时间
     */
    private String reportTime;
    /**
     * 现场检查记录单编号
     */
    private String sceneCheckName;
    /**
     * 回传检查情况
     */
    private int checkStatus;
    /**
     * 是否扣分
     */
    private int deductStatus;
    /**
     * 填写人
     */
    private String sceneCheckOper;
    /**
     * 文件id(业务流程)
     */
    private String fileIdList ;
    /**
     * 文件id(原始)
     */
    private String originalFileIdList;
    /**
     * 交通运输费—施工人员交通费
     */
    private int feeTraffic;
    /**
     * 交通运输费—施工人员交通费—文件id
     */
    private String feeTrafficFileId;
    /**
     * 交通运输费—施工人员交通费—文件数量
     */
    private int feeTrafficFileNum;
    /**
     * 交通运输费—施工人员交通费—文件描述
     */
    private String feeTrafficRemark;
    /**
     * 区域信息+健康、安全、环保管理
     */
    private int feeAreaHealth;
    /**
     * 区域信息+健康、安全、环保管理—文件id
     */
    private String feeAreaHealthFileId;
    /**
     * 区域信息+健康、安全、环保管理—文件数量
     */
    private int feeAreaHealthFileNum;
    /**
     * 区域信息+健康、安全、环保管理—文件描述
     */
    private String feeAreaHealthRemark;
    /**
     * 区域信息+环保拆除处理
     */
    private int feeAreaEnv;
    /**
     * 区域信息+环保拆除处理—文件id
     */
    private String feeAreaEnvFileId;
    /**
     * 区域信息+环保拆除处理—文件数量
     */
    private int feeAreaEnvFileNum;
    /**
     * 区域信息+环保拆除处理—文件描述
     */
    private String feeAreaEnvRemark;
    /**
     * 带电设备拆除
     */
    private int feeDevice;
    /**
     * 带电设备拆除—文件id
     */
    private String feeDeviceFileId;
    /**
     * 带电设备拆除—文件数量
     */
    private int feeDeviceFileNum;
    /**
     * 带电设备拆除—文件描述
     */
    private String feeDeviceRemark;
    /**
     * 有限空间作业装备
     */
    private int feeSafe;
    /**
     * 有限空间作业装备—文件id
     */
    private String feeSafeFileId;
    /**
     * 有限空间作业装备—文件数量
     */
    private int feeSafeFileNum;
    /**
     * 有限空间作业装备—文件描述
     */
    private String feeSafeRemark;
    /**
     * 通信管理外委费
     */
    private int outManage;
    /**
     * 通信管理外委费—文件id
     */
    private String outManageFileId;
    /**
     * 通信管理外委费—文件数量
     */
    private int outManageFileNum;
    /**
     * 通信管理外委费—文件描述
     */
    private String outManageRemark;
    /**
     * 管道线路手续服务费
     */
    private int service;
    /**
     * 管道线路手续服务费—文件id
     */
    private String serviceFileId;
    /**
     * 管道线路手续服务费—文件数量
     */
    private int serviceFileNum;
    /**
     * 管道线路手续服务费—文件描述
     */
    private String serviceRemark;
    /**
     * 通信机房办公环境改造
     */
    private int officeHealth;
    /**
     * 通信机房办公环境改造—文件id
     */
    private String officeHealthFileId;
    /**
     * 通信机房办公环境改造—文件数量
     */
    private int officeHealthFileNum;
    /**
     * 通信机房办公环境改造—文件描述
     */
    private String officeHealthRemark;
    /**
     * 传输设备机房ups电源采购
     */
    private int ups;
    /**
     * 传输设备机房ups电源采购—文件id
     */
    private String upsFileId;
    /**
     * 传输设备机房ups电源采购—文件数量
     */
    private int upsFileNum;
    /**
     * 传输设备机房ups电源采购—文件描述
     */
    private String upsRemark;
    /**
     * 专用机房节能改造费配件采购
     */
    private int cardRoom;
    /**
     * 专用机房节能改造费配件采购—文件id
     */
    private String cardRoomFileId;
    /**
     * 专用机房节能改造费配件采购—文件数量
     */
    private int cardRoomFileNum;
    /**
     * 专用机房节能改造费配件采购—文件描述
     */
    private String cardRoomRemark;
    /**
     * 通信电力电气专业维修材料
     */
    private int electricRoom;
    /**
     * 通信电力电气专业维修材料—文件id
     */
    private String electricRoomFileId;
    /**
     * 通信电力电气专业维修材料—文件数量
     */
    private int electricRoomFileNum;
    /**
     * 通信电力电气专业维修材料—文件描述
     */
    private String electricRoomRemark;
    /**
     * 供电设备机房采购
     */
    private int powerRoom;
    /**
     * 供电设备机房采购—文件id
     */
    private String powerRoomFileId;
    /**
     * 供电设备机房采购—文件数量
     */
    private int powerRoomFileNum;
    /**
     * 供电设备机房采购—文件描述
     */
    private String powerRoomRemark;
    /**
     * 机房消防及火灾防控
     */
    private int fireFighting;
    /**
     * 机房消防及火灾防控—文件id
     */
    private String fireFightingFileId;
    /**
     * 机房消防及火灾防控—文件数量
     */
    private int fireFightingFileNum;
    /**
     * 机房消防及火灾防控—文件描述
     */
    private String fireFightingRemark;
    /**
     * 其他通用
     */
    private int otherMatters;
    /**
     * 其他通用—文件id
     */
    private String otherMattersFileId;
    /**
     * 其他通用—文件数量
     */
    private int otherMattersFileNum;
    /**
     * 其他通用—文件描述
     */
    private String otherMattersRemark;
    /**
     * 物资站编码
     */
    private String stationId;
    /**
     * 上报编号（唯一标识）
     */
    private String reportId;
    /**
     * 上报状态
     */
    private String reportStatus;
    /**
     * 基地检查时间
     */
    private String checkTime;
    /**
     * 基地检查记录单号
     */
    private String checkId;
    /**
     * 基地检查人员
     */
    private String checkOper;
    /**
     * 基地检查情况描述
     */
    private String checkDesc;
    /**
     * yg 检查时间
     */
    private String ygCheckTime;
    /**
     * yg 检查单号
     */
    private String ygCheckId;
    /**
     * yg 检查人
     */
    private String ygCheckOper;
    /**
     * yg 检查状态
     */
    private String ygCheckStatus;
    /**
     * yg 检查描述
     */
    private String ygCheckDesc;
    /**
     * 集团检查时间
     */
    private String jtCheckTime;
    /**
     * 集团检查单号
     */
    private String jtCheckId;
    /**
     * 集团检查人
     */
    private String jtCheckOper;
    /**
     * 集团检查状态
     */
    private String jtCheckStatus;
    /**
     * 集团检查描述
     */
    private String jtCheckDesc;
    /**
     * 备注
     */
    private String remark;
    /**
     * 插入时间
     */
    private String insertTime;

    /**
     * Sets every persistent field from its arguments. It leaves the fourteen relation lists,
     * daoSession and myDao null, so the entity is detached until __setDaoSession runs, and each
     * list loads on its first get. The parameter order differs from the field order: stationName,
     * operType, reportTime and the scene-check fields come right after wasteId, while the
     * checked-station and org fields move to the end of that block. Each fee group runs value,
     * file count, file id, remark, for example feeAreaHealth, feeAreaHealthFileNum,
     * feeAreaHealthFileId, feeAreaHealthRemark. Match arguments by name.
     */
    public OnSiteInspectionData(Long id, String localSaveTime, String wasteId, String stationName, String operType,
            String reportTime, String sceneCheckName, int checkStatus, int deductStatus, String sceneCheckOper,
            String fileIdList, String originalFileIdList, String checkedStationId, String checkedStationName,
            String checkedOrgCode, String checkedOrgName, String checkedOrgType, String checkOrgType, String opeType,
            int feeAreaHealth, int feeAreaHealthFileNum, String feeAreaHealthFileId, String feeAreaHealthRemark,
            int feeAreaEnv, int feeAreaEnvFileNum, String feeAreaEnvFileId, String feeAreaEnvRemark,
            int feeDevice, int feeDeviceFileNum, String feeDeviceFileId, String feeDeviceRemark,
            int feeSafe, int feeSafeFileNum, String feeSafeFileId, String feeSafeRemark,
            int feeTraffic, int feeTrafficFileNum, String feeTrafficFileId, String feeTrafficRemark,
            int outManage, int outManageFileNum, String outManageFileId, String outManageRemark,
            int service, int serviceFileNum, String serviceFileId, String serviceRemark,
            int officeHealth, int officeHealthFileNum, String officeHealthFileId, String officeHealthRemark,
            int ups, int upsFileNum, String upsFileId, String upsRemark,
            int cardRoom, int cardRoomFileNum, String cardRoomFileId, String cardRoomRemark,
            int electricRoom, int electricRoomFileNum, String electricRoomFileId, String electricRoomRemark,
            int powerRoom, int powerRoomFileNum, String powerRoomFileId, String powerRoomRemark,
            int fireFighting, int fireFightingFileNum, String fireFightingFileId, String fireFightingRemark,
            int otherMatters, int otherMattersFileNum, String otherMattersFileId, String otherMattersRemark,
            String stationId, String reportId, String reportStatus, String checkTime, String checkId,
            String checkOper, String checkDesc, String ygCheckTime, String ygCheckId, String ygCheckOper,
            String ygCheckStatus, String ygCheckDesc, String jtCheckTime, String jtCheckId, String jtCheckOper,
            String jtCheckStatus, String jtCheckDesc, String remark, String insertTime) {
        // The assignments follow the parameter order, not the declaration order. Adding a
        // persistent field therefore means adding a parameter and an assignment here, and updating
        // any positional caller to match.
        this.id = id;
        this.localSaveTime = localSaveTime;
        this.wasteId = wasteId;
        this.stationName = stationName;
        // operType and opeType are two separate String fields that differ by one letter. operType
        // is the fifth argument and opeType the nineteenth, and nothing keeps them equal.
        this.operType = operType;
        this.reportTime = reportTime;
        this.sceneCheckName = sceneCheckName;
        // checkStatus and deductStatus are primitive ints, so they cannot hold null. A caller
        // starting from a nullable source has to choose a value, such as 0, before calling.
        this.checkStatus = checkStatus;
        this.deductStatus = deductStatus;
        this.sceneCheckOper = sceneCheckOper;
        // Both file id lists are single Strings, stored exactly as passed. Any list structure
        // inside them is neither split nor checked here.
        this.fileIdList = fileIdList;
        this.originalFileIdList = originalFileIdList;
        // The checked-station and checked-org arguments come after the file id lists in this
        // signature, although they are declared near the top of the class.
        this.checkedStationId = checkedStationId;
        this.checkedStationName = checkedStationName;
        this.checkedOrgCode = checkedOrgCode;
        this.checkedOrgName = checkedOrgName;
        this.checkedOrgType = checkedOrgType;
        this.checkOrgType = checkOrgType;
        this.opeType = opeType;
        // The fee groups start here with feeAreaHealth, while the field declarations start with
        // feeTraffic. In this signature each group passes the int count before the String file id,
        // the reverse of the declaration order. The count and the value are both ints, and the
        // file id and remark are both Strings, so a swapped pair still compiles.
        this.feeAreaHealth = feeAreaHealth;
        this.feeAreaHealthFileNum = feeAreaHealthFileNum;
        this.feeAreaHealthFileId = feeAreaHealthFileId;
        this.feeAreaHealthRemark = feeAreaHealthRemark;
        this.feeAreaEnv = feeAreaEnv;
        this.feeAreaEnvFileNum = feeAreaEnvFileNum;
        this.feeAreaEnvFileId = feeAreaEnvFileId;
        this.feeAreaEnvRemark = feeAreaEnvRemark;
        this.feeDevice = feeDevice;
        this.feeDeviceFileNum = feeDeviceFileNum;
        this.feeDeviceFileId = feeDeviceFileId;
        this.feeDeviceRemark = feeDeviceRemark;
        this.feeSafe = feeSafe;
        this.feeSafeFileNum = feeSafeFileNum;
        this.feeSafeFileId = feeSafeFileId;
        this.feeSafeRemark = feeSafeRemark;
        // The feeTraffic group is fifth in this signature, after feeSafe, but first among the
        // declared fee fields. A positional caller that follows the declarations would put traffic
        // values into feeAreaHealth instead.
        this.feeTraffic = feeTraffic;
        this.feeTrafficFileNum = feeTrafficFileNum;
        this.feeTrafficFileId = feeTrafficFileId;
        this.feeTrafficRemark = feeTrafficRemark;
        // From outManage through otherMatters, the fee groups keep the same order as their
        // declarations. Each group is still ordered value, count, id, remark.
        this.outManage = outManage;
        this.outManageFileNum = outManageFileNum;
        this.outManageFileId = outManageFileId;
        this.outManageRemark = outManageRemark;
        this.service = service;
        this.serviceFileNum = serviceFileNum;
        this.serviceFileId = serviceFileId;
        this.serviceRemark = serviceRemark;
        this.officeHealth = officeHealth;
        this.officeHealthFileNum = officeHealthFileNum;
        this.officeHealthFileId = officeHealthFileId;
        this.officeHealthRemark = officeHealthRemark;
        this.ups = ups;
        this.upsFileNum = upsFileNum;
        this.upsFileId = upsFileId;
        this.upsRemark = upsRemark;
        this.cardRoom = cardRoom;
        this.cardRoomFileNum = cardRoomFileNum;
        this.cardRoomFileId = cardRoomFileId;
        this.cardRoomRemark = cardRoomRemark;
        this.electricRoom = electricRoom;
        this.electricRoomFileNum = electricRoomFileNum;
        this.electricRoomFileId = electricRoomFileId;
        this.electricRoomRemark = electricRoomRemark;
        this.powerRoom = powerRoom;
        this.powerRoomFileNum = powerRoomFileNum;
        this.powerRoomFileId = powerRoomFileId;
        this.powerRoomRemark = powerRoomRemark;
        this.fireFighting = fireFighting;
        this.fireFightingFileNum = fireFightingFileNum;
        this.fireFightingFileId = fireFightingFileId;
        this.fireFightingRemark = fireFightingRemark;
        this.otherMatters = otherMatters;
        this.otherMattersFileNum = otherMattersFileNum;
        this.otherMattersFileId = otherMattersFileId;
        this.otherMattersRemark = otherMattersRemark;
        // The report and check fields from stationId to insertTime are passed and assigned in the
        // same order as they are declared.
        this.stationId = stationId;
        this.reportId = reportId;
        this.reportStatus = reportStatus;
        this.checkTime = checkTime;
        this.checkId = checkId;
        this.checkOper = checkOper;
        this.checkDesc = checkDesc;
        this.ygCheckTime = ygCheckTime;
        this.ygCheckId = ygCheckId;
        this.ygCheckOper = ygCheckOper;
        this.ygCheckStatus = ygCheckStatus;
        this.ygCheckDesc = ygCheckDesc;
        this.jtCheckTime = jtCheckTime;
        this.jtCheckId = jtCheckId;
        this.jtCheckOper = jtCheckOper;
        this.jtCheckStatus = jtCheckStatus;
        this.jtCheckDesc = jtCheckDesc;
        this.remark = remark;
        this.insertTime = insertTime;
    }

    /**
     * Leaves every String and id null, every int 0, and every relation list unloaded, with no
     * session attached. Fields can then be filled through the setters, but the relation getters
     * throw DaoException until __setDaoSession supplies a session.
     */
    public OnSiteInspectionData() {
    }
    /**
     * Returns null when nothing has been stored. The text is returned as kept, with no parsing
     * into separate ids.
     */
    public String getOriginalFileIdList() {
        return originalFileIdList;
    }

    /**
     * Replaces the whole String. To change one id inside it, the caller has to build the new
     * String itself.
     */
    public void setOriginalFileIdList(String originalFileIdList) {
        this.originalFileIdList = originalFileIdList;
    }

    /**
     * Separate from originalFileIdList, and neither setter updates the other. The same text can
     * end up in one field and not the other.
     */
    public String getFileIdList() {
        return fileIdList;
    }

    /**
     * Also independent of the fourteen per-fee file id Strings and relation lists. Setting it does
     * not touch them.
     */
    public void setFileIdList(String fileIdList) {
        this.fileIdList = fileIdList;
    }

    /**
     * Returns null until a constructor argument or setWasteId provides a value.
     */
    public String getWasteId() {
        return this.wasteId;
    }
    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }
    /**
     * Reads opeType, not operType. The two are stored and set independently.
     */
    public String getOpeType() {
        return this.opeType;
    }
    public void setOpeType(String opeType) {
        this.opeType = opeType;
    }
    /**
     * The checked-station id and name are set separately from stationId and stationName, which
     * have their own getters further down.
     */
    public String getCheckedStationId() {
        return this.checkedStationId;
    }
    public void setCheckedStationId(String checkedStationId) {
        this.checkedStationId = checkedStationId;
    }
    public String getCheckedStationName() {
        return this.checkedStationName;
    }
    public void setCheckedStationName(String checkedStationName) {
        this.checkedStationName = checkedStationName;
    }
    /**
     * Returns null until set, whether through the full constructor's fifteenth argument or through
     * setCheckedOrgCode.
     */
    public String getCheckedOrgCode() {
        return this.checkedOrgCode;
    }
    public void setCheckedOrgCode(String checkedOrgCode) {
        this.checkedOrgCode = checkedOrgCode;
    }
    public String getCheckedOrgName() {
        return this.checkedOrgName;
    }
    public void setCheckedOrgName(String checkedOrgName) {
        this.checkedOrgName = checkedOrgName;
    }

    /**
     * Returns checkOrgType. getCheckedOrgType just below returns the other, similarly named field.
     */
    public String getCheckOrgType() {
        return this.checkOrgType;
    }
    public void setCheckOrgType(String checkOrgType) {
        this.checkOrgType = checkOrgType;
    }

    /**
     * Returns checkedOrgType, the seventeenth constructor argument. checkOrgType is the
     * eighteenth.
     */
    public String getCheckedOrgType() {
        return this.checkedOrgType;
    }

    public void setCheckedOrgType(String checkedOrgType) {
        this.checkedOrgType = checkedOrgType;
    }

    /**
     * Returns null until set. This is a different field from checkedStationName.
     */
    public String getStationName() {
        return this.stationName;
    }
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
    /**
     * Stored as text, so the time is not compared or parsed here.
     */
    public String getReportTime() {
        return this.reportTime;
    }
    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
    public String getSceneCheckName() {
        return this.sceneCheckName;
    }
    public void setSceneCheckName(String sceneCheckName) {
        this.sceneCheckName = sceneCheckName;
    }
    /**
     * The fee values are plain ints accepted without a range check. Zero, negative numbers and any
     * other int are stored exactly as given.
     */
    public int getFeeTraffic() {
        return this.feeTraffic;
    }
    public void setFeeTraffic(int feeTraffic) {
        this.feeTraffic = feeTraffic;
    }
    /**
     * Returns only the feeDevice value. The matching file count, file id and remark each have
     * their own getter.
     */
    public int getFeeDevice() {
        return this.feeDevice;
    }
    public void setFeeDevice(int feeDevice) {
        this.feeDevice = feeDevice;
    }
    /**
     * This getter sits apart from the rest of the powerRoom group, whose count, id and remark
     * accessors come later in the class.
     */
    public int getPowerRoom() {
        return this.powerRoom;
    }
    public void setPowerRoom(int powerRoom) {
        this.powerRoom = powerRoom;
    }
    /**
     * Returns 0 when the value was never set, because the field is a primitive int. A stored 0 and
     * an unset value cannot be told apart.
     */
    public int getCheckStatus() {
        return this.checkStatus;
    }
    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
    /**
     * Like checkStatus, this is a primitive int that defaults to 0 on an entity built with the
     * no-argument constructor.
     */
    public int getDeductStatus() {
        return this.deductStatus;
    }
    public void setDeductStatus(int deductStatus) {
        this.deductStatus = deductStatus;
    }
    /**
     * Reads operType, the fifth constructor argument. This is not opeType.
     */
    public String getOperType() {
        return this.operType;
    }
    public void setOperType(String operType) {
        this.operType = operType;
    }
    public String getSceneCheckOper() {
        return this.sceneCheckOper;
    }
    public void setSceneCheckOper(String sceneCheckOper) {
        this.sceneCheckOper = sceneCheckOper;
    }
    /**
     * One of the fourteen fee values. Its related files come from getFeeAreaHealthFiles, not from
     * this field.
     */
    public int getFeeAreaHealth() {
        return this.feeAreaHealth;
    }
    public void setFeeAreaHealth(int feeAreaHealth) {
        this.feeAreaHealth = feeAreaHealth;
    }
    /**
     * The stored count is independent of getFeeAreaHealthFiles. Nothing here recomputes it from
     * the loaded list, so both must be updated separately when either changes.
     */
    public int getFeeAreaHealthFileNum() {
        return this.feeAreaHealthFileNum;
    }
    public void setFeeAreaHealthFileNum(int feeAreaHealthFileNum) {
        this.feeAreaHealthFileNum = feeAreaHealthFileNum;
    }
    /**
     * A single String kept apart from the FileItemData rows loaded by getFeeAreaHealthFiles.
     * Changing it does not reset or reload that list.
     */
    public String getFeeAreaHealthFileId() {
        return this.feeAreaHealthFileId;
    }
    public void setFeeAreaHealthFileId(String feeAreaHealthFileId) {
        this.feeAreaHealthFileId = feeAreaHealthFileId;
    }
    public String getFeeAreaHealthRemark() {
        return this.feeAreaHealthRemark;
    }
    public void setFeeAreaHealthRemark(String feeAreaHealthRemark) {
        this.feeAreaHealthRemark = feeAreaHealthRemark;
    }
    /**
     * An int value for the area environment fee item. It is 0 when never set.
     */
    public int getFeeAreaEnv() {
        return this.feeAreaEnv;
    }
    public void setFeeAreaEnv(int feeAreaEnv) {
        this.feeAreaEnv = feeAreaEnv;
    }
    /**
     * This count is not derived from getFeeAreaEnvFiles. The caller keeps the two consistent.
     */
    public int getFeeAreaEnvFileNum() {
        return this.feeAreaEnvFileNum;
    }
    public void setFeeAreaEnvFileNum(int feeAreaEnvFileNum) {
        this.feeAreaEnvFileNum = feeAreaEnvFileNum;
    }
    public String getFeeAreaEnvFileId() {
        return this.feeAreaEnvFileId;
    }
    public void setFeeAreaEnvFileId(String feeAreaEnvFileId) {
        this.feeAreaEnvFileId = feeAreaEnvFileId;
    }
    public String getFeeAreaEnvRemark() {
        return this.feeAreaEnvRemark;
    }
    public void setFeeAreaEnvRemark(String feeAreaEnvRemark) {
        this.feeAreaEnvRemark = feeAreaEnvRemark;
    }
    /**
     * The feeDevice count is stored as given, with no check against its file list or file id
     * String.
     */
    public int getFeeDeviceFileNum() {
        return this.feeDeviceFileNum;
    }
    public void setFeeDeviceFileNum(int feeDeviceFileNum) {
        this.feeDeviceFileNum = feeDeviceFileNum;
    }
    public String getFeeDeviceFileId() {
        return this.feeDeviceFileId;
    }
    public void setFeeDeviceFileId(String feeDeviceFileId) {
        this.feeDeviceFileId = feeDeviceFileId;
    }
    public String getFeeDeviceRemark() {
        return this.feeDeviceRemark;
    }
    public void setFeeDeviceRemark(String feeDeviceRemark) {
        this.feeDeviceRemark = feeDeviceRemark;
    }
    /**
     * feeSafe stores an int with no bounds.
     */
    public int getFeeSafe() {
        return this.feeSafe;
    }
    public void setFeeSafe(int feeSafe) {
        this.feeSafe = feeSafe;
    }
    /**
     * A plain int count. It stays 0 on an entity built with the no-argument constructor and never
     * set.
     */
    public int getFeeSafeFileNum() {
        return this.feeSafeFileNum;
    }
    public void setFeeSafeFileNum(int feeSafeFileNum) {
        this.feeSafeFileNum = feeSafeFileNum;
    }
    public String getFeeSafeFileId() {
        return this.feeSafeFileId;
    }
    public void setFeeSafeFileId(String feeSafeFileId) {
        this.feeSafeFileId = feeSafeFileId;
    }
    public String getFeeSafeRemark() {
        return this.feeSafeRemark;
    }
    public void setFeeSafeRemark(String feeSafeRemark) {
        this.feeSafeRemark = feeSafeRemark;
    }
    /**
     * The feeTraffic count is independent of getFeeTrafficFiles, and setting it does not reload or
     * reset that list.
     */
    public int getFeeTrafficFileNum() {
        return this.feeTrafficFileNum;
    }
    public void setFeeTrafficFileNum(int feeTrafficFileNum) {
        this.feeTrafficFileNum = feeTrafficFileNum;
    }
    public String getFeeTrafficFileId() {
        return this.feeTrafficFileId;
    }
    public void setFeeTrafficFileId(String feeTrafficFileId) {
        this.feeTrafficFileId = feeTrafficFileId;
    }
    public String getFeeTrafficRemark() {
        return this.feeTrafficRemark;
    }
    public void setFeeTrafficRemark(String feeTrafficRemark) {
        this.feeTrafficRemark = feeTrafficRemark;
    }
    /**
     * The outManage value is one of the fourteen fee ints. Its related files are loaded by
     * getOutManageFiles.
     */
    public int getOutManage() {
        return this.outManage;
    }
    public void setOutManage(int outManage) {
        this.outManage = outManage;
    }
    public int getOutManageFileNum() {
        return this.outManageFileNum;
    }
    public void setOutManageFileNum(int outManageFileNum) {
        this.outManageFileNum = outManageFileNum;
    }
    public String getOutManageFileId() {
        return this.outManageFileId;
    }
    public void setOutManageFileId(String outManageFileId) {
        this.outManageFileId = outManageFileId;
    }
    public String getOutManageRemark() {
        return this.outManageRemark;
    }
    public void setOutManageRemark(String outManageRemark) {
        this.outManageRemark = outManageRemark;
    }
    /**
     * Returns the service fee int. This field shares its name with no other accessor, so
     * getServiceFiles is the matching relation getter.
     */
    public int getService() {
        return this.service;
    }
    public void setService(int service) {
        this.service = service;
    }
    public int getServiceFileNum() {
        return this.serviceFileNum;
    }
    public void setServiceFileNum(int serviceFileNum) {
        this.serviceFileNum = serviceFileNum;
    }
    public String getServiceFileId() {
        return this.serviceFileId;
    }
    public void setServiceFileId(String serviceFileId) {
        this.serviceFileId = serviceFileId;
    }
    public String getServiceRemark() {
        return this.serviceRemark;
    }
    public void setServiceRemark(String serviceRemark) {
        this.serviceRemark = serviceRemark;
    }
    /**
     * The officeHealth value. Its count, id and remark follow in the next accessors.
     */
    public int getOfficeHealth() {
        return this.officeHealth;
    }
    public void setOfficeHealth(int officeHealth) {
        this.officeHealth = officeHealth;
    }
    public int getOfficeHealthFileNum() {
        return this.officeHealthFileNum;
    }
    public void setOfficeHealthFileNum(int officeHealthFileNum) {
        this.officeHealthFileNum = officeHealthFileNum;
    }
    public String getOfficeHealthFileId() {
        return this.officeHealthFileId;
    }
    public void setOfficeHealthFileId(String officeHealthFileId) {
        this.officeHealthFileId = officeHealthFileId;
    }
    public String getOfficeHealthRemark() {
        return this.officeHealthRemark;
    }
    public void setOfficeHealthRemark(String officeHealthRemark) {
        this.officeHealthRemark = officeHealthRemark;
    }
    /**
     * The ups value, 0 when never set.
     */
    public int getUps() {
        return this.ups;
    }
    public void setUps(int ups) {
        this.ups = ups;
    }
    public int getUpsFileNum() {
        return this.upsFileNum;
    }
    public void setUpsFileNum(int upsFileNum) {
        this.upsFileNum = upsFileNum;
    }
    public String getUpsFileId() {
        return this.upsFileId;
    }
    public void setUpsFileId(String upsFileId) {
        this.upsFileId = upsFileId;
    }
    public String getUpsRemark() {
        return this.upsRemark;
    }
    public void setUpsRemark(String upsRemark) {
        this.upsRemark = upsRemark;
    }
    /**
     * The cardRoom value. Its related files come from getCardRoomFiles.
     */
    public int getCardRoom() {
        return this.cardRoom;
    }
    public void setCardRoom(int cardRoom) {
        this.cardRoom = cardRoom;
    }
    public int getCardRoomFileNum() {
        return this.cardRoomFileNum;
    }
    public void setCardRoomFileNum(int cardRoomFileNum) {
        this.cardRoomFileNum = cardRoomFileNum;
    }
    public String getCardRoomFileId() {
        return this.cardRoomFileId;
    }
    public void setCardRoomFileId(String cardRoomFileId) {
        this.cardRoomFileId = cardRoomFileId;
    }
    public String getCardRoomRemark() {
        return this.cardRoomRemark;
    }
    public void setCardRoomRemark(String cardRoomRemark) {
        this.cardRoomRemark = cardRoomRemark;
    }
    /**
     * The electricRoom value, stored as given.
     */
    public int getElectricRoom() {
        return this.electricRoom;
    }
    public void setElectricRoom(int electricRoom) {
        this.electricRoom = electricRoom;
    }
    public int getElectricRoomFileNum() {
        return this.electricRoomFileNum;
    }
    public void setElectricRoomFileNum(int electricRoomFileNum) {
        this.electricRoomFileNum = electricRoomFileNum;
    }
    public String getElectricRoomFileId() {
        return this.electricRoomFileId;
    }
    public void setElectricRoomFileId(String electricRoomFileId) {
        this.electricRoomFileId = electricRoomFileId;
    }
    public String getElectricRoomRemark() {
        return this.electricRoomRemark;
    }
    public void setElectricRoomRemark(String electricRoomRemark) {
        this.electricRoomRemark = electricRoomRemark;
    }
    /**
     * The powerRoom count. Its value getter appears earlier, near getFeeDevice.
     */
    public int getPowerRoomFileNum() {
        return this.powerRoomFileNum;
    }
    public void setPowerRoomFileNum(int powerRoomFileNum) {
        this.powerRoomFileNum = powerRoomFileNum;
    }
    public String getPowerRoomFileId() {
        return this.powerRoomFileId;
    }
    public void setPowerRoomFileId(String powerRoomFileId) {
        this.powerRoomFileId = powerRoomFileId;
    }
    public String getPowerRoomRemark() {
        return this.powerRoomRemark;
    }
    public void setPowerRoomRemark(String powerRoomRemark) {
        this.powerRoomRemark = powerRoomRemark;
    }
    /**
     * The fireFighting value, an int with no range check.
     */
    public int getFireFighting() {
        return this.fireFighting;
    }
    public void setFireFighting(int fireFighting) {
        this.fireFighting = fireFighting;
    }
    public int getFireFightingFileNum() {
        return this.fireFightingFileNum;
    }
    public void setFireFightingFileNum(int fireFightingFileNum) {
        this.fireFightingFileNum = fireFightingFileNum;
    }
    public String getFireFightingFileId() {
        return this.fireFightingFileId;
    }
    public void setFireFightingFileId(String fireFightingFileId) {
        this.fireFightingFileId = fireFightingFileId;
    }
    public String getFireFightingRemark() {
        return this.fireFightingRemark;
    }
    public void setFireFightingRemark(String fireFightingRemark) {
        this.fireFightingRemark = fireFightingRemark;
    }
    /**
     * The otherMatters value, the last of the fourteen fee items.
     */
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
    public String getOtherMattersRemark() {
        return this.otherMattersRemark;
    }
    public void setOtherMattersRemark(String otherMattersRemark) {
        this.otherMattersRemark = otherMattersRemark;
    }
    /**
     * Returns stationId, which is independent of checkedStationId.
     */
    public String getStationId() {
        return this.stationId;
    }
    public void setStationId(String stationId) {
        this.stationId = stationId;
    }
    /**
     * Returns null until set. Nothing in this class checks that the value is unique.
     */
    public String getReportId() {
        return this.reportId;
    }
    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
    /**
     * Status is kept as a String, unlike checkStatus and deductStatus, which are ints. No set of
     * allowed values is enforced here.
     */
    public String getReportStatus() {
        return this.reportStatus;
    }
    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }
    /**
     * The plain check set (checkTime, checkId, checkOper, checkDesc) has no status field. The yg
     * and jt sets each add one.
     */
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
     * The yg check set has five String fields (time, id, operator, status, description), each with
     * its own getter and setter.
     */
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
    /**
     * A String status, so no fixed set of values is enforced here.
     */
    public String getYgCheckStatus() {
        return this.ygCheckStatus;
    }
    public void setYgCheckStatus(String ygCheckStatus) {
        this.ygCheckStatus = ygCheckStatus;
    }
    public String getYgCheckDesc() {
        return this.ygCheckDesc;
    }
    public void setYgCheckDesc(String ygCheckDesc) {
        this.ygCheckDesc = ygCheckDesc;
    }
    /**
     * The jt check set mirrors the yg set field for field and is stored independently of it.
     */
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
    /**
     * Like ygCheckStatus, this is free text with no range or enum check.
     */
    public String getJtCheckStatus() {
        return this.jtCheckStatus;
    }
    public void setJtCheckStatus(String jtCheckStatus) {
        this.jtCheckStatus = jtCheckStatus;
    }
    public String getJtCheckDesc() {
        return this.jtCheckDesc;
    }
    public void setJtCheckDesc(String jtCheckDesc) {
        this.jtCheckDesc = jtCheckDesc;
    }
    /**
     * The record-level remark, separate from the fourteen per-fee remark Strings.
     */
    public String getRemark() {
        return this.remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    /**
     * Stored as text and never filled in automatically by this class.
     */
    public String getInsertTime() {
        return this.insertTime;
    }
    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }
    /**
     * Each of these fourteen lists caches one fee item's FileItemData rows. null means the list is
     * not loaded yet, so the next getter queries. A non-null list, even an empty one, is returned
     * without a query.
     */
    private List<FileItemData> feeAreaHealthFiles;
    /**
     * Loaded by getFeeAreaEnvFiles through the FileItemDataDao query for the area environment
     * item.
     */
    private List<FileItemData> feeAreaEnvFiles;
    private List<FileItemData> feeDeviceFiles;
    private List<FileItemData> feeSafeFiles;
    /**
     * Loaded by getFeeTrafficFiles. This list is declared fifth, matching the constructor's fee
     * order rather than the order of the fee fields.
     */
    private List<FileItemData> feeTrafficFiles;
    private List<FileItemData> outManageFiles;
    private List<FileItemData> serviceFiles;
    private List<FileItemData> officeHealthFiles;
    private List<FileItemData> upsFiles;
    private List<FileItemData> cardRoomFiles;
    private List<FileItemData> electricRoomFiles;
    private List<FileItemData> powerRoomFiles;
    private List<FileItemData> fireFightingFiles;
    /**
     * This is the last cached list. Like the others, it is not filled by either constructor.
     */
    private List<FileItemData> otherMattersFiles;
    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient OnSiteInspectionDataDao myDao;


    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getFeeAreaHealthFiles() {
        // The null check skips the whole block, including the session check, when the list is
        // already cached. A list loaded before the entity was detached is therefore still
        // returned.
        if (feeAreaHealthFiles == null) {
            // Copies the field into a final local, so the null check and the getFileItemDataDao
            // call use the same session even if __setDaoSession runs in between.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Thrown when no session is attached, for example on an entity made with a
                // constructor and never passed to __setDaoSession, or after __setDaoSession(null).
                throw new DaoException("Entity is detached from DAO context");
            }
            // Each relation getter gets the target DAO from the session on every load, so it
            // follows whatever session is attached at that moment.
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // The query runs outside the lock and passes this entity's id unchanged. Its result is
            // stored only if no other thread stored a list first.
            List<FileItemData> feeAreaHealthFilesNew = targetDao
                    ._queryOnSiteInspectionData_FeeAreaHealthFiles(id);
            // Locks on this entity, the same monitor the synchronized reset methods take, so a
            // reset cannot run between this check and the assignment.
            synchronized (this) {
                // Checked again under the lock. If another thread stored a list while this query
                // ran, that list is kept and this result is dropped.
                if (feeAreaHealthFiles == null) {
                    feeAreaHealthFiles = feeAreaHealthFilesNew;
                }
            }
        }
        // Returns the cached list object itself. Changes a caller makes to it are seen by later
        // callers until a reset or set replaces it.
        return feeAreaHealthFiles;
    }

    /**
     * Replaces the cache without taking the lock. Passing null has the same effect as
     * resetFeeAreaHealthFiles, and a non-null list is returned by later gets with no query.
     */
    public void setFeeAreaHealthFiles(List<FileItemData> feeAreaHealthFiles) {
        this.feeAreaHealthFiles = feeAreaHealthFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFeeAreaHealthFiles() {
        // Clears only this cache. The stored feeAreaHealthFileNum and feeAreaHealthFileId are left
        // as they are.
        feeAreaHealthFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getFeeAreaEnvFiles() {
        // Same load pattern as getFeeAreaHealthFiles: the session is needed only while the cache
        // is null.
        if (feeAreaEnvFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id to the area environment query on FileItemDataDao.
            List<FileItemData> feeAreaEnvFilesNew = targetDao
                    ._queryOnSiteInspectionData_FeeAreaEnvFiles(id);
            synchronized (this) {
                // Keeps whichever list was stored first when two loads race.
                if (feeAreaEnvFiles == null) {
                    feeAreaEnvFiles = feeAreaEnvFilesNew;
                }
            }
        }
        return feeAreaEnvFiles;
    }

    /**
     * A list set here is returned by getFeeAreaEnvFiles until a reset, and the DAO is not
     * consulted.
     */
    public void setFeeAreaEnvFiles(List<FileItemData> feeAreaEnvFiles) {
        this.feeAreaEnvFiles = feeAreaEnvFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFeeAreaEnvFiles() {
        // The next getFeeAreaEnvFiles call runs the query again with the current id.
        feeAreaEnvFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getFeeDeviceFiles() {
        // Loads the feeDevice files on first access. If the cache is null and no session is
        // attached, it throws DaoException.
        if (feeDeviceFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // The query key is this entity's id at the time of the call. Later changes to id do
            // not affect a list already cached.
            List<FileItemData> feeDeviceFilesNew = targetDao
                    ._queryOnSiteInspectionData_FeeDeviceFiles(id);
            synchronized (this) {
                if (feeDeviceFiles == null) {
                    feeDeviceFiles = feeDeviceFilesNew;
                }
            }
        }
        return feeDeviceFiles;
    }

    /**
     * Replaces the feeDevice cache without locking.
     */
    public void setFeeDeviceFiles(List<FileItemData> feeDeviceFiles) {
        this.feeDeviceFiles = feeDeviceFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFeeDeviceFiles() {
        // Clears the feeDevice cache, so the next getter reloads it.
        feeDeviceFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getFeeSafeFiles() {
        // Loads the feeSafe files on first access, using the same double check as the other
        // relation getters.
        if (feeSafeFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id unchanged to the feeSafe query.
            List<FileItemData> feeSafeFilesNew = targetDao
                    ._queryOnSiteInspectionData_FeeSafeFiles(id);
            synchronized (this) {
                if (feeSafeFiles == null) {
                    feeSafeFiles = feeSafeFilesNew;
                }
            }
        }
        return feeSafeFiles;
    }

    public void setFeeSafeFiles(List<FileItemData> feeSafeFiles) {
        this.feeSafeFiles = feeSafeFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFeeSafeFiles() {
        // Setting the cache to null here makes getFeeSafeFiles query again.
        feeSafeFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getFeeTrafficFiles() {
        // Loads the feeTraffic files. This getter needs an attached session only while its cache
        // is null.
        if (feeTrafficFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id to the feeTraffic query.
            List<FileItemData> feeTrafficFilesNew = targetDao
                    ._queryOnSiteInspectionData_FeeTrafficFiles(id);
            synchronized (this) {
                if (feeTrafficFiles == null) {
                    feeTrafficFiles = feeTrafficFilesNew;
                }
            }
        }
        return feeTrafficFiles;
    }

    public void setFeeTrafficFiles(List<FileItemData> feeTrafficFiles) {
        this.feeTrafficFiles = feeTrafficFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFeeTrafficFiles() {
        // Clears the feeTraffic cache. feeTrafficFileNum is left unchanged.
        feeTrafficFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getOutManageFiles() {
        // Loads the outManage files on first access, then returns the cached list.
        if (outManageFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id unchanged to the outManage query.
            List<FileItemData> outManageFilesNew = targetDao
                    ._queryOnSiteInspectionData_OutManageFiles(id);
            synchronized (this) {
                if (outManageFiles == null) {
                    outManageFiles = outManageFilesNew;
                }
            }
        }
        return outManageFiles;
    }

    public void setOutManageFiles(List<FileItemData> outManageFiles) {
        this.outManageFiles = outManageFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetOutManageFiles() {
        // The next getOutManageFiles call queries again.
        outManageFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getServiceFiles() {
        // Loads the service files lazily, keyed by this entity's id.
        if (serviceFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id unchanged to the service query.
            List<FileItemData> serviceFilesNew = targetDao
                    ._queryOnSiteInspectionData_ServiceFiles(id);
            synchronized (this) {
                if (serviceFiles == null) {
                    serviceFiles = serviceFilesNew;
                }
            }
        }
        return serviceFiles;
    }

    public void setServiceFiles(List<FileItemData> serviceFiles) {
        this.serviceFiles = serviceFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetServiceFiles() {
        // Clears the service files cache.
        serviceFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getOfficeHealthFiles() {
        // Loads the officeHealth files the first time they are read.
        if (officeHealthFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id unchanged to the officeHealth query.
            List<FileItemData> officeHealthFilesNew = targetDao
                    ._queryOnSiteInspectionData_OfficeHealthFiles(id);
            synchronized (this) {
                if (officeHealthFiles == null) {
                    officeHealthFiles = officeHealthFilesNew;
                }
            }
        }
        return officeHealthFiles;
    }

    public void setOfficeHealthFiles(List<FileItemData> officeHealthFiles) {
        this.officeHealthFiles = officeHealthFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetOfficeHealthFiles() {
        // Clears the officeHealth cache, so the next get reloads it.
        officeHealthFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getUpsFiles() {
        // Loads the ups files lazily. It throws DaoException when the entity is detached and the
        // cache is empty.
        if (upsFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id unchanged to the ups query.
            List<FileItemData> upsFilesNew = targetDao
                    ._queryOnSiteInspectionData_UpsFiles(id);
            synchronized (this) {
                if (upsFiles == null) {
                    upsFiles = upsFilesNew;
                }
            }
        }
        return upsFiles;
    }

    public void setUpsFiles(List<FileItemData> upsFiles) {
        this.upsFiles = upsFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetUpsFiles() {
        // Clears the ups cache.
        upsFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getCardRoomFiles() {
        // Loads the cardRoom files on first access.
        if (cardRoomFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id unchanged to the cardRoom query.
            List<FileItemData> cardRoomFilesNew = targetDao
                    ._queryOnSiteInspectionData_CardRoomFiles(id);
            synchronized (this) {
                if (cardRoomFiles == null) {
                    cardRoomFiles = cardRoomFilesNew;
                }
            }
        }
        return cardRoomFiles;
    }

    public void setCardRoomFiles(List<FileItemData> cardRoomFiles) {
        this.cardRoomFiles = cardRoomFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCardRoomFiles() {
        // Clears the cardRoom cache.
        cardRoomFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getElectricRoomFiles() {
        // Loads the electricRoom files on first access.
        if (electricRoomFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id unchanged to the electricRoom query.
            List<FileItemData> electricRoomFilesNew = targetDao
                    ._queryOnSiteInspectionData_ElectricRoomFiles(id);
            synchronized (this) {
                if (electricRoomFiles == null) {
                    electricRoomFiles = electricRoomFilesNew;
                }
            }
        }
        return electricRoomFiles;
    }

    public void setElectricRoomFiles(List<FileItemData> electricRoomFiles) {
        this.electricRoomFiles = electricRoomFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetElectricRoomFiles() {
        // Clears the electricRoom cache.
        electricRoomFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getPowerRoomFiles() {
        // Loads the powerRoom files on first access.
        if (powerRoomFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id unchanged to the powerRoom query.
            List<FileItemData> powerRoomFilesNew = targetDao
                    ._queryOnSiteInspectionData_PowerRoomFiles(id);
            synchronized (this) {
                if (powerRoomFiles == null) {
                    powerRoomFiles = powerRoomFilesNew;
                }
            }
        }
        return powerRoomFiles;
    }

    public void setPowerRoomFiles(List<FileItemData> powerRoomFiles) {
        this.powerRoomFiles = powerRoomFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPowerRoomFiles() {
        // Clears the powerRoom cache.
        powerRoomFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getFireFightingFiles() {
        // Loads the fireFighting files on first access.
        if (fireFightingFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id unchanged to the fireFighting query.
            List<FileItemData> fireFightingFilesNew = targetDao
                    ._queryOnSiteInspectionData_FireFightingFiles(id);
            synchronized (this) {
                if (fireFightingFiles == null) {
                    fireFightingFiles = fireFightingFilesNew;
                }
            }
        }
        return fireFightingFiles;
    }

    public void setFireFightingFiles(List<FileItemData> fireFightingFiles) {
        this.fireFightingFiles = fireFightingFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFireFightingFiles() {
        // Clears the fireFighting cache.
        fireFightingFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getOtherMattersFiles() {
        // Loads the otherMatters files on first access, the last of the fourteen lazy relation
        // getters.
        if (otherMattersFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            // Passes this entity's id unchanged to the otherMatters query.
            List<FileItemData> otherMattersFilesNew = targetDao
                    ._queryOnSiteInspectionData_OtherMattersFiles(id);
            synchronized (this) {
                if (otherMattersFiles == null) {
                    otherMattersFiles = otherMattersFilesNew;
                }
            }
        }
        return otherMattersFiles;
    }

    public void setOtherMattersFiles(List<FileItemData> otherMattersFiles) {
        this.otherMattersFiles = otherMattersFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetOtherMattersFiles() {
        // Clears the otherMatters cache, so the next get queries again.
        otherMattersFiles = null;
    }
    /**
     * Returns null until a constructor argument or setId supplies a value.
     */
    public Long getId() {
        return this.id;
    }
    /**
     * Does not reset any cached relation list. Call the reset methods if the lists should be
     * reloaded for the new id.
     */
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * Returns the stored text unchanged. It is null until set.
     */
    public String getLocalSaveTime() {
        return this.localSaveTime;
    }
    /**
     * Nothing in this class sets this value automatically, so callers supply the text themselves.
     */
    public void setLocalSaveTime(String localSaveTime) {
        this.localSaveTime = localSaveTime;
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Reads myDao into a local once, so the null check and the delete call use the same DAO.
        OnSiteInspectionDataDao myDao = this.myDao;
        if (myDao == null) {
            // Thrown when __setDaoSession has not run or was given null, since either leaves myDao
            // null.
            throw new DaoException("Entity is detached from DAO context");
        }
        // Hands this entity to the DAO's delete. This object's fields and cached relation lists
        // are left as they were.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Uses the same detached check as delete and update.
        OnSiteInspectionDataDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // In greenDAO, refresh reloads this entity's fields through its DAO. The cached relation
        // lists are not reset here, so call the reset methods to reload them as well.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Uses the same local copy and null check as delete.
        OnSiteInspectionDataDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes this entity's current fields through its DAO. Changes to the relation lists are
        // not written by this call.
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Stores the session that the relation getters use to reach FileItemDataDao.
        this.daoSession = daoSession;
        // Derives myDao from the same session, so both are set or cleared together. After a null
        // session, delete, refresh, update and any relation getter with an empty cache throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getOnSiteInspectionDataDao() : null;
    }

}
