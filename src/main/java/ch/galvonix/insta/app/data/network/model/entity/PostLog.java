/*
 * Puts Log rows under a day title by passing both unchanged to the ExpandableGroup constructor.
 * The class adds no fields of its own.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * The episodes that stopped on one day, shown as one group of the episode history.
 */
public class PostLog extends ExpandableGroup<Log> {
    public PostLog(String title, List<Log> items) {
        super(title, items);
    }
}
