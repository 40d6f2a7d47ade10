/*
 * Labelled span between boxed start and end integers, with a boolean flag. The three-argument
 * constructor leaves the flag false, and only the flag can change after construction, through
 * setFlag. end is stored but has no getter.
 */
package com.Vallalia.localtravel.model;

public class Range {
    private Integer start;
    private Integer end;
    private String label;
    private boolean flag;

    public Range() {
    }

    public Range(Integer start, Integer end, String label) {
        this.start = start;
        this.end = end;
        this.label = label;
    }

    public Range(Integer start, Integer end, String label, boolean flag) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.flag = flag;
    }

    public Integer getStart() {
        return start;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }


    public String getLabel() {
        return label;
    }

    public boolean isFlag() {
        return flag;
    }
}
