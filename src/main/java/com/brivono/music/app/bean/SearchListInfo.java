package com.brivono.music.app.bean;

import java.util.List;

/** One section of the search results: its title and its items. */
public class SearchListInfo {
    public String name;
    /**
     * The wildcard lets each section hold a different item type, so readers must cast the items.
     */
    public List<?> list;

    public SearchListInfo(String name, List<?> list) {
        this.name = name;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public List<?> getList() {
        return list;
    }
}
