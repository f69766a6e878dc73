/*
 * Holds the same four fields as OnDutyEntity but extends DBFlow's BaseModel, so the object can be
 * saved and loaded through a DBFlow model adapter.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class OnDutyShoufeiEntity extends BaseModel {
  private long id;

  private String onDutyCode;
  private String onDutyName;
  private String userName;

  public OnDutyShoufeiEntity(long id, String onDutyCode, String onDutyName, String userName) {
    this.id = id;
    this.onDutyCode = onDutyCode;
    this.onDutyName = onDutyName;
    this.userName = userName;
  }

  /**
   * Leaves id at 0 and every string null; the setters fill the fields afterwards.
   */
  public OnDutyShoufeiEntity() {
  }

  public long getId() {
    return this.id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getOnDutyCode() {
    return this.onDutyCode;
  }

  /**
   * The parameter is named `code` but sets onDutyCode.
   */
  public void setOnDutyCode(String code) {
    this.onDutyCode = code;
  }

  public String getOnDutyName() {
    return this.onDutyName;
  }

  public void setOnDutyName(String onDutyName) {
    this.onDutyName = onDutyName;
  }

  public String getUserName() {
    return this.userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }


}
