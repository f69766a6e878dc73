/*
 * Holds one daily inspection record as an entity managed through a greenDAO DaoSession, with a
 * status code, file count, file id string and remark for each of eight inspected areas, plus
 * report and review fields. Each area also has a list of FileItemData that is loaded lazily
 * through the session's FileItemDataDao, keyed by this record's id, and then cached in a field.
 * The session and this entity's own DAO are attached only through __setDaoSession. Before that
 * call, the lazy list getters, delete, refresh and update throw DaoException instead of touching
 * the database.
 */
package com.fenvarex.bigcar.evaluation.model;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DailyInspectionDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Instances come from one of two constructors, and neither of them sets the eight cached file
 * lists or the DAO references. A freshly built object is therefore detached until __setDaoSession
 * runs, and its list getters fail unless a list was first supplied through the matching setter.
 */
public class DailyInspectionData {
    /**
     * Boxed key passed to every _queryDailyInspectionData_...Files call. Its value is read when a
     * list is first loaded, so a list cached before setId changes the id still holds the rows for
     * the old id until that list is reset.
     */
    private Long id;
    private String localSaveTime;
    private String wasteId;
    private String reportTime;
    private String stationName;
    /**
     * Kept as a String, while ygCheckStatus and jtCheckStatus are ints and deductStatus is an int.
     * Code that compares these statuses must use the right type for each one.
     */
    private String checkStatus;
    /**
     * Reachable through two accessor pairs, getDeductStatus/setDeductStatus and
     * getDeducyStatus/setDeducyStatus, which read and write this one field. Either pair can be
     * used, and changes made through one pair show up through the other.
     */
    private int deductStatus;
    /**
     * Plain text value. The class never parses it and never reconciles it with originalFileIdList
     * or with the per-area FileId strings.
     */
    private String fileIdList;
    /**
     * Stored and returned unchanged. Nothing in this class copies fileIdList into it or compares
     * the two fields.
     */
    private String originalFileIdList;
    private String operType;
    private String inspectId;
    private String inspectorName;
    /**
     * First of the four-field groups (status, FileNum, FileId, Remark) that repeat for ups,
     * cardRoom, electricRoom, powerRoom, fireFighting, otherMatters and pumpHouse. No code here
     * checks that FileNum equals the size of the matching cached file list or agrees with the
     * FileId string.
     */
    private int officeHealth;
    /**
     * Stored count only. It is not derived from officeHealthFiles, so it can differ from that
     * list's size if callers do not keep the two in step.
     */
    private int officeHealthFileNum;
    private String officeHealthFileId;
    private String officeHealthRemark;

    private int ups;
    private int upsFileNum;
    private String upsFileId;
    private String upsRemark;

    private int cardRoom;
    private int cardRoomFileNum;
    private String cardRoomFileId;
    private String cardRoomRemark;

    private int electricRoom;
    private int electricRoomFileNum;
    private String electricRoomFileId;
    private String electricRoomRemark;

    private int powerRoom;
    private int powerRoomFileNum;
    private String powerRoomFileId;
    private String powerRoomRemark;

    private int fireFighting;
    private int fireFightingFileNum;
    private String fireFightingFileId;
    private String fireFightingRemark;
    /**
     * Same four-field pattern as the other areas. Its file list is otherMattersFiles, loaded by
     * _queryDailyInspectionData_OtherMattersFiles.
     */
    private int otherMatters;
    private int otherMattersFileNum;
    private String otherMattersFileId;
    private String otherMattersRemark;

    /**
     * Last area group in the field order, but it appears later than the other areas in the full
     * constructor's parameter list (after otherMatters) and its accessors sit after the
     * constructors.
     */
    private int pumpHouse;
    private int pumpHouseFileNum;
    private String pumpHouseFileId;
    private String pumpHouseRemark;

    private String stationId;
    private String reportId;
    private String reportStatus;
    /**
     * Start of the first review group (time, id, oper, desc). Unlike the yg and jt groups that
     * follow, this group has no int status field; the String checkStatus above is kept separately.
     */
    private String checkTime;
    private String checkId;
    private String checkOper;
    private String checkDesc;
    /**
     * The yg group mirrors the jt group field for field: time, id, oper, an int status and desc.
     * The int status fields default to 0 when the no-argument constructor is used.
     */
    private String ygCheckTime;
    private String ygCheckId;
    private String ygCheckOper;
    private int ygCheckStatus;
    private String ygCheckDesc;
    private String jtCheckTime;
    private String jtCheckId;
    private String jtCheckOper;
    private int jtCheckStatus;
    private String jtCheckDesc;
    private String remark;
    private String insertTime;
    /**
     * Cache for the pump-house file list. Null means not loaded yet, or cleared by
     * resetPumpHouseFiles, and makes the next getPumpHouseFiles call query the session.
     */
    private List<FileItemData> pumpHouseFiles;

    /**
     * Cache with the same null-means-reload rule, filled by getOfficeHealthFiles and cleared by
     * resetOfficeHealthFiles.
     */
    private List<FileItemData> officeHealthFiles;

    private List<FileItemData> upsFiles;

    private List<FileItemData> cardRoomFiles;

    private List<FileItemData> electricRoomFiles;

    private List<FileItemData> powerRoomFiles;

    private List<FileItemData> fireFightingFiles;

    /**
     * Cache filled by getOtherMattersFiles. A list stored through setOtherMattersFiles is returned
     * as is, without any query.
     */
    private List<FileItemData> otherMattersFiles;

    public String getOriginalFileIdList() {
        return originalFileIdList;
    }

    public void setOriginalFileIdList(String originalFileIdList) {
        this.originalFileIdList = originalFileIdList;
    }

    public String getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(String fileIdList) {
        this.fileIdList = fileIdList;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getReportTime() {
        return this.reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getStationName() {
        return this.stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getCheckStatus() {
        return this.checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getUps() {
        return this.ups;
    }

    public void setUps(int ups) {
        this.ups = ups;
    }

    public int getElectricRoom() {
        return this.electricRoom;
    }

    public void setElectricRoom(int electricRoom) {
        this.electricRoom = electricRoom;
    }

    public int getCardRoom() {
        return this.cardRoom;
    }

    public void setCardRoom(int cardRoom) {
        this.cardRoom = cardRoom;
    }

    public int getFireFighting() {
        return this.fireFighting;
    }

    public void setFireFighting(int fireFighting) {
        this.fireFighting = fireFighting;
    }

    /**
     * Alias getter that returns deductStatus, the same value getDeductStatus returns.
     */
    public int getDeducyStatus() {
        return this.deductStatus;
    }

    /**
     * Alias setter that writes deductStatus. A later setDeductStatus call overwrites the value set
     * here, and the reverse is also true.
     */
    public void setDeducyStatus(int deducyStatus) {
        this.deductStatus = deducyStatus;
    }

    public String getOperType() {
        return this.operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getInspectId() {
        return this.inspectId;
    }

    public void setInspectId(String inspectId) {
        this.inspectId = inspectId;
    }

    public String getInspectorName() {
        return this.inspectorName;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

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

    public int getPowerRoom() {
        return this.powerRoom;
    }

    public void setPowerRoom(int powerRoom) {
        this.powerRoom = powerRoom;
    }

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

    public String getStationId() {
        return this.stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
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

    public int getYgCheckStatus() {
        return this.ygCheckStatus;
    }

    public void setYgCheckStatus(int ygCheckStatus) {
        this.ygCheckStatus = ygCheckStatus;
    }

    public String getYgCheckDesc() {
        return this.ygCheckDesc;
    }

    public void setYgCheckDesc(String ygCheckDesc) {
        this.ygCheckDesc = ygCheckDesc;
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

    public int getJtCheckStatus() {
        return this.jtCheckStatus;
    }

    public void setJtCheckStatus(int jtCheckStatus) {
        this.jtCheckStatus = jtCheckStatus;
    }

    public String getJtCheckDesc() {
        return this.jtCheckDesc;
    }

    public void setJtCheckDesc(String jtCheckDesc) {
        this.jtCheckDesc = jtCheckDesc;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * Assigns every scalar column in the order of its parameters. Many neighbouring parameters
     * share a type (int status, int count, String id, String remark), so passing two of them in
     * swapped order still compiles and silently stores wrong values. The eight file lists,
     * daoSession and myDao stay null, so an object built here is detached until __setDaoSession is
     * called.
     */
    public DailyInspectionData(Long id, String localSaveTime, String wasteId, String reportTime, String stationName, String checkStatus, int deductStatus,String fileIdList,String originalFileIdList,String operType, String inspectId, String inspectorName, int officeHealth, int officeHealthFileNum, String officeHealthFileId, String officeHealthRemark, int ups, int upsFileNum, String upsFileId, String upsRemark, int cardRoom, int cardRoomFileNum, String cardRoomFileId, String cardRoomRemark, int electricRoom, int electricRoomFileNum, String electricRoomFileId, String electricRoomRemark, int powerRoom, int powerRoomFileNum, String powerRoomFileId, String powerRoomRemark, int fireFighting, int fireFightingFileNum, String fireFightingFileId, String fireFightingRemark, int otherMatters, int otherMattersFileNum, String otherMattersFileId, String otherMattersRemark, int pumpHouse, int pumpHouseFileNum, String pumpHouseFileId, String pumpHouseRemark, String stationId, String reportId, String reportStatus, String checkTime, String checkId, String checkOper, String checkDesc, String ygCheckTime, String ygCheckId, String ygCheckOper, int ygCheckStatus, String ygCheckDesc, String jtCheckTime, String jtCheckId, String jtCheckOper, int jtCheckStatus, String jtCheckDesc, String remark, String insertTime) {
        this.id = id;
        this.localSaveTime = localSaveTime;
        this.wasteId = wasteId;
        this.reportTime = reportTime;
        this.stationName = stationName;
        this.checkStatus = checkStatus;
        this.deductStatus = deductStatus;
        this.fileIdList=fileIdList;
        this.originalFileIdList=originalFileIdList;
        this.operType = operType;
        this.inspectId = inspectId;
        this.inspectorName = inspectorName;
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
        this.pumpHouse = pumpHouse;
        this.pumpHouseFileNum = pumpHouseFileNum;
        this.pumpHouseFileId = pumpHouseFileId;
        this.pumpHouseRemark = pumpHouseRemark;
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
     * Leaves every int at 0 and every reference, including id and the file lists, at null. A
     * record built this way needs its fields set and a session attached before the lazy list
     * getters can load anything.
     */
    public DailyInspectionData() {
    }

    public int getPumpHouse() {
        return this.pumpHouse;
    }

    public void setPumpHouse(int pumpHouse) {
        this.pumpHouse = pumpHouse;
    }

    public int getPumpHouseFileNum() {
        return this.pumpHouseFileNum;
    }

    public void setPumpHouseFileNum(int pumpHouseFileNum) {
        this.pumpHouseFileNum = pumpHouseFileNum;
    }

    public String getPumpHouseFileId() {
        return this.pumpHouseFileId;
    }

    public void setPumpHouseFileId(String pumpHouseFileId) {
        this.pumpHouseFileId = pumpHouseFileId;
    }

    public String getPumpHouseRemark() {
        return this.pumpHouseRemark;
    }

    public void setPumpHouseRemark(String pumpHouseRemark) {
        this.pumpHouseRemark = pumpHouseRemark;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getPumpHouseFiles() {
        // The fast path returns the cached list with no session check. A detached entity whose
        // list was set by the setter therefore still returns that list instead of throwing.
        if (pumpHouseFiles == null) {
            // Reads the session field once into a local, so the null test and the query below use
            // the same reference even if __setDaoSession runs in between.
            final DaoSession daoSession = this.daoSession;
            // Throws only when a load is actually needed. Example: the entity is attached and
            // pumpHouseFiles is null, so the query runs; the entity is detached and pumpHouseFiles
            // is null, so DaoException is thrown.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock. Two threads that both see null may each run it,
            // with the current id as the key; for id 5 each would ask FileItemDataDao for the
            // pump-house rows linked to 5.
            List<FileItemData> pumpHouseFilesNew = daoSession.getFileItemDataDao()
                    ._queryDailyInspectionData_PumpHouseFiles(id);
            // Only the assignment is locked, on this object, which is also the monitor held by
            // resetPumpHouseFiles, so a store and a reset never interleave.
            synchronized (this) {
                // Second null test: if another thread stored a list while this one was querying,
                // that earlier list is kept and this thread's result is dropped.
                if (pumpHouseFiles == null) {
                    pumpHouseFiles = pumpHouseFilesNew;
                }
            }
        }
        // Reads the field again rather than returning the local result, so concurrent first
        // callers end up with the same stored list, unless a reset ran in between.
        return pumpHouseFiles;
    }

    /**
     * Storing a non-null list makes later getPumpHouseFiles calls return it without querying.
     * Storing null has the same effect as resetPumpHouseFiles, except that this setter takes no
     * lock.
     */
    public void setPumpHouseFiles(List<FileItemData> pumpHouseFiles) {
        this.pumpHouseFiles = pumpHouseFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPumpHouseFiles() {
        // Takes the same monitor as the store step in getPumpHouseFiles. The next get call needs
        // an attached session, or it throws.
        pumpHouseFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getOfficeHealthFiles() {
        // Same load, recheck and cache sequence as getPumpHouseFiles, using
        // _queryDailyInspectionData_OfficeHealthFiles and the officeHealthFiles cache.
        if (officeHealthFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<FileItemData> officeHealthFilesNew = daoSession.getFileItemDataDao()
                    ._queryDailyInspectionData_OfficeHealthFiles(id);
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
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getUpsFiles() {
        // Same lazy sequence, using the UPS query and the upsFiles cache. Example: first call on
        // an attached entity with id 5 queries once; a second call returns the cached list; after
        // resetUpsFiles the next call queries again.
        if (upsFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<FileItemData> upsFilesNew = daoSession.getFileItemDataDao()
                    ._queryDailyInspectionData_UpsFiles(id);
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
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getCardRoomFiles() {
        // Same lazy sequence, using _queryDailyInspectionData_CardRoomFiles and the cardRoomFiles
        // cache. It throws only if that cache is null while the entity is detached.
        if (cardRoomFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<FileItemData> cardRoomFilesNew = daoSession.getFileItemDataDao()
                    ._queryDailyInspectionData_CardRoomFiles(id);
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
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getElectricRoomFiles() {
        // Same lazy sequence, using _queryDailyInspectionData_ElectricRoomFiles and the
        // electricRoomFiles cache.
        if (electricRoomFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<FileItemData> electricRoomFilesNew = daoSession.getFileItemDataDao()
                    ._queryDailyInspectionData_ElectricRoomFiles(id);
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
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getPowerRoomFiles() {
        // Same lazy sequence, using _queryDailyInspectionData_PowerRoomFiles and the
        // powerRoomFiles cache.
        if (powerRoomFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<FileItemData> powerRoomFilesNew = daoSession.getFileItemDataDao()
                    ._queryDailyInspectionData_PowerRoomFiles(id);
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
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getFireFightingFiles() {
        // Same lazy sequence, using _queryDailyInspectionData_FireFightingFiles and the
        // fireFightingFiles cache.
        if (fireFightingFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<FileItemData> fireFightingFilesNew = daoSession.getFileItemDataDao()
                    ._queryDailyInspectionData_FireFightingFiles(id);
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
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<FileItemData> getOtherMattersFiles() {
        // Same lazy sequence, using _queryDailyInspectionData_OtherMattersFiles and the
        // otherMattersFiles cache.
        if (otherMattersFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<FileItemData> otherMattersFilesNew = daoSession.getFileItemDataDao()
                    ._queryDailyInspectionData_OtherMattersFiles(id);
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

    public String getUpsRemark() {
        return this.upsRemark;
    }

    public void setUpsRemark(String upsRemark) {
        this.upsRemark = upsRemark;
    }

    public String getCardRoomRemark() {
        return this.cardRoomRemark;
    }

    public void setCardRoomRemark(String cardRoomRemark) {
        this.cardRoomRemark = cardRoomRemark;
    }

    public String getElectricRoomRemark() {
        return this.electricRoomRemark;
    }

    public void setElectricRoomRemark(String electricRoomRemark) {
        this.electricRoomRemark = electricRoomRemark;
    }

    public String getPowerRoomRemark() {
        return this.powerRoomRemark;
    }

    public void setPowerRoomRemark(String powerRoomRemark) {
        this.powerRoomRemark = powerRoomRemark;
    }

    public String getFireFightingRemark() {
        return this.fireFightingRemark;
    }

    public void setFireFightingRemark(String fireFightingRemark) {
        this.fireFightingRemark = fireFightingRemark;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetOfficeHealthFiles() {
        // Synchronized with the store step in getOfficeHealthFiles. The next get reloads only if a
        // session is attached.
        officeHealthFiles = null;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetUpsFiles() {
        // Clears the UPS cache under the same monitor that getUpsFiles locks before it stores a
        // result.
        upsFiles = null;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCardRoomFiles() {
        // Clears the card-room cache so that getCardRoomFiles queries again with the id current at
        // that time.
        cardRoomFiles = null;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetElectricRoomFiles() {
        // Clears the electric-room cache. The next getElectricRoomFiles call throws if the entity
        // has been detached meanwhile.
        electricRoomFiles = null;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPowerRoomFiles() {
        // Clears the power-room cache so that its next read goes back to the FileItemDataDao
        // query.
        powerRoomFiles = null;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFireFightingFiles() {
        // Clears the fire-fighting cache under this object's monitor.
        fireFightingFiles = null;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetOtherMattersFiles() {
        // Clears the other-matters cache. A list set earlier through setOtherMattersFiles is
        // discarded as well.
        otherMattersFiles = null;
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is non-null only after __setDaoSession received a non-null session. An entity
        // built by either constructor and never attached fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Deletes through this entity's own DAO. The cached file lists and field values on this
        // object are left as they are.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Same attachment rule as delete. Refreshing needs the DAO bound when the session was set.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this entity's row through myDao. The eight cached file lists are not cleared, so
        // call the reset methods if the related file rows may have changed.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Fails on a detached entity before any write is attempted.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current scalar fields back through myDao. The file lists are not saved from
        // here; changes to them have to be made on the FileItemData entities themselves.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Stores the session that the lazy list getters read. Passing null detaches the entity for
        // later loads, but lists already cached stay readable.
        this.daoSession = daoSession;
        // Derives the entity's own DAO from the same session, so daoSession and myDao are always
        // set or cleared together by this method.
        myDao = daoSession != null ? daoSession.getDailyInspectionDataDao() : null;
    }

    /**
     * Main getter for deductStatus. getDeducyStatus returns the same value.
     */
    public int getDeductStatus() {
        return this.deductStatus;
    }

    /**
     * Main setter for deductStatus, sharing its field with setDeducyStatus.
     */
    public void setDeductStatus(int deductStatus) {
        this.deductStatus = deductStatus;
    }

    /** Used for active entity operations. */
    private transient DailyInspectionDataDao myDao;
}
