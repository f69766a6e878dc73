/*
 * Carries one evaluation result: totals and a score, the organization that wrote it and the one
 * evaluated, a time span, and a list of first-level business entries held in the nested bean.
 * Every member is a plain field behind a getter and setter. Nothing computes, checks or links the
 * outer totals to the entries, so any sum or consistency between them has to come from whoever
 * fills the object.
 */
package com.fenvarex.bigcar.evaluation.model;

import java.io.Serializable;
import java.util.List;

public class EvaluationResultQueryModel {

    /**
     * Defaults to 0 on a new instance, as the two double fields below default to 0.0, so an unset
     * value can't be told apart from a real zero.
     */
    private int checkSumTotal;
    private double score;
    private String writeOrgName;
    private String writeOrgCode;
    private String evaledOrgName;
    private String evaledOrgCode;
    /**
     * Typed as Object, like the three fields after sumActualScore, so any value can be stored and
     * a caller must check its runtime type before casting.
     */
    private Object evaledCnt;
    private double sumActualScore;
    private Object evalBusinessName;
    private Object firstBusinessName;
    private Object weight;
    /**
     * Kept as raw strings with no parsing, so ordering the span or checking that start comes
     * before end is left to the caller.
     */
    private String startTime;
    private String endTime;
    /**
     * Stays null until set, so a missing list and an empty list are different states here.
     */
    private List<FirstBusinessEntityListBean> firstBusinessEntityList;

    public int getCheckSumTotal() {
        return checkSumTotal;
    }

    public void setCheckSumTotal(int checkSumTotal) {
        this.checkSumTotal = checkSumTotal;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getWriteOrgName() {
        return writeOrgName;
    }

    public void setWriteOrgName(String writeOrgName) {
        this.writeOrgName = writeOrgName;
    }

    public String getWriteOrgCode() {
        return writeOrgCode;
    }

    public void setWriteOrgCode(String writeOrgCode) {
        this.writeOrgCode = writeOrgCode;
    }

    public String getEvaledOrgName() {
        return evaledOrgName;
    }

    public void setEvaledOrgName(String evaledOrgName) {
        this.evaledOrgName = evaledOrgName;
    }

    public String getEvaledOrgCode() {
        return evaledOrgCode;
    }

    public void setEvaledOrgCode(String evaledOrgCode) {
        this.evaledOrgCode = evaledOrgCode;
    }

    public Object getEvaledCnt() {
        return evaledCnt;
    }

    public void setEvaledCnt(Object evaledCnt) {
        this.evaledCnt = evaledCnt;
    }

    public double getSumActualScore() {
        return sumActualScore;
    }

    public void setSumActualScore(double sumActualScore) {
        this.sumActualScore = sumActualScore;
    }

    public Object getEvalBusinessName() {
        return evalBusinessName;
    }

    public void setEvalBusinessName(Object evalBusinessName) {
        this.evalBusinessName = evalBusinessName;
    }

    public Object getFirstBusinessName() {
        return firstBusinessName;
    }

    public void setFirstBusinessName(Object firstBusinessName) {
        this.firstBusinessName = firstBusinessName;
    }

    public Object getWeight() {
        return weight;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * model.
     */
    public List<FirstBusinessEntityListBean> getFirstBusinessEntityList() {
        return firstBusinessEntityList;
    }

    public void setFirstBusinessEntityList(List<FirstBusinessEntityListBean> firstBusinessEntityList) {
        this.firstBusinessEntityList = firstBusinessEntityList;
    }

    /**
     * Static, so an entry holds no reference to an outer instance. It is Serializable, unlike the
     * outer class, so entries can be serialized on their own but the whole model cannot.
     */
    public static class FirstBusinessEntityListBean implements Serializable {

        private String writeOrgName;
        private String writeOrgCode;
        private String evaledOrgName;
        private String evaledOrgCode;
        private Object evalBusinessName;
        /**
         * A String here, whereas the outer field with the same name is an Object, so copying a
         * value from the outer class into an entry needs a cast.
         */
        private String firstBusinessName;
        private double sumActualScore;
        /**
         * A double here but an Object in the outer class. It defaults to 0.0, and no code sums or
         * normalizes weights across entries.
         */
        private double weight;
        private String startTime;
        private String endTime;

        public String getWriteOrgName() {
            return writeOrgName;
        }

        public void setWriteOrgName(String writeOrgName) {
            this.writeOrgName = writeOrgName;
        }

        public String getWriteOrgCode() {
            return writeOrgCode;
        }

        public void setWriteOrgCode(String writeOrgCode) {
            this.writeOrgCode = writeOrgCode;
        }

        public String getEvaledOrgName() {
            return evaledOrgName;
        }

        public void setEvaledOrgName(String evaledOrgName) {
            this.evaledOrgName = evaledOrgName;
        }

        public String getEvaledOrgCode() {
            return evaledOrgCode;
        }

        public void setEvaledOrgCode(String evaledOrgCode) {
            this.evaledOrgCode = evaledOrgCode;
        }

        public Object getEvalBusinessName() {
            return evalBusinessName;
        }

        public void setEvalBusinessName(Object evalBusinessName) {
            this.evalBusinessName = evalBusinessName;
        }

        public String getFirstBusinessName() {
            return firstBusinessName;
        }

        public void setFirstBusinessName(String firstBusinessName) {
            this.firstBusinessName = firstBusinessName;
        }

        public double getSumActualScore() {
            return sumActualScore;
        }

        public void setSumActualScore(double sumActualScore) {
            this.sumActualScore = sumActualScore;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
