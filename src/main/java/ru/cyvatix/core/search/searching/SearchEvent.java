package ru.cyvatix.core.search.searching;

import ru.cyvatix.core.search.object.SearchData;

/**
 * One step of a search: its type (0 - ready to display, 1 - data received, 2 - search complete)
 * and the search data merged so far.
 */
public class SearchEvent {

    private final int type;
    private final SearchData searchData;

    public SearchEvent(int type, SearchData searchData) {
        this.type = type;
        this.searchData = searchData;
    }

    public int getType() {
        return type;
    }

    public SearchData getSearchData() {
        return searchData;
    }
}
