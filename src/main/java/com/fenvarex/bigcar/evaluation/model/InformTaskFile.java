package com.fenvarex.bigcar.evaluation.model;

/**
 * One file attached to a task notification or to its feedback.
 */
public class InformTaskFile {
    private String fileName;
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
