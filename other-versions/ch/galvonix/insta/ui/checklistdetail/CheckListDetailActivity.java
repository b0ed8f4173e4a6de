/*
 * Shows a checklist's items in a vertical list and forwards submitted items to the presenter. A
 * caller builds the launch Intent with getStartIntent. onCreate injects the adapter and presenter,
 * attaches the view, and reads the editable flag, episode id, current check and item list from the
 * extras. It then fills the adapter and wires the RecyclerView in setUp. When the adapter reports
 * a submission through onSubmit, the activity passes the current check, episode id and item to the
 * presenter.
 */
package ch.galvonix.insta.ui.checklistdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckListDetailActivity extends BaseActivity implements CheckListDetailMvpView, CheckListDetailAdapter.CheckListDetailCallback {

    public static final String TAG = "CheckListDetailActivity";

    @Inject
    CheckListDetailAdapter mCheckListDetailAdapter;

    @Inject
    CheckListDetailMvpPresenter<CheckListDetailMvpView> mPresenter;

    @BindView(R.id.activity_checklist_detail_rvCheckList)
    RecyclerView mRvCheckList;

    private String mEpisodeId;

    private Check mCurrentCheck;

    private boolean mEditable;

    /**
     * Keys come from string resources and must match the ones onCreate reads. The list is cast to
     * ArrayList, so it must be an ArrayList or null; any other List type throws ClassCastException
     * at the cast.
     */
    public static Intent getStartIntent(Context context, String episodeId, Check parcel, boolean editable, List<CheckList> list) {
        Intent intent = new Intent(context, CheckListDetailActivity.class);
        intent.putExtra(context.getString(R.string.kw_episode_id), episodeId);
        intent.putExtra(context.getString(R.string.kw_check), parcel);
        intent.putExtra(context.getString(R.string.kw_editable), editable);
        intent.putParcelableArrayListExtra(context.getString(R.string.kw_check_list), (ArrayList<? extends Parcelable>) list);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklist_detail);
        setUnBinder(ButterKnife.bind(this));

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Everything below depends on injection. Without an application component, the adapter and
        // presenter stay unset and the activity only shows the inflated layout.
        if (applicationComponent != null) {
            applicationComponent.inject(this);

            setUnBinder(ButterKnife.bind(this));

            // The activity is attached as the presenter's view before any extras are read or data
            // is shown.
            mPresenter.onAttach(CheckListDetailActivity.this);

            Bundle bundle = getIntent().getExtras();
            // Every extra is optional. A missing key leaves its field at the default (false or
            // null), and a null episode id or check later makes onSubmit a no-op.
            if (bundle != null) {
                if (bundle.containsKey(getString(R.string.kw_editable))) {
                    mEditable = bundle.getBoolean(getString(R.string.kw_editable));
                }

                if (bundle.containsKey(getString(R.string.kw_episode_id))) {
                    mEpisodeId = bundle.getString(getString(R.string.kw_episode_id));
                }

                if (bundle.containsKey(getString(R.string.kw_check))) {
                    mCurrentCheck = bundle.getParcelable(getString(R.string.kw_check));
                }

                if (bundle.containsKey(getString(R.string.kw_check_list))) {
                    // This fills the adapter before setUp gives it the callback and editable flag
                    // and hands it to the RecyclerView.
                    setCheckListDetail(bundle.getParcelableArrayList(getString(R.string.kw_check_list)));
                }
            }

            // setUp must run after the extras are read, because it passes mEditable to the
            // adapter. If it ran earlier, the adapter would always see false.
            setUp();
            initLocalization();

        }
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    public void onSubmit(CheckList data) {
        // Submissions are dropped silently when the launch extras lacked the episode id or the
        // check.
        if (mEpisodeId != null && mCurrentCheck != null) {
            mPresenter.onPutChecklistDataDetailAPI(mCurrentCheck, mEpisodeId, data);
        }
    }

    @Override
    public void setCheckListDetail(List<CheckList> list) {
        // This replaces the contents instead of appending. For example, a three-item list followed
        // by a two-item list leaves two rows, redrawn by a full refresh.
        mCheckListDetailAdapter.clear();
        mCheckListDetailAdapter.addItems(list);
        mCheckListDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setUp() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRvCheckList.getContext());
        mRvCheckList.setLayoutManager(linearLayoutManager);

        Drawable dividerDrawable = ContextCompat.getDrawable(mRvCheckList.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRvCheckList.getContext(), DividerItemDecoration.VERTICAL);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }

        // The callback routes the adapter's submit events back to onSubmit.
        mCheckListDetailAdapter.setCallback(this);
        mCheckListDetailAdapter.setEditable(mEditable);
        mRvCheckList.setAdapter(mCheckListDetailAdapter);

    }

    @Override
    protected void initLocalization() {

    }
}
