/*
 * Maps TollStationDutyLogData objects to rows of one SQLite table with 114 columns: an
 * autoincrement key, a boolean upload flag stored as 1 or 0, repeating groups of int value, int
 * file count, text file id and text remark (meeting, feePara, laneDevice and others), and runs of
 * text fields. Saving goes through bindValues, which puts each field at a fixed slot; loading goes
 * through readKey and the two readEntity methods, which read the same fields from fixed cursor
 * positions. attachEntity then hands each loaded or inserted entity this DAO's session. Ordinals,
 * CREATE TABLE order, bind slots and cursor offsets follow one sequence.
 */
package com.evrarex.aserbaosandroid.functions.database.liuhuan.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TOLL_STATION_DUTY_LOG_DATA".
*/
public class TollStationDutyLogDataDao extends AbstractDao<TollStationDutyLogData, Long> {

    /**
     * Must stay equal to the table name written literally inside createTable and dropTable, which
     * do not read this constant; renaming the table means editing all three.
     */
    public static final String TABLENAME = "TOLL_STATION_DUTY_LOG_DATA";

    /**
     * Properties of entity TollStationDutyLogData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, key flag and column name. The
         * ordinal fixes bind slot ordinal + 1 and cursor position offset + ordinal; for example
         * StationId has ordinal 76, is bound at slot 77 and read at offset + 76. Only Id is
         * flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The Java boolean is kept in an INTEGER NOT NULL column as 1 for true and 0 for false.
         */
        public final static Property IsUpload = new Property(1, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property LocalSaveTime = new Property(2, String.class, "localSaveTime", false, "LOCAL_SAVE_TIME");
        public final static Property WasteId = new Property(3, String.class, "wasteId", false, "WASTE_ID");
        public final static Property OperType = new Property(4, String.class, "operType", false, "OPER_TYPE");
        public final static Property LoginDetachment = new Property(5, String.class, "loginDetachment", false, "LOGIN_DETACHMENT");
        public final static Property LoginDetachmentNo = new Property(6, String.class, "loginDetachmentNo", false, "LOGIN_DETACHMENT_NO");
        public final static Property LoginDetachmentName = new Property(7, String.class, "loginDetachmentName", false, "LOGIN_DETACHMENT_NAME");
        public final static Property ShiftId = new Property(8, String.class, "shiftId", false, "SHIFT_ID");
        public final static Property LoginTime = new Property(9, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property QuitTime = new Property(10, String.class, "quitTime", false, "QUIT_TIME");
        public final static Property DutyLeader = new Property(11, String.class, "dutyLeader", false, "DUTY_LEADER");
        public final static Property ReportTime = new Property(12, String.class, "reportTime", false, "REPORT_TIME");
        public final static Property FileIdList = new Property(13, String.class, "fileIdList", false, "FILE_ID_LIST");
        public final static Property OriginalFileIdList = new Property(14, String.class, "originalFileIdList", false, "ORIGINAL_FILE_ID_LIST");
        /**
         * From Personnel on, fields come in groups of an int, an int file count, a String file id
         * and a String remark; Personnel also carries the String PersonnelInfo between its int and
         * its count. The int members map to NOT NULL columns and the Strings to nullable TEXT.
         */
        public final static Property Personnel = new Property(15, int.class, "personnel", false, "PERSONNEL");
        public final static Property PersonnelInfo = new Property(16, String.class, "personnelInfo", false, "PERSONNEL_INFO");
        public final static Property PersonnelFileNum = new Property(17, int.class, "personnelFileNum", false, "PERSONNEL_FILE_NUM");
        public final static Property PersonnelFileId = new Property(18, String.class, "personnelFileId", false, "PERSONNEL_FILE_ID");
        public final static Property PersonnelRemark = new Property(19, String.class, "personnelRemark", false, "PERSONNEL_REMARK");
        /**
         * ReceiveDetachment is an int while the number and name beside it are Strings;
         * ReceiveResult and ReceiveFileNum are ints too, so this block mixes NOT NULL and nullable
         * columns.
         */
        public final static Property ReceiveDetachment = new Property(20, int.class, "receiveDetachment", false, "RECEIVE_DETACHMENT");
        public final static Property ReceiveDetachmentNo = new Property(21, String.class, "receiveDetachmentNo", false, "RECEIVE_DETACHMENT_NO");
        public final static Property ReceiveDetachmentName = new Property(22, String.class, "receiveDetachmentName", false, "RECEIVE_DETACHMENT_NAME");
        public final static Property ReceiveResult = new Property(23, int.class, "receiveResult", false, "RECEIVE_RESULT");
        public final static Property ReceiveRemark = new Property(24, String.class, "receiveRemark", false, "RECEIVE_REMARK");
        public final static Property ReceiveFileId = new Property(25, String.class, "receiveFileId", false, "RECEIVE_FILE_ID");
        public final static Property ReceiveFileNum = new Property(26, int.class, "receiveFileNum", false, "RECEIVE_FILE_NUM");
        public final static Property ReceiveEventTime = new Property(27, String.class, "receiveEventTime", false, "RECEIVE_EVENT_TIME");
        /**
         * Meeting through Takeover are twelve groups of four at ordinals 28 to 75, each laid out
         * as int, int file count, String file id, String remark; Meeting has MeetingDesc where the
         * other groups have a remark.
         */
        public final static Property Meeting = new Property(28, int.class, "meeting", false, "MEETING");
        public final static Property MeetingFileNum = new Property(29, int.class, "meetingFileNum", false, "MEETING_FILE_NUM");
        public final static Property MeetingFileId = new Property(30, String.class, "meetingFileId", false, "MEETING_FILE_ID");
        public final static Property MeetingDesc = new Property(31, String.class, "meetingDesc", false, "MEETING_DESC");
        public final static Property FourThree = new Property(32, int.class, "fourThree", false, "FOUR_THREE");
        public final static Property FourThreeFileNum = new Property(33, int.class, "fourThreeFileNum", false, "FOUR_THREE_FILE_NUM");
        public final static Property FourThreeFileId = new Property(34, String.class, "fourThreeFileId", false, "FOUR_THREE_FILE_ID");
        public final static Property FourThreeRemark = new Property(35, String.class, "fourThreeRemark", false, "FOUR_THREE_REMARK");
        public final static Property FeePara = new Property(36, int.class, "feePara", false, "FEE_PARA");
        public final static Property FeeParaFileNum = new Property(37, int.class, "feeParaFileNum", false, "FEE_PARA_FILE_NUM");
        public final static Property FeeParaFileId = new Property(38, String.class, "feeParaFileId", false, "FEE_PARA_FILE_ID");
        public final static Property FeeParaRemark = new Property(39, String.class, "feeParaRemark", false, "FEE_PARA_REMARK");
        public final static Property LaneDevice = new Property(40, int.class, "laneDevice", false, "LANE_DEVICE");
        public final static Property LaneDeviceFileNum = new Property(41, int.class, "laneDeviceFileNum", false, "LANE_DEVICE_FILE_NUM");
        public final static Property LaneDeviceFileId = new Property(42, String.class, "laneDeviceFileId", false, "LANE_DEVICE_FILE_ID");
        public final static Property LaneDeviceRemark = new Property(43, String.class, "laneDeviceRemark", false, "LANE_DEVICE_REMARK");
        public final static Property Desktop = new Property(44, int.class, "desktop", false, "DESKTOP");
        public final static Property DesktopFileNum = new Property(45, int.class, "desktopFileNum", false, "DESKTOP_FILE_NUM");
        public final static Property DesktopFileId = new Property(46, String.class, "desktopFileId", false, "DESKTOP_FILE_ID");
        public final static Property DesktopRemark = new Property(47, String.class, "desktopRemark", false, "DESKTOP_REMARK");
        public final static Property Outfield = new Property(48, int.class, "outfield", false, "OUTFIELD");
        public final static Property OutfieldFileNum = new Property(49, int.class, "outfieldFileNum", false, "OUTFIELD_FILE_NUM");
        public final static Property OutfieldFileId = new Property(50, String.class, "outfieldFileId", false, "OUTFIELD_FILE_ID");
        public final static Property OutfieldRemark = new Property(51, String.class, "outfieldRemark", false, "OUTFIELD_REMARK");
        public final static Property MonitorBoard = new Property(52, int.class, "monitorBoard", false, "MONITOR_BOARD");
        public final static Property MonitorBoardFileNum = new Property(53, int.class, "monitorBoardFileNum", false, "MONITOR_BOARD_FILE_NUM");
        public final static Property MonitorBoardFileId = new Property(54, String.class, "monitorBoardFileId", false, "MONITOR_BOARD_FILE_ID");
        public final static Property MonitorBoardRemark = new Property(55, String.class, "monitorBoardRemark", false, "MONITOR_BOARD_REMARK");
        public final static Property Card = new Property(56, int.class, "card", false, "CARD");
        public final static Property CardFileNum = new Property(57, int.class, "cardFileNum", false, "CARD_FILE_NUM");
        public final static Property CardFileId = new Property(58, String.class, "cardFileId", false, "CARD_FILE_ID");
        public final static Property CardRemark = new Property(59, String.class, "cardRemark", false, "CARD_REMARK");
        public final static Property ConService = new Property(60, int.class, "conService", false, "CON_SERVICE");
        public final static Property ConServiceFileNum = new Property(61, int.class, "conServiceFileNum", false, "CON_SERVICE_FILE_NUM");
        public final static Property ConServiceFileId = new Property(62, String.class, "conServiceFileId", false, "CON_SERVICE_FILE_ID");
        public final static Property ConServiceRemark = new Property(63, String.class, "conServiceRemark", false, "CON_SERVICE_REMARK");
        public final static Property Handover = new Property(64, int.class, "handover", false, "HANDOVER");
        public final static Property HandoverFileNum = new Property(65, int.class, "handoverFileNum", false, "HANDOVER_FILE_NUM");
        public final static Property HandoverFileId = new Property(66, String.class, "handoverFileId", false, "HANDOVER_FILE_ID");
        public final static Property HandoverRemark = new Property(67, String.class, "handoverRemark", false, "HANDOVER_REMARK");
        public final static Property OtherMatters = new Property(68, int.class, "otherMatters", false, "OTHER_MATTERS");
        public final static Property OtherMattersFileNum = new Property(69, int.class, "otherMattersFileNum", false, "OTHER_MATTERS_FILE_NUM");
        public final static Property OtherMattersFileId = new Property(70, String.class, "otherMattersFileId", false, "OTHER_MATTERS_FILE_ID");
        public final static Property OtherMattersRemark = new Property(71, String.class, "otherMattersRemark", false, "OTHER_MATTERS_REMARK");
        public final static Property Takeover = new Property(72, int.class, "takeover", false, "TAKEOVER");
        public final static Property TakeoverFileNum = new Property(73, int.class, "takeoverFileNum", false, "TAKEOVER_FILE_NUM");
        public final static Property TakeoverFileId = new Property(74, String.class, "takeoverFileId", false, "TAKEOVER_FILE_ID");
        public final static Property TakeoverRemark = new Property(75, String.class, "takeoverRemark", false, "TAKEOVER_REMARK");
        /**
         * Ordinals 76 to 83 are all Strings, so each of them may be stored as NULL.
         */
        public final static Property StationId = new Property(76, String.class, "stationId", false, "STATION_ID");
        public final static Property StationName = new Property(77, String.class, "stationName", false, "STATION_NAME");
        public final static Property ReportId = new Property(78, String.class, "reportId", false, "REPORT_ID");
        public final static Property ReportStatus = new Property(79, String.class, "reportStatus", false, "REPORT_STATUS");
        public final static Property CheckTime = new Property(80, String.class, "checkTime", false, "CHECK_TIME");
        public final static Property CheckId = new Property(81, String.class, "checkId", false, "CHECK_ID");
        public final static Property CheckOper = new Property(82, String.class, "checkOper", false, "CHECK_OPER");
        public final static Property CheckDesc = new Property(83, String.class, "checkDesc", false, "CHECK_DESC");
        /**
         * CheckStatus and JtCheckStatus are ints, but YgCheckStatus at 89 is a String, so queries
         * on the three status properties compare numbers for two and text for one.
         */
        public final static Property CheckStatus = new Property(84, int.class, "checkStatus", false, "CHECK_STATUS");
        public final static Property YgCheckTime = new Property(85, String.class, "ygCheckTime", false, "YG_CHECK_TIME");
        public final static Property YgCheckId = new Property(86, String.class, "ygCheckId", false, "YG_CHECK_ID");
        public final static Property YgCheckOper = new Property(87, String.class, "ygCheckOper", false, "YG_CHECK_OPER");
        public final static Property YgCheckDesc = new Property(88, String.class, "ygCheckDesc", false, "YG_CHECK_DESC");
        public final static Property YgCheckStatus = new Property(89, String.class, "ygCheckStatus", false, "YG_CHECK_STATUS");
        public final static Property JtCheckTime = new Property(90, String.class, "jtCheckTime", false, "JT_CHECK_TIME");
        public final static Property JtCheckId = new Property(91, String.class, "jtCheckId", false, "JT_CHECK_ID");
        public final static Property JtCheckOper = new Property(92, String.class, "jtCheckOper", false, "JT_CHECK_OPER");
        public final static Property JtCheckDesc = new Property(93, String.class, "jtCheckDesc", false, "JT_CHECK_DESC");
        public final static Property JtCheckStatus = new Property(94, int.class, "jtCheckStatus", false, "JT_CHECK_STATUS");
        public final static Property Remark = new Property(95, String.class, "remark", false, "REMARK");
        /**
         * DeductStatus is the only int between Remark and the PostClassSection group; every other
         * property from 95 to 109 is a String.
         */
        public final static Property DeductStatus = new Property(96, int.class, "deductStatus", false, "DEDUCT_STATUS");
        public final static Property InsertTime = new Property(97, String.class, "insertTime", false, "INSERT_TIME");
        public final static Property HandoverDetachment = new Property(98, String.class, "handoverDetachment", false, "HANDOVER_DETACHMENT");
        public final static Property HandoverDetachmentName = new Property(99, String.class, "handoverDetachmentName", false, "HANDOVER_DETACHMENT_NAME");
        public final static Property FinishedReceive = new Property(100, String.class, "finishedReceive", false, "FINISHED_RECEIVE");
        public final static Property LastHandoverDetachment = new Property(101, String.class, "lastHandoverDetachment", false, "LAST_HANDOVER_DETACHMENT");
        public final static Property LastHandoverDetachmentName = new Property(102, String.class, "lastHandoverDetachmentName", false, "LAST_HANDOVER_DETACHMENT_NAME");
        /**
         * LastTakeover and LastTakeoverFileNum are Strings in TEXT columns, whereas Takeover and
         * TakeoverFileNum are ints; moving a value between the two groups needs a conversion, for
         * example Integer.toString(3) gives "3".
         */
        public final static Property LastTakeover = new Property(103, String.class, "lastTakeover", false, "LAST_TAKEOVER");
        public final static Property LastTakeoverFileNum = new Property(104, String.class, "lastTakeoverFileNum", false, "LAST_TAKEOVER_FILE_NUM");
        public final static Property LastTakeoverFileId = new Property(105, String.class, "lastTakeoverFileId", false, "LAST_TAKEOVER_FILE_ID");
        public final static Property LastTakeoverRemark = new Property(106, String.class, "lastTakeoverRemark", false, "LAST_TAKEOVER_REMARK");
        public final static Property TakeoverDetachment = new Property(107, String.class, "takeoverDetachment", false, "TAKEOVER_DETACHMENT");
        public final static Property TakeoverDetachmentName = new Property(108, String.class, "takeoverDetachmentName", false, "TAKEOVER_DETACHMENT_NAME");
        public final static Property TakeoverWasteId = new Property(109, String.class, "takeoverWasteId", false, "TAKEOVER_WASTE_ID");
        /**
         * PostClassSection closes the list at 110 to 113, so 113 is the highest ordinal; a
         * property appended after it would take ordinal 114, bind slot 115 and cursor position
         * offset + 114.
         */
        public final static Property PostClassSection = new Property(110, int.class, "postClassSection", false, "POST_CLASS_SECTION");
        public final static Property PostClassSectionFileNum = new Property(111, int.class, "postClassSectionFileNum", false, "POST_CLASS_SECTION_FILE_NUM");
        public final static Property PostClassSectionFileId = new Property(112, String.class, "postClassSectionFileId", false, "POST_CLASS_SECTION_FILE_ID");
        public final static Property PostClassSectionRemark = new Property(113, String.class, "postClassSectionRemark", false, "POST_CLASS_SECTION_REMARK");
    }

    /**
     * Set only by the two-argument constructor; after the one-argument constructor it stays null,
     * and attachEntity then passes that null into each entity.
     */
    private DaoSession daoSession;

    /**
     * Creates the DAO without a session, leaving the daoSession field null.
     */
    public TollStationDutyLogDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The base class receives the session as well; the copy kept in this field is the one
     * attachEntity hands to entities.
     */
    public TollStationDutyLogDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS, so running it against a
        // database that already holds the table does nothing; with false it fails with an SQL
        // error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order in this statement is the order every method below relies on. NOT NULL
        // appears only on columns backed by Java primitives, the boolean and the ints, while every
        // String column is plain TEXT and accepts NULL. AUTOINCREMENT on _id means SQLite does not
        // reuse a key, even after the row that held it is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"TOLL_STATION_DUTY_LOG_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_UPLOAD\" INTEGER NOT NULL ," + // 1: isUpload
                "\"LOCAL_SAVE_TIME\" TEXT," + // 2: localSaveTime
                "\"WASTE_ID\" TEXT," + // 3: wasteId
                "\"OPER_TYPE\" TEXT," + // 4: operType
                "\"LOGIN_DETACHMENT\" TEXT," + // 5: loginDetachment
                "\"LOGIN_DETACHMENT_NO\" TEXT," + // 6: loginDetachmentNo
                "\"LOGIN_DETACHMENT_NAME\" TEXT," + // 7: loginDetachmentName
                "\"SHIFT_ID\" TEXT," + // 8: shiftId
                "\"LOGIN_TIME\" TEXT," + // 9: loginTime
                "\"QUIT_TIME\" TEXT," + // 10: quitTime
                "\"DUTY_LEADER\" TEXT," + // 11: dutyLeader
                "\"REPORT_TIME\" TEXT," + // 12: reportTime
                "\"FILE_ID_LIST\" TEXT," + // 13: fileIdList
                "\"ORIGINAL_FILE_ID_LIST\" TEXT," + // 14: originalFileIdList
                "\"PERSONNEL\" INTEGER NOT NULL ," + // 15: personnel
                "\"PERSONNEL_INFO\" TEXT," + // 16: personnelInfo
                "\"PERSONNEL_FILE_NUM\" INTEGER NOT NULL ," + // 17: personnelFileNum
                "\"PERSONNEL_FILE_ID\" TEXT," + // 18: personnelFileId
                "\"PERSONNEL_REMARK\" TEXT," + // 19: personnelRemark
                "\"RECEIVE_DETACHMENT\" INTEGER NOT NULL ," + // 20: receiveDetachment
                "\"RECEIVE_DETACHMENT_NO\" TEXT," + // 21: receiveDetachmentNo
                "\"RECEIVE_DETACHMENT_NAME\" TEXT," + // 22: receiveDetachmentName
                "\"RECEIVE_RESULT\" INTEGER NOT NULL ," + // 23: receiveResult
                "\"RECEIVE_REMARK\" TEXT," + // 24: receiveRemark
                "\"RECEIVE_FILE_ID\" TEXT," + // 25: receiveFileId
                "\"RECEIVE_FILE_NUM\" INTEGER NOT NULL ," + // 26: receiveFileNum
                "\"RECEIVE_EVENT_TIME\" TEXT," + // 27: receiveEventTime
                "\"MEETING\" INTEGER NOT NULL ," + // 28: meeting
                "\"MEETING_FILE_NUM\" INTEGER NOT NULL ," + // 29: meetingFileNum
                "\"MEETING_FILE_ID\" TEXT," + // 30: meetingFileId
                "\"MEETING_DESC\" TEXT," + // 31: meetingDesc
                "\"FOUR_THREE\" INTEGER NOT NULL ," + // 32: fourThree
                "\"FOUR_THREE_FILE_NUM\" INTEGER NOT NULL ," + // 33: fourThreeFileNum
                "\"FOUR_THREE_FILE_ID\" TEXT," + // 34: fourThreeFileId
                "\"FOUR_THREE_REMARK\" TEXT," + // 35: fourThreeRemark
                "\"FEE_PARA\" INTEGER NOT NULL ," + // 36: feePara
                "\"FEE_PARA_FILE_NUM\" INTEGER NOT NULL ," + // 37: feeParaFileNum
                "\"FEE_PARA_FILE_ID\" TEXT," + // 38: feeParaFileId
                "\"FEE_PARA_REMARK\" TEXT," + // 39: feeParaRemark
                "\"LANE_DEVICE\" INTEGER NOT NULL ," + // 40: laneDevice
                "\"LANE_DEVICE_FILE_NUM\" INTEGER NOT NULL ," + // 41: laneDeviceFileNum
                "\"LANE_DEVICE_FILE_ID\" TEXT," + // 42: laneDeviceFileId
                "\"LANE_DEVICE_REMARK\" TEXT," + // 43: laneDeviceRemark
                "\"DESKTOP\" INTEGER NOT NULL ," + // 44: desktop
                "\"DESKTOP_FILE_NUM\" INTEGER NOT NULL ," + // 45: desktopFileNum
                "\"DESKTOP_FILE_ID\" TEXT," + // 46: desktopFileId
                "\"DESKTOP_REMARK\" TEXT," + // 47: desktopRemark
                "\"OUTFIELD\" INTEGER NOT NULL ," + // 48: outfield
                "\"OUTFIELD_FILE_NUM\" INTEGER NOT NULL ," + // 49: outfieldFileNum
                "\"OUTFIELD_FILE_ID\" TEXT," + // 50: outfieldFileId
                "\"OUTFIELD_REMARK\" TEXT," + // 51: outfieldRemark
                "\"MONITOR_BOARD\" INTEGER NOT NULL ," + // 52: monitorBoard
                "\"MONITOR_BOARD_FILE_NUM\" INTEGER NOT NULL ," + // 53: monitorBoardFileNum
                "\"MONITOR_BOARD_FILE_ID\" TEXT," + // 54: monitorBoardFileId
                "\"MONITOR_BOARD_REMARK\" TEXT," + // 55: monitorBoardRemark
                "\"CARD\" INTEGER NOT NULL ," + // 56: card
                "\"CARD_FILE_NUM\" INTEGER NOT NULL ," + // 57: cardFileNum
                "\"CARD_FILE_ID\" TEXT," + // 58: cardFileId
                "\"CARD_REMARK\" TEXT," + // 59: cardRemark
                "\"CON_SERVICE\" INTEGER NOT NULL ," + // 60: conService
                "\"CON_SERVICE_FILE_NUM\" INTEGER NOT NULL ," + // 61: conServiceFileNum
                "\"CON_SERVICE_FILE_ID\" TEXT," + // 62: conServiceFileId
                "\"CON_SERVICE_REMARK\" TEXT," + // 63: conServiceRemark
                "\"HANDOVER\" INTEGER NOT NULL ," + // 64: handover
                "\"HANDOVER_FILE_NUM\" INTEGER NOT NULL ," + // 65: handoverFileNum
                "\"HANDOVER_FILE_ID\" TEXT," + // 66: handoverFileId
                "\"HANDOVER_REMARK\" TEXT," + // 67: handoverRemark
                "\"OTHER_MATTERS\" INTEGER NOT NULL ," + // 68: otherMatters
                "\"OTHER_MATTERS_FILE_NUM\" INTEGER NOT NULL ," + // 69: otherMattersFileNum
                "\"OTHER_MATTERS_FILE_ID\" TEXT," + // 70: otherMattersFileId
                "\"OTHER_MATTERS_REMARK\" TEXT," + // 71: otherMattersRemark
                "\"TAKEOVER\" INTEGER NOT NULL ," + // 72: takeover
                "\"TAKEOVER_FILE_NUM\" INTEGER NOT NULL ," + // 73: takeoverFileNum
                "\"TAKEOVER_FILE_ID\" TEXT," + // 74: takeoverFileId
                "\"TAKEOVER_REMARK\" TEXT," + // 75: takeoverRemark
                "\"STATION_ID\" TEXT," + // 76: stationId
                "\"STATION_NAME\" TEXT," + // 77: stationName
                "\"REPORT_ID\" TEXT," + // 78: reportId
                "\"REPORT_STATUS\" TEXT," + // 79: reportStatus
                "\"CHECK_TIME\" TEXT," + // 80: checkTime
                "\"CHECK_ID\" TEXT," + // 81: checkId
                "\"CHECK_OPER\" TEXT," + // 82: checkOper
                "\"CHECK_DESC\" TEXT," + // 83: checkDesc
                "\"CHECK_STATUS\" INTEGER NOT NULL ," + // 84: checkStatus
                "\"YG_CHECK_TIME\" TEXT," + // 85: ygCheckTime
                "\"YG_CHECK_ID\" TEXT," + // 86: ygCheckId
                "\"YG_CHECK_OPER\" TEXT," + // 87: ygCheckOper
                "\"YG_CHECK_DESC\" TEXT," + // 88: ygCheckDesc
                "\"YG_CHECK_STATUS\" TEXT," + // 89: ygCheckStatus
                "\"JT_CHECK_TIME\" TEXT," + // 90: jtCheckTime
                "\"JT_CHECK_ID\" TEXT," + // 91: jtCheckId
                "\"JT_CHECK_OPER\" TEXT," + // 92: jtCheckOper
                "\"JT_CHECK_DESC\" TEXT," + // 93: jtCheckDesc
                "\"JT_CHECK_STATUS\" INTEGER NOT NULL ," + // 94: jtCheckStatus
                "\"REMARK\" TEXT," + // 95: remark
                "\"DEDUCT_STATUS\" INTEGER NOT NULL ," + // 96: deductStatus
                "\"INSERT_TIME\" TEXT," + // 97: insertTime
                "\"HANDOVER_DETACHMENT\" TEXT," + // 98: handoverDetachment
                "\"HANDOVER_DETACHMENT_NAME\" TEXT," + // 99: handoverDetachmentName
                "\"FINISHED_RECEIVE\" TEXT," + // 100: finishedReceive
                "\"LAST_HANDOVER_DETACHMENT\" TEXT," + // 101: lastHandoverDetachment
                "\"LAST_HANDOVER_DETACHMENT_NAME\" TEXT," + // 102: lastHandoverDetachmentName
                "\"LAST_TAKEOVER\" TEXT," + // 103: lastTakeover
                "\"LAST_TAKEOVER_FILE_NUM\" TEXT," + // 104: lastTakeoverFileNum
                "\"LAST_TAKEOVER_FILE_ID\" TEXT," + // 105: lastTakeoverFileId
                "\"LAST_TAKEOVER_REMARK\" TEXT," + // 106: lastTakeoverRemark
                "\"TAKEOVER_DETACHMENT\" TEXT," + // 107: takeoverDetachment
                "\"TAKEOVER_DETACHMENT_NAME\" TEXT," + // 108: takeoverDetachmentName
                "\"TAKEOVER_WASTE_ID\" TEXT," + // 109: takeoverWasteId
                "\"POST_CLASS_SECTION\" INTEGER NOT NULL ," + // 110: postClassSection
                "\"POST_CLASS_SECTION_FILE_NUM\" INTEGER NOT NULL ," + // 111: postClassSectionFileNum
                "\"POST_CLASS_SECTION_FILE_ID\" TEXT," + // 112: postClassSectionFileId
                "\"POST_CLASS_SECTION_REMARK\" TEXT);"); // 113: postClassSectionRemark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS is added so dropping an absent table is not an error; with
        // false the drop fails in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOLL_STATION_DUTY_LOG_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TollStationDutyLogData entity) {
        // The statement object is reused for many entities, so every slot is reset to NULL before
        // binding. The String fields below are bound only when non-null; without this reset a
        // skipped slot would keep the previous entity's value. Example: entity A has remark "late"
        // at slot 96 and entity B's remark is null; after clearBindings, B is stored with NULL
        // instead of "late".
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite picks the next key and
        // updateKeyAfterInsert copies it back; a non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true is stored as 1 and false as 0, matching the read side, which treats any nonzero
        // value as true.
        stmt.bindLong(2, entity.getIsUpload() ? 1L: 0L);
 
        // Each String from here on is bound at its ordinal plus one, and only when set:
        // localSaveTime has ordinal 2 and goes to slot 3, wasteId has ordinal 3 and goes to slot
        // 4.
        String localSaveTime = entity.getLocalSaveTime();
        if (localSaveTime != null) {
            stmt.bindString(3, localSaveTime);
        }
 
        String wasteId = entity.getWasteId();
        if (wasteId != null) {
            stmt.bindString(4, wasteId);
        }
 
        String operType = entity.getOperType();
        if (operType != null) {
            stmt.bindString(5, operType);
        }
 
        // loginDetachment, loginDetachmentNo and loginDetachmentName go to slots 6, 7 and 8; each
        // is checked on its own, so one can be NULL while the others hold text.
        String loginDetachment = entity.getLoginDetachment();
        if (loginDetachment != null) {
            stmt.bindString(6, loginDetachment);
        }
 
        String loginDetachmentNo = entity.getLoginDetachmentNo();
        if (loginDetachmentNo != null) {
            stmt.bindString(7, loginDetachmentNo);
        }
 
        String loginDetachmentName = entity.getLoginDetachmentName();
        if (loginDetachmentName != null) {
            stmt.bindString(8, loginDetachmentName);
        }
 
        // shiftId, loginTime and quitTime go to slots 9, 10 and 11; an empty string is bound as
        // text, so only a null value produces NULL.
        String shiftId = entity.getShiftId();
        if (shiftId != null) {
            stmt.bindString(9, shiftId);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(10, loginTime);
        }
 
        String quitTime = entity.getQuitTime();
        if (quitTime != null) {
            stmt.bindString(11, quitTime);
        }
 
        // dutyLeader at 12 and reportTime at 13 are stored as the given text; this DAO does no
        // date parsing or formatting.
        String dutyLeader = entity.getDutyLeader();
        if (dutyLeader != null) {
            stmt.bindString(12, dutyLeader);
        }
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(13, reportTime);
        }
 
        // fileIdList and originalFileIdList are written as whole strings at 14 and 15; nothing
        // here splits or joins them, whatever format the caller uses.
        String fileIdList = entity.getFileIdList();
        if (fileIdList != null) {
            stmt.bindString(14, fileIdList);
        }
 
        String originalFileIdList = entity.getOriginalFileIdList();
        if (originalFileIdList != null) {
            stmt.bindString(15, originalFileIdList);
        }
        // personnel is a primitive, so it is bound on every call and its NOT NULL column always
        // gets a value; only the Strings around it can be left NULL.
        stmt.bindLong(16, entity.getPersonnel());
 
        String personnelInfo = entity.getPersonnelInfo();
        if (personnelInfo != null) {
            stmt.bindString(17, personnelInfo);
        }
        // personnelFileNum at 18 is the first file-count int; every file count except
        // lastTakeoverFileNum is an int bound on each call.
        stmt.bindLong(18, entity.getPersonnelFileNum());
 
        String personnelFileId = entity.getPersonnelFileId();
        if (personnelFileId != null) {
            stmt.bindString(19, personnelFileId);
        }
 
        String personnelRemark = entity.getPersonnelRemark();
        if (personnelRemark != null) {
            stmt.bindString(20, personnelRemark);
        }
        // receiveDetachment at 21 is an int, but the number and name next to it at 22 and 23 are
        // text.
        stmt.bindLong(21, entity.getReceiveDetachment());
 
        String receiveDetachmentNo = entity.getReceiveDetachmentNo();
        if (receiveDetachmentNo != null) {
            stmt.bindString(22, receiveDetachmentNo);
        }
 
        String receiveDetachmentName = entity.getReceiveDetachmentName();
        if (receiveDetachmentName != null) {
            stmt.bindString(23, receiveDetachmentName);
        }
        // receiveResult at 24 is an int written on every call, between the text name at 23 and the
        // text remark at 25.
        stmt.bindLong(24, entity.getReceiveResult());
 
        String receiveRemark = entity.getReceiveRemark();
        if (receiveRemark != null) {
            stmt.bindString(25, receiveRemark);
        }
 
        String receiveFileId = entity.getReceiveFileId();
        if (receiveFileId != null) {
            stmt.bindString(26, receiveFileId);
        }
        // receiveFileNum at 27 is written even when zero, so a count of 0 is stored as 0, not as
        // NULL.
        stmt.bindLong(27, entity.getReceiveFileNum());
 
        String receiveEventTime = entity.getReceiveEventTime();
        if (receiveEventTime != null) {
            stmt.bindString(28, receiveEventTime);
        }
        // Start of twelve groups that share one shape: two ints bound every time, then two Strings
        // bound when set. For meeting these are slots 29 and 30, then 31 and 32; meetingDesc takes
        // the place the other groups give to a remark.
        stmt.bindLong(29, entity.getMeeting());
        stmt.bindLong(30, entity.getMeetingFileNum());
 
        String meetingFileId = entity.getMeetingFileId();
        if (meetingFileId != null) {
            stmt.bindString(31, meetingFileId);
        }
 
        String meetingDesc = entity.getMeetingDesc();
        if (meetingDesc != null) {
            stmt.bindString(32, meetingDesc);
        }
        // fourThree group: ordinals 32 to 35, slots 33 to 36. Swapping two int slots here would
        // not raise an error, since both columns are INTEGER, but would store the file count as
        // the value.
        stmt.bindLong(33, entity.getFourThree());
        stmt.bindLong(34, entity.getFourThreeFileNum());
 
        String fourThreeFileId = entity.getFourThreeFileId();
        if (fourThreeFileId != null) {
            stmt.bindString(35, fourThreeFileId);
        }
 
        String fourThreeRemark = entity.getFourThreeRemark();
        if (fourThreeRemark != null) {
            stmt.bindString(36, fourThreeRemark);
        }
        // feePara group: slots 37 and 38 for the ints, 39 and 40 for the Strings.
        stmt.bindLong(37, entity.getFeePara());
        stmt.bindLong(38, entity.getFeeParaFileNum());
 
        String feeParaFileId = entity.getFeeParaFileId();
        if (feeParaFileId != null) {
            stmt.bindString(39, feeParaFileId);
        }
 
        String feeParaRemark = entity.getFeeParaRemark();
        if (feeParaRemark != null) {
            stmt.bindString(40, feeParaRemark);
        }
        // laneDevice group at slots 41 to 44; each group starts four slots after the previous one,
        // so group k counting from meeting as 0 starts at slot 29 + 4k, here 29 + 4 × 3 = 41.
        stmt.bindLong(41, entity.getLaneDevice());
        stmt.bindLong(42, entity.getLaneDeviceFileNum());
 
        String laneDeviceFileId = entity.getLaneDeviceFileId();
        if (laneDeviceFileId != null) {
            stmt.bindString(43, laneDeviceFileId);
        }
 
        String laneDeviceRemark = entity.getLaneDeviceRemark();
        if (laneDeviceRemark != null) {
            stmt.bindString(44, laneDeviceRemark);
        }
        // desktop group, k = 4: by the same formula it starts at 29 + 16 = 45 and ends at 48.
        stmt.bindLong(45, entity.getDesktop());
        stmt.bindLong(46, entity.getDesktopFileNum());
 
        String desktopFileId = entity.getDesktopFileId();
        if (desktopFileId != null) {
            stmt.bindString(47, desktopFileId);
        }
 
        String desktopRemark = entity.getDesktopRemark();
        if (desktopRemark != null) {
            stmt.bindString(48, desktopRemark);
        }
        // outfield group, k = 5: slots 49 to 52; outfieldFileNum is always bound, outfieldFileId
        // and outfieldRemark only when non-null.
        stmt.bindLong(49, entity.getOutfield());
        stmt.bindLong(50, entity.getOutfieldFileNum());
 
        String outfieldFileId = entity.getOutfieldFileId();
        if (outfieldFileId != null) {
            stmt.bindString(51, outfieldFileId);
        }
 
        String outfieldRemark = entity.getOutfieldRemark();
        if (outfieldRemark != null) {
            stmt.bindString(52, outfieldRemark);
        }
        // monitorBoard group, k = 6: slots 53 to 56; a null monitorBoardRemark leaves slot 56 NULL
        // because of the earlier clearBindings.
        stmt.bindLong(53, entity.getMonitorBoard());
        stmt.bindLong(54, entity.getMonitorBoardFileNum());
 
        String monitorBoardFileId = entity.getMonitorBoardFileId();
        if (monitorBoardFileId != null) {
            stmt.bindString(55, monitorBoardFileId);
        }
 
        String monitorBoardRemark = entity.getMonitorBoardRemark();
        if (monitorBoardRemark != null) {
            stmt.bindString(56, monitorBoardRemark);
        }
        // card group, k = 7: slots 57 to 60.
        stmt.bindLong(57, entity.getCard());
        stmt.bindLong(58, entity.getCardFileNum());
 
        String cardFileId = entity.getCardFileId();
        if (cardFileId != null) {
            stmt.bindString(59, cardFileId);
        }
 
        String cardRemark = entity.getCardRemark();
        if (cardRemark != null) {
            stmt.bindString(60, cardRemark);
        }
        // conService group, k = 8: slots 61 to 64.
        stmt.bindLong(61, entity.getConService());
        stmt.bindLong(62, entity.getConServiceFileNum());
 
        String conServiceFileId = entity.getConServiceFileId();
        if (conServiceFileId != null) {
            stmt.bindString(63, conServiceFileId);
        }
 
        String conServiceRemark = entity.getConServiceRemark();
        if (conServiceRemark != null) {
            stmt.bindString(64, conServiceRemark);
        }
        // handover group, k = 9: slots 65 to 68; this int handover is separate from the text
        // handoverDetachment fields bound at 99 and 100.
        stmt.bindLong(65, entity.getHandover());
        stmt.bindLong(66, entity.getHandoverFileNum());
 
        String handoverFileId = entity.getHandoverFileId();
        if (handoverFileId != null) {
            stmt.bindString(67, handoverFileId);
        }
 
        String handoverRemark = entity.getHandoverRemark();
        if (handoverRemark != null) {
            stmt.bindString(68, handoverRemark);
        }
        // otherMatters group, k = 10: slots 69 to 72.
        stmt.bindLong(69, entity.getOtherMatters());
        stmt.bindLong(70, entity.getOtherMattersFileNum());
 
        String otherMattersFileId = entity.getOtherMattersFileId();
        if (otherMattersFileId != null) {
            stmt.bindString(71, otherMattersFileId);
        }
 
        String otherMattersRemark = entity.getOtherMattersRemark();
        if (otherMattersRemark != null) {
            stmt.bindString(72, otherMattersRemark);
        }
        // takeover group, k = 11, the last of the twelve: slots 73 to 76. takeoverFileNum here is
        // an int; the text lastTakeoverFileNum is bound separately at 105.
        stmt.bindLong(73, entity.getTakeover());
        stmt.bindLong(74, entity.getTakeoverFileNum());
 
        String takeoverFileId = entity.getTakeoverFileId();
        if (takeoverFileId != null) {
            stmt.bindString(75, takeoverFileId);
        }
 
        String takeoverRemark = entity.getTakeoverRemark();
        if (takeoverRemark != null) {
            stmt.bindString(76, takeoverRemark);
        }
 
        // From stationId at 77 through checkDesc at 84 every field is a String, so all eight may
        // stay NULL.
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(77, stationId);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(78, stationName);
        }
 
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(79, reportId);
        }
 
        String reportStatus = entity.getReportStatus();
        if (reportStatus != null) {
            stmt.bindString(80, reportStatus);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(81, checkTime);
        }
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(82, checkId);
        }
 
        String checkOper = entity.getCheckOper();
        if (checkOper != null) {
            stmt.bindString(83, checkOper);
        }
 
        String checkDesc = entity.getCheckDesc();
        if (checkDesc != null) {
            stmt.bindString(84, checkDesc);
        }
        // checkStatus at 85 is an int and always bound; it sits between the text check fields at
        // 81 to 84 and the yg fields starting at 86.
        stmt.bindLong(85, entity.getCheckStatus());
 
        String ygCheckTime = entity.getYgCheckTime();
        if (ygCheckTime != null) {
            stmt.bindString(86, ygCheckTime);
        }
 
        String ygCheckId = entity.getYgCheckId();
        if (ygCheckId != null) {
            stmt.bindString(87, ygCheckId);
        }
 
        String ygCheckOper = entity.getYgCheckOper();
        if (ygCheckOper != null) {
            stmt.bindString(88, ygCheckOper);
        }
 
        String ygCheckDesc = entity.getYgCheckDesc();
        if (ygCheckDesc != null) {
            stmt.bindString(89, ygCheckDesc);
        }
 
        // ygCheckStatus is a String at slot 90, so unlike checkStatus at 85 and jtCheckStatus at
        // 95 it can be NULL; changing its type means matching edits in Properties, createTable,
        // both bindValues methods and both readEntity methods.
        String ygCheckStatus = entity.getYgCheckStatus();
        if (ygCheckStatus != null) {
            stmt.bindString(90, ygCheckStatus);
        }
 
        String jtCheckTime = entity.getJtCheckTime();
        if (jtCheckTime != null) {
            stmt.bindString(91, jtCheckTime);
        }
 
        String jtCheckId = entity.getJtCheckId();
        if (jtCheckId != null) {
            stmt.bindString(92, jtCheckId);
        }
 
        String jtCheckOper = entity.getJtCheckOper();
        if (jtCheckOper != null) {
            stmt.bindString(93, jtCheckOper);
        }
 
        String jtCheckDesc = entity.getJtCheckDesc();
        if (jtCheckDesc != null) {
            stmt.bindString(94, jtCheckDesc);
        }
        // jtCheckStatus at 95, an int, is bound on every call.
        stmt.bindLong(95, entity.getJtCheckStatus());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(96, remark);
        }
        // deductStatus at 97 is the only int between slot 96 and the postClassSection ints at 111
        // and 112.
        stmt.bindLong(97, entity.getDeductStatus());
 
        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindString(98, insertTime);
        }
 
        String handoverDetachment = entity.getHandoverDetachment();
        if (handoverDetachment != null) {
            stmt.bindString(99, handoverDetachment);
        }
 
        String handoverDetachmentName = entity.getHandoverDetachmentName();
        if (handoverDetachmentName != null) {
            stmt.bindString(100, handoverDetachmentName);
        }
 
        // finishedReceive is text at 101 and is bound exactly as the entity holds it.
        String finishedReceive = entity.getFinishedReceive();
        if (finishedReceive != null) {
            stmt.bindString(101, finishedReceive);
        }
 
        String lastHandoverDetachment = entity.getLastHandoverDetachment();
        if (lastHandoverDetachment != null) {
            stmt.bindString(102, lastHandoverDetachment);
        }
 
        String lastHandoverDetachmentName = entity.getLastHandoverDetachmentName();
        if (lastHandoverDetachmentName != null) {
            stmt.bindString(103, lastHandoverDetachmentName);
        }
 
        String lastTakeover = entity.getLastTakeover();
        if (lastTakeover != null) {
            stmt.bindString(104, lastTakeover);
        }
 
        // lastTakeoverFileNum is a String bound with bindString at 105, unlike the int file counts
        // such as takeoverFileNum at 74; in SQL it compares as text, so "10" sorts before "9".
        String lastTakeoverFileNum = entity.getLastTakeoverFileNum();
        if (lastTakeoverFileNum != null) {
            stmt.bindString(105, lastTakeoverFileNum);
        }
 
        String lastTakeoverFileId = entity.getLastTakeoverFileId();
        if (lastTakeoverFileId != null) {
            stmt.bindString(106, lastTakeoverFileId);
        }
 
        String lastTakeoverRemark = entity.getLastTakeoverRemark();
        if (lastTakeoverRemark != null) {
            stmt.bindString(107, lastTakeoverRemark);
        }
 
        String takeoverDetachment = entity.getTakeoverDetachment();
        if (takeoverDetachment != null) {
            stmt.bindString(108, takeoverDetachment);
        }
 
        String takeoverDetachmentName = entity.getTakeoverDetachmentName();
        if (takeoverDetachmentName != null) {
            stmt.bindString(109, takeoverDetachmentName);
        }
 
        String takeoverWasteId = entity.getTakeoverWasteId();
        if (takeoverWasteId != null) {
            stmt.bindString(110, takeoverWasteId);
        }
        // postClassSection and its file count take slots 111 and 112, after the run of text fields
        // that ends at 110.
        stmt.bindLong(111, entity.getPostClassSection());
        stmt.bindLong(112, entity.getPostClassSectionFileNum());
 
        String postClassSectionFileId = entity.getPostClassSectionFileId();
        if (postClassSectionFileId != null) {
            stmt.bindString(113, postClassSectionFileId);
        }
 
        // Slot 114 is the last and matches the 114 columns; a column appended to the table needs
        // slot 115 here and in the SQLiteStatement overload.
        String postClassSectionRemark = entity.getPostClassSectionRemark();
        if (postClassSectionRemark != null) {
            stmt.bindString(114, postClassSectionRemark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TollStationDutyLogData entity) {
        // Writes the same slots as the DatabaseStatement overload, but on Android's
        // SQLiteStatement; the two bodies must stay identical, or inserts through one path would
        // put fields in different columns than inserts through the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Null id: slot 1 stays NULL after clearBindings and SQLite assigns the key, which
        // updateKeyAfterInsert then writes back to the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The conditional turns the boolean into 1L or 0L, because the statement is given a long
        // here, not a boolean.
        stmt.bindLong(2, entity.getIsUpload() ? 1L: 0L);
 
        // Slots 3 to 15 hold thirteen text fields in a row; each is skipped when null, which
        // leaves the NULL set by clearBindings.
        String localSaveTime = entity.getLocalSaveTime();
        if (localSaveTime != null) {
            stmt.bindString(3, localSaveTime);
        }
 
        String wasteId = entity.getWasteId();
        if (wasteId != null) {
            stmt.bindString(4, wasteId);
        }
 
        String operType = entity.getOperType();
        if (operType != null) {
            stmt.bindString(5, operType);
        }
 
        String loginDetachment = entity.getLoginDetachment();
        if (loginDetachment != null) {
            stmt.bindString(6, loginDetachment);
        }
 
        String loginDetachmentNo = entity.getLoginDetachmentNo();
        if (loginDetachmentNo != null) {
            stmt.bindString(7, loginDetachmentNo);
        }
 
        String loginDetachmentName = entity.getLoginDetachmentName();
        if (loginDetachmentName != null) {
            stmt.bindString(8, loginDetachmentName);
        }
 
        // The same null rule holds in this overload: a null shiftId leaves slot 9 NULL because of
        // clearBindings above.
        String shiftId = entity.getShiftId();
        if (shiftId != null) {
            stmt.bindString(9, shiftId);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(10, loginTime);
        }
 
        String quitTime = entity.getQuitTime();
        if (quitTime != null) {
            stmt.bindString(11, quitTime);
        }
 
        String dutyLeader = entity.getDutyLeader();
        if (dutyLeader != null) {
            stmt.bindString(12, dutyLeader);
        }
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(13, reportTime);
        }
 
        String fileIdList = entity.getFileIdList();
        if (fileIdList != null) {
            stmt.bindString(14, fileIdList);
        }
 
        String originalFileIdList = entity.getOriginalFileIdList();
        if (originalFileIdList != null) {
            stmt.bindString(15, originalFileIdList);
        }
        // The personnel ints at 16 and 18 are always written; the Strings at 17, 19 and 20 only
        // when set.
        stmt.bindLong(16, entity.getPersonnel());
 
        String personnelInfo = entity.getPersonnelInfo();
        if (personnelInfo != null) {
            stmt.bindString(17, personnelInfo);
        }
        stmt.bindLong(18, entity.getPersonnelFileNum());
 
        String personnelFileId = entity.getPersonnelFileId();
        if (personnelFileId != null) {
            stmt.bindString(19, personnelFileId);
        }
 
        String personnelRemark = entity.getPersonnelRemark();
        if (personnelRemark != null) {
            stmt.bindString(20, personnelRemark);
        }
        stmt.bindLong(21, entity.getReceiveDetachment());
 
        String receiveDetachmentNo = entity.getReceiveDetachmentNo();
        if (receiveDetachmentNo != null) {
            stmt.bindString(22, receiveDetachmentNo);
        }
 
        String receiveDetachmentName = entity.getReceiveDetachmentName();
        if (receiveDetachmentName != null) {
            stmt.bindString(23, receiveDetachmentName);
        }
        stmt.bindLong(24, entity.getReceiveResult());
 
        String receiveRemark = entity.getReceiveRemark();
        if (receiveRemark != null) {
            stmt.bindString(25, receiveRemark);
        }
 
        String receiveFileId = entity.getReceiveFileId();
        if (receiveFileId != null) {
            stmt.bindString(26, receiveFileId);
        }
        stmt.bindLong(27, entity.getReceiveFileNum());
 
        String receiveEventTime = entity.getReceiveEventTime();
        if (receiveEventTime != null) {
            stmt.bindString(28, receiveEventTime);
        }
        // Twelve four-slot groups run from 29 to 76, group k starting at 29 + 4k; for example
        // card, k = 7, starts at 29 + 28 = 57.
        stmt.bindLong(29, entity.getMeeting());
        stmt.bindLong(30, entity.getMeetingFileNum());
 
        String meetingFileId = entity.getMeetingFileId();
        if (meetingFileId != null) {
            stmt.bindString(31, meetingFileId);
        }
 
        String meetingDesc = entity.getMeetingDesc();
        if (meetingDesc != null) {
            stmt.bindString(32, meetingDesc);
        }
        stmt.bindLong(33, entity.getFourThree());
        stmt.bindLong(34, entity.getFourThreeFileNum());
 
        String fourThreeFileId = entity.getFourThreeFileId();
        if (fourThreeFileId != null) {
            stmt.bindString(35, fourThreeFileId);
        }
 
        String fourThreeRemark = entity.getFourThreeRemark();
        if (fourThreeRemark != null) {
            stmt.bindString(36, fourThreeRemark);
        }
        stmt.bindLong(37, entity.getFeePara());
        stmt.bindLong(38, entity.getFeeParaFileNum());
 
        String feeParaFileId = entity.getFeeParaFileId();
        if (feeParaFileId != null) {
            stmt.bindString(39, feeParaFileId);
        }
 
        String feeParaRemark = entity.getFeeParaRemark();
        if (feeParaRemark != null) {
            stmt.bindString(40, feeParaRemark);
        }
        stmt.bindLong(41, entity.getLaneDevice());
        stmt.bindLong(42, entity.getLaneDeviceFileNum());
 
        String laneDeviceFileId = entity.getLaneDeviceFileId();
        if (laneDeviceFileId != null) {
            stmt.bindString(43, laneDeviceFileId);
        }
 
        String laneDeviceRemark = entity.getLaneDeviceRemark();
        if (laneDeviceRemark != null) {
            stmt.bindString(44, laneDeviceRemark);
        }
        stmt.bindLong(45, entity.getDesktop());
        stmt.bindLong(46, entity.getDesktopFileNum());
 
        String desktopFileId = entity.getDesktopFileId();
        if (desktopFileId != null) {
            stmt.bindString(47, desktopFileId);
        }
 
        String desktopRemark = entity.getDesktopRemark();
        if (desktopRemark != null) {
            stmt.bindString(48, desktopRemark);
        }
        stmt.bindLong(49, entity.getOutfield());
        stmt.bindLong(50, entity.getOutfieldFileNum());
 
        String outfieldFileId = entity.getOutfieldFileId();
        if (outfieldFileId != null) {
            stmt.bindString(51, outfieldFileId);
        }
 
        String outfieldRemark = entity.getOutfieldRemark();
        if (outfieldRemark != null) {
            stmt.bindString(52, outfieldRemark);
        }
        // If these group ints were reordered against createTable, SQLite would accept the row
        // anyway, since every target column is INTEGER; only readEntity would show the values
        // under the wrong fields.
        stmt.bindLong(53, entity.getMonitorBoard());
        stmt.bindLong(54, entity.getMonitorBoardFileNum());
 
        String monitorBoardFileId = entity.getMonitorBoardFileId();
        if (monitorBoardFileId != null) {
            stmt.bindString(55, monitorBoardFileId);
        }
 
        String monitorBoardRemark = entity.getMonitorBoardRemark();
        if (monitorBoardRemark != null) {
            stmt.bindString(56, monitorBoardRemark);
        }
        stmt.bindLong(57, entity.getCard());
        stmt.bindLong(58, entity.getCardFileNum());
 
        String cardFileId = entity.getCardFileId();
        if (cardFileId != null) {
            stmt.bindString(59, cardFileId);
        }
 
        String cardRemark = entity.getCardRemark();
        if (cardRemark != null) {
            stmt.bindString(60, cardRemark);
        }
        stmt.bindLong(61, entity.getConService());
        stmt.bindLong(62, entity.getConServiceFileNum());
 
        String conServiceFileId = entity.getConServiceFileId();
        if (conServiceFileId != null) {
            stmt.bindString(63, conServiceFileId);
        }
 
        String conServiceRemark = entity.getConServiceRemark();
        if (conServiceRemark != null) {
            stmt.bindString(64, conServiceRemark);
        }
        stmt.bindLong(65, entity.getHandover());
        stmt.bindLong(66, entity.getHandoverFileNum());
 
        String handoverFileId = entity.getHandoverFileId();
        if (handoverFileId != null) {
            stmt.bindString(67, handoverFileId);
        }
 
        String handoverRemark = entity.getHandoverRemark();
        if (handoverRemark != null) {
            stmt.bindString(68, handoverRemark);
        }
        // otherMatters at 69 and its count at 70 are bound on every call.
        stmt.bindLong(69, entity.getOtherMatters());
        stmt.bindLong(70, entity.getOtherMattersFileNum());
 
        String otherMattersFileId = entity.getOtherMattersFileId();
        if (otherMattersFileId != null) {
            stmt.bindString(71, otherMattersFileId);
        }
 
        String otherMattersRemark = entity.getOtherMattersRemark();
        if (otherMattersRemark != null) {
            stmt.bindString(72, otherMattersRemark);
        }
        stmt.bindLong(73, entity.getTakeover());
        stmt.bindLong(74, entity.getTakeoverFileNum());
 
        String takeoverFileId = entity.getTakeoverFileId();
        if (takeoverFileId != null) {
            stmt.bindString(75, takeoverFileId);
        }
 
        String takeoverRemark = entity.getTakeoverRemark();
        if (takeoverRemark != null) {
            stmt.bindString(76, takeoverRemark);
        }
 
        // stationId and stationName at 77 and 78 are the first fields after the last group,
        // takeover, which ended at 76.
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(77, stationId);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(78, stationName);
        }
 
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(79, reportId);
        }
 
        String reportStatus = entity.getReportStatus();
        if (reportStatus != null) {
            stmt.bindString(80, reportStatus);
        }
 
        // checkTime, checkId, checkOper and checkDesc take slots 81 to 84; the yg and jt sets
        // repeat this shape at 86 to 89 and 91 to 94, each followed by its status.
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(81, checkTime);
        }
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(82, checkId);
        }
 
        String checkOper = entity.getCheckOper();
        if (checkOper != null) {
            stmt.bindString(83, checkOper);
        }
 
        String checkDesc = entity.getCheckDesc();
        if (checkDesc != null) {
            stmt.bindString(84, checkDesc);
        }
        // checkStatus, an int at 85, splits the text fields into 77 to 84 and 86 to 94.
        stmt.bindLong(85, entity.getCheckStatus());
 
        String ygCheckTime = entity.getYgCheckTime();
        if (ygCheckTime != null) {
            stmt.bindString(86, ygCheckTime);
        }
 
        String ygCheckId = entity.getYgCheckId();
        if (ygCheckId != null) {
            stmt.bindString(87, ygCheckId);
        }
 
        String ygCheckOper = entity.getYgCheckOper();
        if (ygCheckOper != null) {
            stmt.bindString(88, ygCheckOper);
        }
 
        String ygCheckDesc = entity.getYgCheckDesc();
        if (ygCheckDesc != null) {
            stmt.bindString(89, ygCheckDesc);
        }
 
        // ygCheckStatus at 90 is text and may be NULL, unlike the two int status slots 85 and 95.
        String ygCheckStatus = entity.getYgCheckStatus();
        if (ygCheckStatus != null) {
            stmt.bindString(90, ygCheckStatus);
        }
 
        String jtCheckTime = entity.getJtCheckTime();
        if (jtCheckTime != null) {
            stmt.bindString(91, jtCheckTime);
        }
 
        String jtCheckId = entity.getJtCheckId();
        if (jtCheckId != null) {
            stmt.bindString(92, jtCheckId);
        }
 
        String jtCheckOper = entity.getJtCheckOper();
        if (jtCheckOper != null) {
            stmt.bindString(93, jtCheckOper);
        }
 
        String jtCheckDesc = entity.getJtCheckDesc();
        if (jtCheckDesc != null) {
            stmt.bindString(94, jtCheckDesc);
        }
        stmt.bindLong(95, entity.getJtCheckStatus());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(96, remark);
        }
        // deductStatus at 97; the text fields from 98 to 110 follow, each bound only when
        // non-null.
        stmt.bindLong(97, entity.getDeductStatus());
 
        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindString(98, insertTime);
        }
 
        String handoverDetachment = entity.getHandoverDetachment();
        if (handoverDetachment != null) {
            stmt.bindString(99, handoverDetachment);
        }
 
        String handoverDetachmentName = entity.getHandoverDetachmentName();
        if (handoverDetachmentName != null) {
            stmt.bindString(100, handoverDetachmentName);
        }
 
        String finishedReceive = entity.getFinishedReceive();
        if (finishedReceive != null) {
            stmt.bindString(101, finishedReceive);
        }
 
        // lastHandoverDetachment and its name at 102 and 103 are separate from handoverDetachment
        // and its name at 99 and 100.
        String lastHandoverDetachment = entity.getLastHandoverDetachment();
        if (lastHandoverDetachment != null) {
            stmt.bindString(102, lastHandoverDetachment);
        }
 
        String lastHandoverDetachmentName = entity.getLastHandoverDetachmentName();
        if (lastHandoverDetachmentName != null) {
            stmt.bindString(103, lastHandoverDetachmentName);
        }
 
        String lastTakeover = entity.getLastTakeover();
        if (lastTakeover != null) {
            stmt.bindString(104, lastTakeover);
        }
 
        // lastTakeoverFileNum is bound as text at 105 here too, so both overloads agree.
        String lastTakeoverFileNum = entity.getLastTakeoverFileNum();
        if (lastTakeoverFileNum != null) {
            stmt.bindString(105, lastTakeoverFileNum);
        }
 
        String lastTakeoverFileId = entity.getLastTakeoverFileId();
        if (lastTakeoverFileId != null) {
            stmt.bindString(106, lastTakeoverFileId);
        }
 
        String lastTakeoverRemark = entity.getLastTakeoverRemark();
        if (lastTakeoverRemark != null) {
            stmt.bindString(107, lastTakeoverRemark);
        }
 
        String takeoverDetachment = entity.getTakeoverDetachment();
        if (takeoverDetachment != null) {
            stmt.bindString(108, takeoverDetachment);
        }
 
        String takeoverDetachmentName = entity.getTakeoverDetachmentName();
        if (takeoverDetachmentName != null) {
            stmt.bindString(109, takeoverDetachmentName);
        }
 
        // takeoverWasteId at 110 is the last text field before the postClassSection ints.
        String takeoverWasteId = entity.getTakeoverWasteId();
        if (takeoverWasteId != null) {
            stmt.bindString(110, takeoverWasteId);
        }
        // postClassSection ints at 111 and 112 are always bound.
        stmt.bindLong(111, entity.getPostClassSection());
        stmt.bindLong(112, entity.getPostClassSectionFileNum());
 
        String postClassSectionFileId = entity.getPostClassSectionFileId();
        if (postClassSectionFileId != null) {
            stmt.bindString(113, postClassSectionFileId);
        }
 
        // Slot 114 ends the binding; no slot beyond the column count is used.
        String postClassSectionRemark = entity.getPostClassSectionRemark();
        if (postClassSectionRemark != null) {
            stmt.bindString(114, postClassSectionRemark);
        }
    }

    /**
     * The base attach runs first, then the entity receives this DAO's session through
     * __setDaoSession. The base DAO calls this for entities it loads or inserts, so each such
     * object carries the session, which is null if the DAO was built without one.
     */
    @Override
    protected final void attachEntity(TollStationDutyLogData entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this entity's first column, non-zero when other columns
        // come before it in the row; a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TollStationDutyLogData readEntity(Cursor cursor, int offset) {
        // Creates a new entity from the row, passing the 114 values in constructor order, which is
        // the column order. String columns are checked with isNull so NULL becomes null; int
        // columns are read with getInt, and isUpload with getShort, where any nonzero value means
        // true. Example: with offset 9, because a join put 9 other columns first, stationId is
        // read from cursor column 85.
        TollStationDutyLogData entity = new TollStationDutyLogData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isUpload
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // localSaveTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // wasteId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // operType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // loginDetachment
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // loginDetachmentNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // loginDetachmentName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // shiftId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // loginTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // quitTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // dutyLeader
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // reportTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fileIdList
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // originalFileIdList
            cursor.getInt(offset + 15), // personnel
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // personnelInfo
            cursor.getInt(offset + 17), // personnelFileNum
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // personnelFileId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // personnelRemark
            cursor.getInt(offset + 20), // receiveDetachment
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // receiveDetachmentNo
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // receiveDetachmentName
            cursor.getInt(offset + 23), // receiveResult
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // receiveRemark
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // receiveFileId
            cursor.getInt(offset + 26), // receiveFileNum
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // receiveEventTime
            cursor.getInt(offset + 28), // meeting
            cursor.getInt(offset + 29), // meetingFileNum
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // meetingFileId
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // meetingDesc
            cursor.getInt(offset + 32), // fourThree
            cursor.getInt(offset + 33), // fourThreeFileNum
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // fourThreeFileId
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // fourThreeRemark
            cursor.getInt(offset + 36), // feePara
            cursor.getInt(offset + 37), // feeParaFileNum
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // feeParaFileId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // feeParaRemark
            cursor.getInt(offset + 40), // laneDevice
            cursor.getInt(offset + 41), // laneDeviceFileNum
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // laneDeviceFileId
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // laneDeviceRemark
            cursor.getInt(offset + 44), // desktop
            cursor.getInt(offset + 45), // desktopFileNum
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // desktopFileId
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // desktopRemark
            cursor.getInt(offset + 48), // outfield
            cursor.getInt(offset + 49), // outfieldFileNum
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // outfieldFileId
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // outfieldRemark
            cursor.getInt(offset + 52), // monitorBoard
            cursor.getInt(offset + 53), // monitorBoardFileNum
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // monitorBoardFileId
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // monitorBoardRemark
            cursor.getInt(offset + 56), // card
            cursor.getInt(offset + 57), // cardFileNum
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // cardFileId
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // cardRemark
            cursor.getInt(offset + 60), // conService
            cursor.getInt(offset + 61), // conServiceFileNum
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // conServiceFileId
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // conServiceRemark
            cursor.getInt(offset + 64), // handover
            cursor.getInt(offset + 65), // handoverFileNum
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // handoverFileId
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // handoverRemark
            cursor.getInt(offset + 68), // otherMatters
            cursor.getInt(offset + 69), // otherMattersFileNum
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // otherMattersFileId
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // otherMattersRemark
            cursor.getInt(offset + 72), // takeover
            cursor.getInt(offset + 73), // takeoverFileNum
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // takeoverFileId
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // takeoverRemark
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // stationId
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // stationName
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // reportId
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // reportStatus
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // checkTime
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // checkId
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // checkOper
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // checkDesc
            cursor.getInt(offset + 84), // checkStatus
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // ygCheckTime
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // ygCheckId
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // ygCheckOper
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // ygCheckDesc
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // ygCheckStatus
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // jtCheckTime
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // jtCheckId
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // jtCheckOper
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // jtCheckDesc
            cursor.getInt(offset + 94), // jtCheckStatus
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // remark
            cursor.getInt(offset + 96), // deductStatus
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // insertTime
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // handoverDetachment
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // handoverDetachmentName
            cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100), // finishedReceive
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // lastHandoverDetachment
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // lastHandoverDetachmentName
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // lastTakeover
            cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104), // lastTakeoverFileNum
            cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105), // lastTakeoverFileId
            cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106), // lastTakeoverRemark
            cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107), // takeoverDetachment
            cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108), // takeoverDetachmentName
            cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109), // takeoverWasteId
            cursor.getInt(offset + 110), // postClassSection
            cursor.getInt(offset + 111), // postClassSectionFileNum
            cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112), // postClassSectionFileId
            cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113) // postClassSectionRemark
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row instead of creating one, so
     * references already held to that object see the new values, for example when a cached entity
     * is refreshed.
     */
    @Override
    public void readEntity(Cursor cursor, TollStationDutyLogData entity, int offset) {
        // The key is overwritten too, so reading a different row into the same object changes its
        // key, and hasKey afterwards reflects that row's _id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A stored 1 gives true and 0 gives false; any other nonzero value, such as 2, also reads
        // as true.
        entity.setIsUpload(cursor.getShort(offset + 1) != 0);
        entity.setLocalSaveTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWasteId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOperType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLoginDetachment(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLoginDetachmentNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLoginDetachmentName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShiftId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLoginTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQuitTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDutyLeader(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReportTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFileIdList(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOriginalFileIdList(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // personnel at offset + 15 is read with getInt, while the String neighbours personnelInfo
        // and personnelFileId at 16 and 18 are guarded with isNull.
        entity.setPersonnel(cursor.getInt(offset + 15));
        entity.setPersonnelInfo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPersonnelFileNum(cursor.getInt(offset + 17));
        entity.setPersonnelFileId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPersonnelRemark(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReceiveDetachment(cursor.getInt(offset + 20));
        entity.setReceiveDetachmentNo(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setReceiveDetachmentName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setReceiveResult(cursor.getInt(offset + 23));
        entity.setReceiveRemark(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setReceiveFileId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setReceiveFileNum(cursor.getInt(offset + 26));
        entity.setReceiveEventTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Group reads mirror the writes one position lower: meeting was bound at slot 29 and is
        // read at offset + 28.
        entity.setMeeting(cursor.getInt(offset + 28));
        entity.setMeetingFileNum(cursor.getInt(offset + 29));
        entity.setMeetingFileId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMeetingDesc(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setFourThree(cursor.getInt(offset + 32));
        entity.setFourThreeFileNum(cursor.getInt(offset + 33));
        entity.setFourThreeFileId(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setFourThreeRemark(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setFeePara(cursor.getInt(offset + 36));
        entity.setFeeParaFileNum(cursor.getInt(offset + 37));
        entity.setFeeParaFileId(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setFeeParaRemark(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setLaneDevice(cursor.getInt(offset + 40));
        entity.setLaneDeviceFileNum(cursor.getInt(offset + 41));
        entity.setLaneDeviceFileId(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setLaneDeviceRemark(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setDesktop(cursor.getInt(offset + 44));
        entity.setDesktopFileNum(cursor.getInt(offset + 45));
        entity.setDesktopFileId(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setDesktopRemark(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setOutfield(cursor.getInt(offset + 48));
        entity.setOutfieldFileNum(cursor.getInt(offset + 49));
        entity.setOutfieldFileId(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setOutfieldRemark(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setMonitorBoard(cursor.getInt(offset + 52));
        entity.setMonitorBoardFileNum(cursor.getInt(offset + 53));
        entity.setMonitorBoardFileId(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setMonitorBoardRemark(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setCard(cursor.getInt(offset + 56));
        entity.setCardFileNum(cursor.getInt(offset + 57));
        entity.setCardFileId(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setCardRemark(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setConService(cursor.getInt(offset + 60));
        entity.setConServiceFileNum(cursor.getInt(offset + 61));
        entity.setConServiceFileId(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setConServiceRemark(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setHandover(cursor.getInt(offset + 64));
        entity.setHandoverFileNum(cursor.getInt(offset + 65));
        entity.setHandoverFileId(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setHandoverRemark(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setOtherMatters(cursor.getInt(offset + 68));
        entity.setOtherMattersFileNum(cursor.getInt(offset + 69));
        entity.setOtherMattersFileId(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setOtherMattersRemark(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setTakeover(cursor.getInt(offset + 72));
        entity.setTakeoverFileNum(cursor.getInt(offset + 73));
        entity.setTakeoverFileId(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setTakeoverRemark(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        // stationId is read from offset + 76, one less than its bind slot 77, because cursor
        // positions start at 0 and statement slots at 1.
        entity.setStationId(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setStationName(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setReportId(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setReportStatus(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setCheckTime(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setCheckId(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setCheckOper(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setCheckDesc(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setCheckStatus(cursor.getInt(offset + 84));
        entity.setYgCheckTime(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setYgCheckId(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setYgCheckOper(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setYgCheckDesc(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        // ygCheckStatus is read as a String at offset + 89, matching its TEXT column.
        entity.setYgCheckStatus(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setJtCheckTime(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setJtCheckId(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setJtCheckOper(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setJtCheckDesc(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        // jtCheckStatus at offset + 94 comes back as an int, unlike ygCheckStatus five positions
        // earlier.
        entity.setJtCheckStatus(cursor.getInt(offset + 94));
        entity.setRemark(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setDeductStatus(cursor.getInt(offset + 96));
        entity.setInsertTime(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setHandoverDetachment(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        entity.setHandoverDetachmentName(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        entity.setFinishedReceive(cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100));
        entity.setLastHandoverDetachment(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setLastHandoverDetachmentName(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        entity.setLastTakeover(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        // lastTakeoverFileNum comes back as a String, or null when the column is NULL; callers
        // wanting a number must parse it.
        entity.setLastTakeoverFileNum(cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104));
        entity.setLastTakeoverFileId(cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105));
        entity.setLastTakeoverRemark(cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106));
        entity.setTakeoverDetachment(cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107));
        entity.setTakeoverDetachmentName(cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108));
        entity.setTakeoverWasteId(cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109));
        // postClassSection and its count at offset + 110 and offset + 111 are the last int reads.
        entity.setPostClassSection(cursor.getInt(offset + 110));
        entity.setPostClassSectionFileNum(cursor.getInt(offset + 111));
        entity.setPostClassSectionFileId(cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112));
        // offset + 113 is the final column, so the row must have at least offset + 114 columns.
        entity.setPostClassSectionRemark(cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TollStationDutyLogData entity, long rowId) {
        // rowId is the key SQLite reported for the insert; writing it into the entity makes hasKey
        // true, so a later save of the same object updates that row instead of inserting a copy.
        // Example: the first null-id insert into a new table gets key 1, and getId then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TollStationDutyLogData entity) {
        // A null entity yields null instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TollStationDutyLogData entity) {
        // Needs a non-null entity, unlike getKey; true once an id is set, either by the caller or
        // by updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true reports to the base DAO that entities of this type can be changed after
        // creation, as updateKeyAfterInsert and the setter-based readEntity do.
        return true;
    }
    
}
