/*
 * Plain holder read through getters; the limit is always LIMIT, so offset 40 asks for entries 41
 * to 60.
 */
package ch.galvonix.insta.app.data.network.model;

/**
 * One page of a searchable list: start offset, search text and sort order. Pages hold LIMIT
 * entries.
 */
public class PageRequest {
    public static final int LIMIT = 20;

    protected int offset;
    protected String search;
    protected int sortType;

    public PageRequest(int offset, String search, int sortType) {
        this.offset = offset;
        this.search = search;
        this.sortType = sortType;
    }

    public int getOffset() {
        return offset;
    }

    public String getSearch() {
        return search;
    }

    public int getLimit() {
        return LIMIT;
    }

    /**
     * Sort type 0 lists the oldest first, any other the newest first.
     */
    public String getSortTypeInText() {
        // Only 0 maps to "asc"; 1, -1 or any other value gives "desc".
        return sortType == 0 ? "asc" : "desc";
    }
}
