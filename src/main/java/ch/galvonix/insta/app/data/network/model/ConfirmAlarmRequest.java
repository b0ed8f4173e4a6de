/*
 * Pairs an AlarmAction with the episode id it applies to. Neither field carries @Expose or
 * @SerializedName, so a Gson built to require @Expose skips both, and otherwise they serialize
 * under their Java names.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.AlarmAction;

public class ConfirmAlarmRequest {

  private AlarmAction alarmAction;
  private String episodeId;

  public ConfirmAlarmRequest(AlarmAction alarmAction, String episodeId) {
    this.alarmAction = alarmAction;
    this.episodeId = episodeId;
  }

  public AlarmAction getAlarmAction() {
    return alarmAction;
  }

  public String getEpisodeId() {
    return episodeId;
  }

  public void setAlarmAction(AlarmAction alarmAction) {
    this.alarmAction = alarmAction;
  }

  public void setEpisodeId(String episodeId) {
    this.episodeId = episodeId;
  }
}
