/*
 * Holds one page of evaluation indicators from a query reply, with the total the query matched,
 * and each indicator as a nested plain record whose accessors store and return values unchanged.
 * The nested selected flag is the one field that is not indicator data: it is a boolean state kept
 * beside each indicator, false until set.
 */
package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * The reply to an evaluation indicator query: one page of indicators and the total.
 */
public class EvaluatinIndexModel {
    /**
     * Counts all matching rows, not just this page, so it can exceed rows.size(); for example,
     * total 45 with a page of 20 rows.
     */
    private int total;
    /**
     * Held and returned by reference, and null until set.
     */
    private List<EvaluatinIndex> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<EvaluatinIndex> getRows() {
        return rows;
    }

    public void setRows(List<EvaluatinIndex> rows) {
        this.rows = rows;
    }

    /**
     * One evaluation indicator: the item (dept) under its group (parent), its recommended deduction and the unit that set it.
     */
    public static class EvaluatinIndex {
        /**
         * deptId and parentId are ints, so an unset one reads 0, the same as a real id of 0.
         */
        private int deptId;
        private String deptName;
        private int parentId;
        private String parentName;
        private String ancestors;
        /**
         * A double, 0.0 until set; the setter does no range check.
         */
        private double recommendScore;
        private String writeOrgCode;
        private String writeOrgName;
        private String writeUserName;
        /**
         * False by default for every indicator; nothing here clears the other indicators when one
         * is set, so keeping a single choice is up to the caller.
         */
        private boolean selected;

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getAncestors() {
            return ancestors;
        }

        public void setAncestors(String ancestors) {
            this.ancestors = ancestors;
        }

        public double getRecommendScore() {
            return recommendScore;
        }

        public void setRecommendScore(double recommendScore) {
            this.recommendScore = recommendScore;
        }

        public String getWriteOrgCode() {
            return writeOrgCode;
        }

        public void setWriteOrgCode(String writeOrgCode) {
            this.writeOrgCode = writeOrgCode;
        }

        public String getWriteOrgName() {
            return writeOrgName;
        }

        public void setWriteOrgName(String writeOrgName) {
            this.writeOrgName = writeOrgName;
        }

        public String getWriteUserName() {
            return writeUserName;
        }

        public void setWriteUserName(String writeUserName) {
            this.writeUserName = writeUserName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
