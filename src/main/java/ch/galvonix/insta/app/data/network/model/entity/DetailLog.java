/*
 * Holds a titled list of HistoryDetailLog rows as one expandable group by passing both values
 * unchanged to the ExpandableGroup constructor.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * One section of an episode's detailed log with its lines.
 */
public class DetailLog extends ExpandableGroup<HistoryDetailLog> {
    public DetailLog(String title, List<HistoryDetailLog> items) {
        super(title, items);
    }
}
