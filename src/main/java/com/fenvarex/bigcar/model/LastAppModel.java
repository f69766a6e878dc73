package com.fenvarex.bigcar.model;

/**
 * The reply of evaluation_service/query_last_app, read by Gson: the newest app version in "data".
 */
public class LastAppModel {
    private AppModel data;

    public AppModel getData() {
        return data;
    }

    /**
     * One published app version. updateStatus "1" means the update is forced.
     */
    public static class AppModel {
        private String versionName;
        private int versionCode;
        private long fileSize;
        private String updateStatus;
        private String appDesc;

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getUpdateStatus() {
            return updateStatus;
        }

        public String getAppDesc() {
            return appDesc;
        }
    }
}
