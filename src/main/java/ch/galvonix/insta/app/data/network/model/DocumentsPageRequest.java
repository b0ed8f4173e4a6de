/*
 * Plain holder read through getters; for example, offset 40 with limit 20 asks for entries 41 to
 * 60.
 */
package ch.galvonix.insta.app.data.network.model;

/**
 * One page of the document list: start offset and page size.
 */
public class DocumentsPageRequest {
    protected int offset;
    protected int limit;

    public DocumentsPageRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }
}
