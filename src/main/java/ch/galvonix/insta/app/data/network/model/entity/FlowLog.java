/*
 * An expandable group of ExecutedFlow rows whose title and items go straight to the base
 * constructor.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * The executed workflows of one day, shown as one group of the workflow log.
 */
public class FlowLog extends ExpandableGroup<ExecutedFlow> {
    /**
     * The constructor does not set this, so it stays null until setId is called.
     */
    protected String id;

    public FlowLog(String title, List<ExecutedFlow> items) {
        super(title, items);
    }

    public void setId(String id) {
        this.id = id;
    }
}
