package com.fenvarex.bigcar.evaluation.model;

/**
 * An attachment of TollStationDutyLogModel's file lists. Nothing reads its content.
 */
public class FileModel {
}
