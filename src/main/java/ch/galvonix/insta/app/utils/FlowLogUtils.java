/*
 * Groups executed flows into FlowLog entries by creation date and appends them to the given list,
 * which is changed in place and returned. Each flow is compared only with the first item of the
 * last group. A flow with the same creation date, as judged by sameCreateDate, joins that group,
 * and any other flow starts a new group. For example, A, then B on A's date, then C on another
 * date gives [A, B] and [C].
 */
package ch.galvonix.insta.app.utils;

import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.FlowLog;

import java.util.ArrayList;
import java.util.List;

public class FlowLogUtils {

    public static List<FlowLog> groupFlowLogs(List<ExecutedFlow> executedFlows, List<FlowLog> flowLogs) {
        if (executedFlows == null) {
            // When there are no executed flows, the list is returned unchanged.
            return flowLogs;
        }

        String createdAt;
        for (ExecutedFlow executedFlow : executedFlows) {
            if (!flowLogs.isEmpty()) {
                FlowLog flowLog = flowLogs.get(flowLogs.size() - 1);
                // Assumes every existing group holds at least one item.
                ExecutedFlow firstFlowLog = flowLog.getItems().get(0);

                if (firstFlowLog.sameCreateDate(executedFlow)) {
                    flowLog.getItems().add(executedFlow);
                    continue;
                }
            }
            // A numeric createdAt counts seconds and becomes a short date-time label. Anything
            // else gets an empty label, which is also used as the group id.
            if (CommonUtils.isNumeric(executedFlow.getCreatedAt())) {
                createdAt = CommonUtils.secondToShortDateTime(Integer.parseInt(executedFlow.getCreatedAt()));
            } else {
                createdAt = "";
            }

            List<ExecutedFlow> items = new ArrayList<>();
            items.add(executedFlow);
            FlowLog flowLog = new FlowLog(createdAt, items);
            flowLog.setId(createdAt);
            flowLogs.add(flowLog);
        }
        return flowLogs;
    }
}
