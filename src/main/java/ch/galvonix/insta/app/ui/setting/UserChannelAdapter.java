/*
 * RecyclerView adapter listing user channels on the settings screen. createItemViewHolder inflates
 * one row layout per holder, and bindItemViewHolder hands the item at a position to the holder's
 * bind. bind sets the icon and name and chooses between a test control and an OK label from the
 * tested flag. The test and enter-code taps are published on RxBus, not handled here. setList
 * replaces the whole list.
 */
package ch.galvonix.insta.app.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.UserChannel;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import java.util.List;

public class UserChannelAdapter extends BaseAdapter<UserChannel> {

  public UserChannelAdapter(List<UserChannel> alarmList) {
    super(alarmList);
  }

  @Override
  protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Holders of any other type get no binding from this method.
    if (holder instanceof UserChannelViewHolder) {
      UserChannelViewHolder mHolder = (UserChannelViewHolder) holder;
      UserChannel mal = getItem(position);
      // A null item leaves the holder showing whatever it was last bound to.
      if (mal != null) {
        mHolder.bind(mal);
      }
    }
  }

  @Override
  protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_user_channel, parent, false);
    return new UserChannelViewHolder(v);
  }

  /**
   * Empties the list before adding, so the result holds exactly lstChannel.
   */
  public void setList(List<UserChannel> lstChannel) {
    clear();
    super.addItems(lstChannel);
  }

  public static class UserChannelViewHolder extends BaseViewHolder {
    @BindView(R.id.ivIcon)
    IGImageView ivIcon;
    @BindView(R.id.igTvName)
    IGTextView igTvName;
    @BindView(R.id.btnEnterCode)
    IGImageView btnEnterCode;
    @BindView(R.id.igTvTest)
    IGTextView igTvTest;
    @BindView(R.id.igTvOK)
    IGTextView igTvOK;

    public UserChannelViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Listeners are set again on every bind because a recycled holder may still carry those of an
     * earlier channel.
     */
    public void bind(UserChannel uc) {
      // Pick the icon by channel type
      if (uc.getType() == 3) {
        ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_phone));
      } else if (uc.getType() == 4) {
        ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_user_email));
      } else if (uc.getType() == 1) {
        ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_user_phone_file));
      } else if (uc.getType() == 2) {
        ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_sms));
      } else {
        // Any type other than 1 to 4 gets the same icon as type 1.
        ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), R.drawable.ic_user_phone_file));
      }

      igTvName.setText(uc.getFullName(false));

      // A flag of 0 shows the test control and enables the enter-code tap; any other value shows
      // the OK label.
      if (uc.getFlagTested() == 0) {
        igTvTest.setVisibility(View.VISIBLE);
        igTvOK.setVisibility(View.GONE);

        igTvTest.setText(L.Companion.get(R.string.replay_alarm_sound_test));
        // The clicks are not handled here. Both publish the channel on RxBus under SUBJECT_USER_CHANNEL and SUBJECT_ENTER_CODE
        // for a subscriber elsewhere.
        igTvTest.setOnClickListener(view -> RxBus.publish(RxBus.SUBJECT_USER_CHANNEL, uc));
        btnEnterCode.setOnClickListener(view -> RxBus.publish(RxBus.SUBJECT_ENTER_CODE, uc));

      } else {
        igTvTest.setVisibility(View.GONE);
        igTvOK.setVisibility(View.VISIBLE);
        igTvOK.setText(L.Companion.get(R.string.setting_status_ok));
        // Clearing this listener stops a recycled row from publishing the channel it was bound to
        // before. The test view keeps its old listener but is hidden.
        btnEnterCode.setOnClickListener(null);
      }
    }

    /**
     * Left empty, so nothing is reset here when the holder is cleared.
     */
    @Override
    protected void clear() {

    }
  }
}
