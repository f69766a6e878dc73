/*
 * Plain data holder persisted through DBFlow's BaseModel, with a long id and the strings
 * onDutyCode, onDutyName and userName. Its private fields are reached only through the
 * constructors and the getter and setter pairs.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 定义离线 的 查验数据的 表 实体
 *
 */
public class OnDutyChayanEntity extends BaseModel {
    private long id;
    private String onDutyCode;
    private String onDutyName;

    /**
     * userName is the column that ModifyOnDutyChayanEntity adds to tables created before it
     * existed.
     */
    private String userName;

    public OnDutyChayanEntity(long id, String onDutyCode, String onDutyName, String userName) {
        this.id = id;
        this.onDutyCode = onDutyCode;
        this.onDutyName = onDutyName;
        this.userName = userName;
    }

    /**
     * The no-argument constructor lets a model be created empty and then filled through the
     * setters when a row is loaded.
     */
    public OnDutyChayanEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOnDutyCode() {
        return onDutyCode;
    }

    public void setOnDutyCode(String onDutyCode) {
        this.onDutyCode = onDutyCode;
    }

    public String getOnDutyName() {
        return onDutyName;
    }

    public void setOnDutyName(String onDutyName) {
        this.onDutyName = onDutyName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
