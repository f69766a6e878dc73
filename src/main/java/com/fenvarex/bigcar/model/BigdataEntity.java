/*
 * Holds a per-vehicle summary in plain mutable fields plus four nested bean types used as list
 * elements: route, period and goods frequency entries, and trip records that carry their own goods
 * list. Data enters only through setters and leaves through getters, and nothing is computed,
 * checked or sorted here. Counts are ints, while weights and each frequency ("seconds") are text,
 * so any arithmetic or ordering needs parsing by the caller.
 */
package com.fenvarex.bigcar.model;

import java.util.List;

/**
 * A truck's big-data summary as vehicledata/list returns it: normal and violating trip counts,
 * frequency, inspections, lightest and heaviest weight, and its regular routes, periods, goods and
 * recent transport records.
 */
public class BigdataEntity {
    /**
     * The four counts are ints that default to 0, so an absent value and a real zero look the
     * same.
     */
    private int normal;
    private int violation;
    private int frequency;
    private int inspect;
    /**
     * Both weight bounds are strings with no unit attached, so comparing them needs parsing first.
     */
    private String weightMin;
    private String weightMax;
    /**
     * The four lists are null until they are set. Each getter returns the stored list itself, so
     * changes made through it also change this object.
     */
    private List<RegularRouteBean> regularRoute;
    private List<RegularPeriodBean> regularPeriod;
    private List<RegularGoodsBean> regularGoods;
    private List<TransportRecordsBean> transportRecords;

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getViolation() {
        return violation;
    }

    public void setViolation(int violation) {
        this.violation = violation;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getInspect() {
        return inspect;
    }

    public void setInspect(int inspect) {
        this.inspect = inspect;
    }

    public String getWeightMin() {
        return weightMin;
    }

    public void setWeightMin(String weightMin) {
        this.weightMin = weightMin;
    }

    public String getWeightMax() {
        return weightMax;
    }

    public void setWeightMax(String weightMax) {
        this.weightMax = weightMax;
    }

    public List<RegularRouteBean> getRegularRoute() {
        return regularRoute;
    }

    public void setRegularRoute(List<RegularRouteBean> regularRoute) {
        this.regularRoute = regularRoute;
    }

    public List<RegularPeriodBean> getRegularPeriod() {
        return regularPeriod;
    }

    public void setRegularPeriod(List<RegularPeriodBean> regularPeriod) {
        this.regularPeriod = regularPeriod;
    }

    public List<RegularGoodsBean> getRegularGoods() {
        return regularGoods;
    }

    public void setRegularGoods(List<RegularGoodsBean> regularGoods) {
        this.regularGoods = regularGoods;
    }

    public List<TransportRecordsBean> getTransportRecords() {
        return transportRecords;
    }

    public void setTransportRecords(List<TransportRecordsBean> transportRecords) {
        this.transportRecords = transportRecords;
    }

    /** A regular route: entry and exit station and how often it was driven. */
    public static class RegularRouteBean {
        /**
         * The field and its accessors are spelled enStatin, unlike exStation, and any code or
         * mapping that matches by name must use this spelling.
         */
        private String enStatin;
        private String exStation;
        /**
         * The frequency is text, so it must be parsed before it is added up or sorted; "10" sorts
         * before "9" as a string.
         */
        private String seconds;

        public String getEnStatin() {
            return enStatin;
        }

        public void setEnStatin(String enStatin) {
            this.enStatin = enStatin;
        }

        public String getExStation() {
            return exStation;
        }

        public void setExStation(String exStation) {
            this.exStation = exStation;
        }

        public String getSeconds() {
            return seconds;
        }

        public void setSeconds(String seconds) {
            this.seconds = seconds;
        }
    }

    /** A regular time of day and how often the truck passed then. */
    public static class RegularPeriodBean {
        /**
         * The time is kept as text with no format enforced here.
         */
        private String time;
        private String seconds;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSeconds() {
            return seconds;
        }

        public void setSeconds(String seconds) {
            this.seconds = seconds;
        }
    }

    /** A regular goods type and how often it was carried. */
    public static class RegularGoodsBean {
        /**
         * The goods type is a plain string with no link to GoodsEntity codes checked here.
         */
        private String goodsType;
        private String seconds;

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getSeconds() {
            return seconds;
        }

        public void setSeconds(String seconds) {
            this.seconds = seconds;
        }
    }

    /** One recent trip: check time, trip count, stations and the goods carried. */
    public static class TransportRecordsBean {
        /**
         * The check time and time are both strings and neither is parsed or ordered by this class.
         */
        private String checkTime;
        private String time;
        /**
         * This uses the same enStatin spelling as RegularRouteBean, so the two must stay
         * consistent for name-based readers.
         */
        private String enStatin;
        private String exStation;
        /**
         * The list stays null until set, and callers have to handle both null and an empty list.
         */
        private List<GoodsBean> goods;

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getEnStatin() {
            return enStatin;
        }

        public void setEnStatin(String enStatin) {
            this.enStatin = enStatin;
        }

        public String getExStation() {
            return exStation;
        }

        public void setExStation(String exStation) {
            this.exStation = exStation;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /** One goods item of a trip. */
        public static class GoodsBean {
            /**
             * Only the name is kept; any other goods detail has to come from elsewhere.
             */
            private String goodsName;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }
        }
    }
}
