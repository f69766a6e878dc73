/*
 * Holds eight integer counts and nothing else, only getters and setters. There is a my_ and a
 * squadron_ figure for each of qualified, unqualified, recover and exemption. Every count starts
 * at zero until it is set.
 */
package com.fenvarex.bigcar.model;

public class StatisticsEntity {
    /**
     * Setters accept any int unchecked, negative values included, so any totals or ratios must be
     * worked out and validated by callers.
     */
    private int squadron_exemption;
    private int squadron_qualified;
    private int my_qualified;
    private int my_recover;
    private int squadron_recover;
    private int my_exemption;
    private int my_unqualified;
    private int squadron_unqualified;

    public int getSquadron_qualified() {
        return squadron_qualified;
    }

    public void setSquadron_qualified(int squadron_qualified) {
        this.squadron_qualified = squadron_qualified;
    }

    public int getMy_qualified() {
        return my_qualified;
    }

    public void setMy_qualified(int my_qualified) {
        this.my_qualified = my_qualified;
    }

    public int getMy_recover() {
        return my_recover;
    }

    public void setMy_recover(int my_recover) {
        this.my_recover = my_recover;
    }

    public int getSquadron_recover() {
        return squadron_recover;
    }

    public void setSquadron_recover(int squadron_recover) {
        this.squadron_recover = squadron_recover;
    }

    public int getMy_exemption() {
        return my_exemption;
    }

    public void setMy_exemption(int my_exemption) {
        this.my_exemption = my_exemption;
    }

    public int getMy_unqualified() {
        return my_unqualified;
    }

    public void setMy_unqualified(int my_unqualified) {
        this.my_unqualified = my_unqualified;
    }

    public int getSquadron_unqualified() {
        return squadron_unqualified;
    }

    public void setSquadron_unqualified(int squadron_unqualified) {
        this.squadron_unqualified = squadron_unqualified;
    }

    public int getSquadron_exemption() {
        return squadron_exemption;
    }

    public void setSquadron_exemption(int squadron_exemption) {
        this.squadron_exemption = squadron_exemption;
    }
}
