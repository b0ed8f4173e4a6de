/*
 * Hosts a chat's message screen. It receives the group id, name, admin, type and members as intent
 * extras, titles its toolbar, and adds a MessageFragment built from those values. onCreate injects
 * the presenter, binds the views and attaches itself before setUp reads the extras, so the
 * presenter's getters are usable there. Back presses go through the presenter. The right toolbar
 * icon is shown, drawn and wired through the view-interface setters.
 */
package ch.galvonix.insta.app.ui.chatdetail;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatDetailActivity extends BaseActivity implements ChatDetailMvpView {

    @Inject
    ChatDetailMvpPresenter<ChatDetailMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_right_icon)
    IGImageView mIvRightIcon;

    private String mGroupId;
    private String mGroupName;
    private String mGroupAdmin;
    private long mGroupType;
    private List<User> mMembers;

    /**
     * Every extra key is a string resource, and setUp reads with the same resources, so the two
     * must change together. At runtime members must be an ArrayList or null, or the cast throws
     * ClassCastException.
     */
    public static Intent getStartIntent(Context context, String groupId, String groupName, String groupAdmin, long mGroupType, List<User> members) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(context.getString(R.string.extra_group_id), groupId);
        intent.putExtra(context.getString(R.string.extra_group_name), groupName);
        intent.putExtra(context.getString(R.string.extra_group_admin), groupAdmin);
        intent.putExtra(context.getString(R.string.extra_group_type), mGroupType);
        intent.putParcelableArrayListExtra(context.getString(R.string.extra_group_members), (ArrayList<? extends Parcelable>) members);
        return intent;
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    public void onBackPressed() {
        // The presenter finishes the activity when the fragment back stack is empty and otherwise
        // pops one entry.
        mPresenter.popFragment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_detail);

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, binding, attaching and setUp run only when the component is available;
        // without it mPresenter stays unset.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));

            // Attached before the font-scale check and setUp, which both query the presenter.
            mPresenter.onAttach(this);

            if (mPresenter.getFontScale() != 1f) {
                // Inflating the layout again replaces every view, so the views are rebound at
                // once; otherwise mToolbar and mIvRightIcon would point at detached views.
                setContentView(R.layout.activity_chat_detail);
                setUnBinder(ButterKnife.bind(this));
            }

            setUp();
        }
        final Drawable logo = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_support_return);
        Bitmap rightBitmap = ((BitmapDrawable) logo).getBitmap();
        // The return icon is rescaled to a square whose side is the width_setting_icon dimension,
        // truncated to whole pixels by the int cast (for example, 24.6 px becomes 24).
        Drawable newLogo = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(rightBitmap, (int) getResources().getDimension(R.dimen.width_setting_icon), (int) getResources().getDimension(R.dimen.width_setting_icon), true));
        mToolbar.setNavigationIcon(newLogo);
        mToolbar.setNavigationOnClickListener(view -> {
            closeActivity();
        });
    }

    @Override
    public void setEnableRightIcon(boolean isEnable) {
        mIvRightIcon.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRightIconClick(View.OnClickListener onClickListener) {
        mIvRightIcon.setOnClickListener(onClickListener);
    }

    @Override
    public void setRightIconDrawable(int ricon) {
        mIvRightIcon.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), ricon));
    }

    @Override
    protected void setUp() {
        IGTextView toolbarTitle = mToolbar.findViewById(R.id.toolbar_title);

        // set header theme color
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            // The header font value is a colour string for Color.parseColor, such as "#FF0000"; a
            // non-empty value that it cannot parse throws IllegalArgumentException.
            toolbarTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }

        Bundle args = getIntent().getExtras();

        // Each extra is copied only if present, so a missing one leaves its field null, or 0 for
        // the group type, and those defaults reach the fragment.
        if (args != null && args.containsKey(getString(R.string.extra_group_id))) {
            this.mGroupId = args.getString(getString(R.string.extra_group_id));
        }

        if (args != null && args.containsKey(getString(R.string.extra_group_name))) {
            String s = args.getString(getString(R.string.extra_group_name));
            this.mGroupName = args.getString(getString(R.string.extra_group_name));
            toolbarTitle.setText(s);
        }

        if (args != null && args.containsKey(getString(R.string.extra_group_admin))) {
            this.mGroupAdmin = args.getString(getString(R.string.extra_group_admin));
        }

        if (args != null && args.containsKey(getString(R.string.extra_group_type))) {
            this.mGroupType = args.getLong(getString(R.string.extra_group_type));
        }

        if (args != null && args.containsKey(getString(R.string.extra_group_members))) {
            this.mMembers = args.getParcelableArrayList(getString(R.string.extra_group_members));
        }

        // After recreation the fragment manager restores the tagged fragment, so this lookup
        // prevents a second MessageFragment from being added.
        if (getSupportFragmentManager().findFragmentByTag("MessageFragment") == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, MessageFragment.newInstance(getApplicationContext(), mGroupId, mGroupName, mGroupAdmin, mGroupType, mMembers), "MessageFragment").commit();
        }
    }
}
