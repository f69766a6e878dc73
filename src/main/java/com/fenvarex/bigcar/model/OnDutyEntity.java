/*
 * Holds one on-duty record as a plain object with an id, a code, a name and a user name, with no
 * persistence base class.
 */
package com.fenvarex.bigcar.model;

public class OnDutyEntity {
  private long id;
  private String onDutyCode;
  private String onDutyName;
  private String userName;

  public OnDutyEntity(long id, String onDutyCode, String onDutyName, String userName) {
    this.id = id;
    this.onDutyCode = onDutyCode;
    this.onDutyName = onDutyName;
    this.userName = userName;
  }

  /**
   * Leaves id at 0 and the three strings null until the setters fill them.
   */
  public OnDutyEntity() {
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
