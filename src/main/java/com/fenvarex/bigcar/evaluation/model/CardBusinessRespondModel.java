package com.fenvarex.bigcar.evaluation.model;

import java.util.List;

/**
 * Reply of the card business lists (cardAccount/cardAccountList, cardAccount/reportFinished). The whole reply is parsed into it: data is the page of rows and total the number of rows the
 * query matches over all pages.
 */
public class CardBusinessRespondModel {
    private List<CardBusinessData> data;
    private int total;

    public List<CardBusinessData> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
