/*
 * Plain holder of set ids, read through getIds; the list is kept by reference.
 */
package ch.galvonix.insta.app.data.network.model;

import java.util.List;

/**
 * The document sets whose folder structure is asked for.
 */
public class StructureRequest {
    protected List<String> ids;

    public StructureRequest(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getIds() {
        return ids;
    }
}
