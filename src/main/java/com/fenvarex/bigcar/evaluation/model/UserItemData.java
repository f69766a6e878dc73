package com.fenvarex.bigcar.evaluation.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 值班人员信息
 */
@Entity
public class UserItemData {
    @Id(autoincrement = true)
    private Long dataId;
    private String userId;
    private String userName;
    private String telephone;
    private Long dutyLogId;
    @Transient
    private boolean selected;

    @Generated
    public UserItemData(Long dataId, String userId, String userName, String telephone, Long dutyLogId) {
        this.dataId = dataId;
        this.userId = userId;
        this.userName = userName;
        this.telephone = telephone;
        this.dutyLogId = dutyLogId;
    }

    @Generated
    public UserItemData() {
    }

    public UserItemData(String userName, String userId) {
        this.userName = userName;
        this.userId = userId;
    }

    public Long getDataId() {
        return this.dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Long getDutyLogId() {
        return this.dutyLogId;
    }

    public void setDutyLogId(Long dutyLogId) {
        this.dutyLogId = dutyLogId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
