package com.norbevex.basal.model;

import java.util.ArrayList;

/**
 * One page of a list: the items, the page number and the total count.
 */
public class ApiPagerResponse<T> {
    private ArrayList<T> data = new ArrayList<>();
    private int page;
    private int total;

    public ArrayList<T> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
