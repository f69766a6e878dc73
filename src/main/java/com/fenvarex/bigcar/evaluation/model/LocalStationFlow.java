/*
 * Mutable holder for one step of a station flow: name, time, result and two remarks as strings,
 * plus a step number and two flags, with plain accessors and no checks.
 */
package com.fenvarex.bigcar.evaluation.model;

public class LocalStationFlow {
    private String name;
    private String time;
    private String result;
    private String managerRemark;
    private String receiveRemark;
    /**
     * These explicit false and 0 initialisers match Java's defaults; hasFinished and currentStep
     * are independent, so nothing stops both from being true, or both false, at once.
     */
    private boolean hasFinished = false;
    private boolean currentStep = false;
    /**
     * step accepts any int, including negative values, and is not checked against other instances
     * for order or duplicates.
     */
    private int step = 0;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isHasFinished() {
        return hasFinished;
    }

    public void setHasFinished(boolean hasFinished) {
        this.hasFinished = hasFinished;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(boolean currentStep) {
        this.currentStep = currentStep;
    }

    public String getManagerRemark() {
        return managerRemark;
    }

    public void setManagerRemark(String managerRemark) {
        this.managerRemark = managerRemark;
    }

    public String getReceiveRemark() {
        return receiveRemark;
    }

    public void setReceiveRemark(String receiveRemark) {
        this.receiveRemark = receiveRemark;
    }
}
