/*
 * Holds the database name and schema version as shared constants.
 */
package com.fenvarex.bigcar;

public class AppDataBase {
    /**
     * 数据库名字
     */
    public static final String DB_NAME = "AppDataBase";
    /**
     * 版本号
     */
    public static final int DB_VERSION = 48;
}
