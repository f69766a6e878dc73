package com.fenvarex.bigcar.evaluation.model;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.CardBusinessDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.FileItemDataDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinProperty;
import org.greenrobot.greendao.annotation.ToMany;

@Entity
public class CardBusinessData{
    /**
     * 主键id
     */
    @Id
    private Long id;

    /**本地时间*/
    private String localSaveTime;
    /**
     * 厂库名称
     */
    private String stationName;
    /**
     * 厂库Id
     */
    private String wasteId;
    /**
     * 审核员姓名
     */
    private String verifierName;
    /**
     * 审核员oper
     */
    private String verifierOper;
    /**
     * 核定日账规范度
     */
    private int dailyAccount;
    /**
     * 日账规范度审核状态
     */
    private int checkStatus;
    /**
     * 是否扣分
     */
    private int deductStatus;
    /**
     * 日账规范度上报时间
     */
    private String reportTime;
    /**
     * 原始记录附件
     */
    private String fileIdList;

    private String originalFileIdList;

    private String operType;


    /**
     * 日账规范度附件数量
     */
    private int dailyAccountFileNum;
    /**
     * 日账规范度附件FileId
     */
    private String dailyAccountFileId;
    /**
     * 日账规范度备注
     */
    private String dailyAccountRemark;
    /**
     * 档案规范度
     */
    private int cpc;
    /**
     * CPC附件数量
     */
    private int cpcFileNum;
    /**
     * CPC附件FileId
     */
    private String cpcFileId;
    /**
     * CPC备注
     */
    private String cpcRemark;
    /**
     * 其他事项
     */
    private int otherMatters;
    /**
     * 其他事项附件数量
     */
    private int otherMattersFileNum;
    /**
     * 其他事项附件FileId
     */
    private String otherMattersFileId;
    /**
     * 其他事项备注
     */
    private String otherMattersRemark;
    /**
     * 厂库Id
     */
    private String stationId;
    /**
     * 填报id
     */
    private String reportId;
    /**
     * 填报状态
     */
    private String reportStatus;
    /**
     * 审核人复核时间
     */
    private String checkTime;
    /**
     * 审核人复核员ID
     */
    private String checkId;
    /**
     * 审核人复核员名称
     */
    private String checkOper;
    /**
     * 审核人复核员备注
     */
    private String checkDesc;
    /**
     * YG核定时间
     */
    private String ygCheckTime;
    /**
     * YG核定人Id
     */
    private String ygCheckId;
    /**
     * YG核定人名称oper
     */
    private String ygCheckOper;
    /**
     * YG核定结果
     */
    private int ygCheckStatus;
    /**
     * YG核定结果备注
     */
    private String ygCheckDesc;
    /**
     * JT核定时间
     */
    private String jtCheckTime;
    /**
     * JT核定人Id
     */
    private String jtCheckId;
    /**
     * JT核定人名称oper
     */
    private String jtCheckOper;
    /**
     * JT核定结果
     */
    private int jtCheckStatus;
    /**
     * JT核定结果备注
     */
    private String jtCheckDesc;
    /**
     * 汽车卡考核备注
     */
    private String remark;
    /**
     * 数据插入时间
     */
    private String insertTime;
    @ToMany(joinProperties = {
            @JoinProperty(name = "id", referencedName = "dailyAccountCardBusinessDataId")
    })
    private List<FileItemData> dailyAccountFileList;

    @ToMany(joinProperties = {
            @JoinProperty(name = "id", referencedName = "cpcCardBusinessDataId")
    })
    private List<FileItemData> cpcFileList;

    @ToMany(joinProperties = {
            @JoinProperty(name = "id", referencedName = "otherMattersCardBusinessDataId")
    })
    private List<FileItemData> otherMattersFileList;

    @Generated(hash = 782911242)
    public CardBusinessData(Long id, String localSaveTime, String wasteId,
            String stationName, String verifierName, String verifierOper,
            int dailyAccount, int checkStatus, int deductStatus, String reportTime,
            String fileIdList, String originalFileIdList, String operType,
            int dailyAccountFileNum, String dailyAccountFileId,
            String dailyAccountRemark, int cpc, int cpcFileNum, String cpcFileId,
            String cpcRemark, int otherMatters, int otherMattersFileNum,
            String otherMattersFileId, String otherMattersRemark, String stationId,
            String reportId, String reportStatus, String checkTime, String checkId,
            String checkOper, String checkDesc, String ygCheckTime,
            String ygCheckId, String ygCheckOper, int ygCheckStatus,
            String ygCheckDesc, String jtCheckTime, String jtCheckId,
            String jtCheckOper, int jtCheckStatus, String jtCheckDesc,
            String remark, String insertTime) {
        this.id = id;
        this.localSaveTime = localSaveTime;
        this.wasteId = wasteId;
        this.stationName = stationName;
        this.verifierName = verifierName;
        this.verifierOper = verifierOper;
        this.dailyAccount = dailyAccount;
        this.checkStatus = checkStatus;
        this.deductStatus = deductStatus;
        this.reportTime = reportTime;
        this.fileIdList = fileIdList;
        this.originalFileIdList = originalFileIdList;
        this.operType = operType;
        this.dailyAccountFileNum = dailyAccountFileNum;
        this.dailyAccountFileId = dailyAccountFileId;
        this.dailyAccountRemark = dailyAccountRemark;
        this.cpc = cpc;
        this.cpcFileNum = cpcFileNum;
        this.cpcFileId = cpcFileId;
        this.cpcRemark = cpcRemark;
        this.otherMatters = otherMatters;
        this.otherMattersFileNum = otherMattersFileNum;
        this.otherMattersFileId = otherMattersFileId;
        this.otherMattersRemark = otherMattersRemark;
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

    @Generated(hash = 2027666353)
    public CardBusinessData() {
    }

    public String getOriginalFileIdList() {
        return originalFileIdList;
    }

    public void setOriginalFileIdList(String originalFileIdList) {
        this.originalFileIdList = originalFileIdList;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getWasteId() {
        return wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    public String getVerifierName() {
        return verifierName;
    }

    public void setVerifierName(String verifierName) {
        this.verifierName = verifierName;
    }

    public String getVerifierOper() {
        return verifierOper;
    }

    public void setVerifierOper(String verifierOper) {
        this.verifierOper = verifierOper;
    }

    public int getDailyAccount() {
        return dailyAccount;
    }

    public void setDailyAccount(int dailyAccount) {
        this.dailyAccount = dailyAccount;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getDeductStatus() {
        return deductStatus;
    }

    public void setDeductStatus(int deductStatus) {
        this.deductStatus = deductStatus;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(String fileIdList) {
        this.fileIdList = fileIdList;
    }

    public int getCpc() {
        return cpc;
    }

    public void setCpc(int cpc) {
        this.cpc = cpc;
    }

    public int getDailyAccountFileNum() {
        return dailyAccountFileNum;
    }

    public void setDailyAccountFileNum(int dailyAccountFileNum) {
        this.dailyAccountFileNum = dailyAccountFileNum;
    }

    public String getDailyAccountFileId() {
        return dailyAccountFileId;
    }

    public void setDailyAccountFileId(String dailyAccountFileId) {
        this.dailyAccountFileId = dailyAccountFileId;
    }

    public String getDailyAccountRemark() {
        return dailyAccountRemark;
    }

    public void setDailyAccountRemark(String dailyAccountRemark) {
        this.dailyAccountRemark = dailyAccountRemark;
    }

    public int getCpcFileNum() {
        return cpcFileNum;
    }

    public void setCpcFileNum(int cpcFileNum) {
        this.cpcFileNum = cpcFileNum;
    }

    public String getCpcFileId() {
        return cpcFileId;
    }

    public void setCpcFileId(String cpcFileId) {
        this.cpcFileId = cpcFileId;
    }

    public String getCpcRemark() {
        return cpcRemark;
    }

    public void setCpcRemark(String cpcRemark) {
        this.cpcRemark = cpcRemark;
    }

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

    public String getOtherMattersRemark() {
        return otherMattersRemark;
    }

    public void setOtherMattersRemark(String otherMattersRemark) {
        this.otherMattersRemark = otherMattersRemark;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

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

    public int getYgCheckStatus() {
        return ygCheckStatus;
    }

    public void setYgCheckStatus(int ygCheckStatus) {
        this.ygCheckStatus = ygCheckStatus;
    }

    public String getYgCheckDesc() {
        return ygCheckDesc;
    }

    public void setYgCheckDesc(String ygCheckDesc) {
        this.ygCheckDesc = ygCheckDesc;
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

    public int getJtCheckStatus() {
        return jtCheckStatus;
    }

    public void setJtCheckStatus(int jtCheckStatus) {
        this.jtCheckStatus = jtCheckStatus;
    }

    public String getJtCheckDesc() {
        return jtCheckDesc;
    }

    public void setJtCheckDesc(String jtCheckDesc) {
        this.jtCheckDesc = jtCheckDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }


    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 105364813)
    public List<FileItemData> getDailyAccountFileList() {
        if (dailyAccountFileList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            List<FileItemData> dailyAccountFileListNew = targetDao._queryCardBusinessData_DailyAccountFileList(id);
            synchronized (this) {
                if (dailyAccountFileList == null) {
                    dailyAccountFileList = dailyAccountFileListNew;
                }
            }
        }
        return dailyAccountFileList;
    }

    public void setDailyAccountFileList(List<FileItemData> dailyAccountFileList) {
        this.dailyAccountFileList = dailyAccountFileList;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 704918215)
    public List<FileItemData> getCpcFileList() {
        if (cpcFileList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            List<FileItemData> cpcFileListNew = targetDao._queryCardBusinessData_CpcFileList(id);
            synchronized (this) {
                if (cpcFileList == null) {
                    cpcFileList = cpcFileListNew;
                }
            }
        }
        return cpcFileList;
    }

    public void setCpcFileList(List<FileItemData> cpcFileList) {
        this.cpcFileList = cpcFileList;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 149775201)
    public List<FileItemData> getOtherMattersFileList() {
        if (otherMattersFileList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileItemDataDao targetDao = daoSession.getFileItemDataDao();
            List<FileItemData> otherMattersFileListNew = targetDao
                    ._queryCardBusinessData_OtherMattersFileList(id);
            synchronized (this) {
                if (otherMattersFileList == null) {
                    otherMattersFileList = otherMattersFileListNew;
                }
            }
        }
        return otherMattersFileList;
    }

    public void setOtherMattersFileList(List<FileItemData> otherMattersFileList) {
        this.otherMattersFileList = otherMattersFileList;
    }

/** used for active entity operations */
@Generated(hash = 1924403193)
private transient CardBusinessDataDao myDao;
@Generated(hash = 1500399202)
private transient DaoSession daoSession;




    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public String getLocalSaveTime() {
        return localSaveTime;
    }

    public void setLocalSaveTime(String localSaveTime) {
        this.localSaveTime = localSaveTime;
    }

 /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 827306301)
    public synchronized void resetDailyAccountFileList() {
        dailyAccountFileList = null;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1956561080)
    public synchronized void resetCpcFileList() {
        cpcFileList = null;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1315598106)
    public synchronized void resetOtherMattersFileList() {
        otherMattersFileList = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 734559543)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCardBusinessDataDao() : null;
    }
}
