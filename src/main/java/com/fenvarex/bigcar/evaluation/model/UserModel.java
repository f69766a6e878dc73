package com.fenvarex.bigcar.evaluation.model;

/**
 * A person of TollStationDutyLogModel's userInfo list. Nothing reads its content.
 */
public class UserModel {
}
