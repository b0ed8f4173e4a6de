/*
 * Groups executed flows, in order, into FlowLog entries. Each flow goes into the last group when
 * it shares a creation date with that group's first item; otherwise it starts a new group.
 */
package ch.galvonix.insta.utils;

import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.FlowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowLogUtils class retrieve groped executed flows
 */
public class FlowLogUtils {
    /**
     * Every group must be in its own sublist
     *
     * @param executedFlows low log executed flows
     * @param groupedFlows  group items
     */
    public static List<FlowLog> groupFlowLogs(List<ExecutedFlow> executedFlows, List<FlowLog> groupedFlows) {
        // The passed list is mutated and returned, and a null input returns it unchanged.
        if (executedFlows == null)
            return groupedFlows;
        for (ExecutedFlow executedFlow : executedFlows) {
            String id;
            // Short-circuit order matters: the flow is added to the last group only after both
            // checks pass, and the result of add completes the test.
            boolean isAdded = !groupedFlows.isEmpty()
                    && groupedFlows.get(groupedFlows.size() - 1).getItems().get(0).sameCreateDate(executedFlow)
                    && groupedFlows.get(groupedFlows.size() - 1).getItems().add(executedFlow);
            if (!isAdded) {
                // A numeric createdAt is read as seconds and formatted as the group id; otherwise
                // the id is empty.
                if (CommonUtils.isNumeric(executedFlow.getCreatedAt()))
                    id = CommonUtils.secondToShortDateTime(Integer.parseInt(executedFlow.getCreatedAt()));
                else id = "";
                List<ExecutedFlow> items = new ArrayList<>();
                items.add(executedFlow);
                FlowLog newItem = new FlowLog(id, items);
                newItem.setId(id);
                groupedFlows.add(newItem);
            }
        }
        return groupedFlows;
    }
}
