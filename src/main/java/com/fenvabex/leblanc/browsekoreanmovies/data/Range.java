package com.fenvabex.leblanc.browsekoreanmovies.data;

import java.io.Serializable;

/**
 * A saved list position: the adapter index of the top visible row and that row's pixel offset from
 * the list top. Serializable because QueryStore saves the MovieQuery objects holding it.
 */
public class Range implements Serializable {
    private int index;
    private int offset;

    public Range(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }

    public int getOffset() { return offset; }

    public void setOffset(int offset) { this.offset = offset; }
}
