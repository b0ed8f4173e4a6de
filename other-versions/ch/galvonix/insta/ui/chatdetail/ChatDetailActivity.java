/*
 * Hosts a group chat screen. getStartIntent packs the group id, name, admin, type and member list
 * into intent extras keyed by string resources, and setUp reads them back into a MessageFragment
 * placed in contentFrame. onCreate injects and attaches the presenter, binds views and runs setUp,
 * then gives the toolbar a scaled menu icon whose tap closes the activity. Back presses go to the
 * presenter, which either pops a fragment or finishes. The right toolbar icon can be shown or
 * hidden, given an image and given a click handler through the view setters.
 */
package ch.galvonix.insta.ui.chatdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.chatdetail.message.MessageFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatDetailActivity extends BaseActivity implements ChatDetailMvpView {

  @Inject
  ChatDetailMvpPresenter<ChatDetailMvpView> mPresenter;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView (R.id.toolbar_nav_ivRightIcon)
  IGImageView mIvRightIcon;
  private String mGroupId;
  private String mGroupName;
  private String mGroupAdmin;
  private long mGroupType;
  private List<User> mMembers;

  /**
   * members must actually be an ArrayList of Parcelable users because it is cast before storing,
   * and any other List type throws ClassCastException.
   */
  public static Intent getStartIntent(Context context, String groupId, String groupName,
      String groupAdmin, long groupType, List<User> members) {
    Intent intent = new Intent(context, ChatDetailActivity.class);
    intent.putExtra(context.getString(R.string.kw_chat_group_id), groupId);
    intent.putExtra(context.getString(R.string.kw_chat_group_name), groupName);
    intent.putExtra(context.getString(R.string.kw_chat_group_admin), groupAdmin);
    intent.putExtra(context.getString(R.string.kw_chat_group_type), groupType);
    intent.putParcelableArrayListExtra(context.getString(R.string.kw_chat_members),
        (ArrayList<? extends Parcelable>) members);
    return intent;
  }

  @Override
  public void onBackPressed() {
    // Replaces default back handling, so the presenter decides between popping the fragment back
    // stack and finishing.
    mPresenter.popFragment(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView (R.layout.activity_detail);
    ApplicationComponent component = getApplicationComponent();
    // Without the application component nothing is injected and setUp is skipped, leaving
    // mPresenter null, yet the toolbar code below still runs.
    if (component != null) {
      component.inject(this);
      setUnBinder(ButterKnife.bind(this));
      mPresenter.onAttach(this);
      // When the font scale is not 1.0 the layout is inflated again and views are rebound, so the
      // fields point at the new views before setUp uses them.
      if (mPresenter.getFontScale() != 1.0f) {
        setContentView (R.layout.activity_detail);
        setUnBinder(ButterKnife.bind(this));
      }
      setUp();
    }

    Drawable test = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu);
    // The cast needs ic_menu to resolve to a BitmapDrawable; a vector drawable would throw
    // ClassCastException here.
    Bitmap bitmap = ((BitmapDrawable) test).getBitmap();
    // Scales to a square whose side is the icon_l dimension truncated to whole pixels, with
    // filtering on.
    Drawable bitmapDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap,
        (int) getResources().getDimension(R.dimen.icon_l),
        (int) getResources().getDimension(R.dimen.icon_l), true));
    mToolbar.setNavigationIcon(bitmapDrawable);
    mToolbar.setNavigationOnClickListener(view -> {
      closeActivity();
    });
  }

  @Override
  public void setEnableRightIcon(boolean enable) {
    mIvRightIcon.setVisibility(enable ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setRightIconClick(View.OnClickListener listener) {
    mIvRightIcon.setOnClickListener(listener);
  }

  @Override
  public void setRightIconDrawable(int resDraw) {
    mIvRightIcon.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), resDraw));
  }

  @Override
  protected void initLocalization() {

  }

  @Override
  protected void setUp() {
    IGTextView mIgTvTitle = mToolbar.findViewById (R.id.toolbar_nav_igTvTitle);
    // The header font value is parsed as a colour string, and parseColor throws if it cannot parse
    // it.
    if(!TextUtils.isEmpty(mPresenter.getAppHeaderFont())){
      mIgTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
    }

    // Each extra is read only if its key is present, so a missing extra leaves its field null, or
    // 0 for the type.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null && bundle.containsKey(getString(R.string.kw_chat_group_id))) {
      mGroupId = bundle.getString(getString(R.string.kw_chat_group_id));
    }
    if (bundle != null && bundle.containsKey(getString(R.string.kw_chat_group_name))) {
      String groupName = bundle.getString(getString(R.string.kw_chat_group_name));
      mGroupName = bundle.getString(getString(R.string.kw_chat_group_name));
      mIgTvTitle.setText(groupName);
    }
    if (bundle != null && bundle.containsKey(getString(R.string.kw_chat_group_admin))) {
      mGroupAdmin = bundle.getString(getString(R.string.kw_chat_group_admin));
    }
    if (bundle != null && bundle.containsKey(getString(R.string.kw_chat_group_type))) {
      mGroupType = bundle.getLong(getString(R.string.kw_chat_group_type));
    }
    if (bundle != null && bundle.containsKey(getString(R.string.kw_chat_members))) {
      mMembers = bundle.getParcelableArrayList(getString(R.string.kw_chat_members));
    }
    // The tag lookup stops a second MessageFragment from being added when the activity is
    // recreated and the fragment manager has already restored one.
    if (getSupportFragmentManager().findFragmentByTag("MessageFragment") == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.contentFrame,
              MessageFragment.newInstance(getApplicationContext(), mGroupId, mGroupName, mGroupAdmin,
                  mGroupType, mMembers), "MessageFragment")
          .commit();
    }
  }
}
