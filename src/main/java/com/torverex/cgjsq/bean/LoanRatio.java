package com.torverex.cgjsq.bean;

/**
 * One row of the LPR history: the date and the one-year and five-year rates, as the rates server
 * sends them.
 */
public class LoanRatio {

    private String date;
    private String oneyear;
    private String fiveyears;

    public String getDate() {
        return date;
    }

    public String getOneyear() {
        return oneyear;
    }

    public String getFiveyears() {
        return fiveyears;
    }
}
