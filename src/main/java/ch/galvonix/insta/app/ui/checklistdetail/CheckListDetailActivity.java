/*
 * Shows the items of a checklist in a vertical list and passes a submitted item to the presenter
 * together with the current check and episode id. getStartIntent packs the episode id, check,
 * editable flag and item list into intent extras keyed by string resources. After injection,
 * onCreate reads them back under the same keys and loads the list into the adapter, then setUp
 * configures the RecyclerView. The editable flag must be read before setUp, because setUp hands it
 * to the adapter. If the application component is null, nothing past the layout binding runs.
 */
package ch.galvonix.insta.app.ui.checklistdetail;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckListDetailActivity extends BaseActivity implements
        CheckListDetailMvpView, CheckListDetailAdapter.CheckListDetailCallback {

    public static final String TAG = "CheckListDetailActivity";

    /**
     * Stays false unless the intent carries the editable extra.
     */
    private boolean mEditable;
    /**
     * Both this and mCurrentCheck stay null when missing from the extras, which turns onSubmit
     * into a no-op.
     */
    private String mEpisodeId;
    private Check mCurrentCheck;

    @Inject
    CheckListDetailAdapter mCheckListDetailAdapter;

    @Inject
    CheckListDetailMvpPresenter<CheckListDetailMvpView> mPresenter;

    @BindView(R.id.rv_check_list)
    RecyclerView mRvCheckList;

    /**
     * checklist must really be an ArrayList of Parcelable items, because it is cast before being
     * stored. Any other List implementation throws ClassCastException here.
     */
    public static Intent getStartIntent(Context context, String episodeid, Check check, boolean editable, List<CheckList> checklist) {
        Intent intent = new Intent(context, CheckListDetailActivity.class);
        // Keys are resolved through getString, so onCreate has to read with the same string
        // resources to find the values again.
        intent.putExtra(context.getString(R.string.episode_id), episodeid);
        intent.putExtra(context.getString(R.string.current_check_id), check);
        intent.putExtra(context.getString(R.string.checklist_editable), editable);
        intent.putParcelableArrayListExtra(context.getString(R.string.checklist_detail_list), (ArrayList<? extends Parcelable>) checklist);

        return intent;
    }

    @Override
    protected void initLocalization() {

    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_checklist_detail);
        setUnBinder(ButterKnife.bind(this));

        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);

            setUnBinder(ButterKnife.bind(this));
            // The presenter is attached before any list item can trigger a submit through the
            // adapter callback.
            mPresenter.onAttach(this);

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey(getString(R.string.checklist_editable))) {
                    mEditable = bundle.getBoolean(getString(R.string.checklist_editable));
                }
                if (bundle.containsKey(getString(R.string.episode_id))) {
                    mEpisodeId = bundle.getString(getString(R.string.episode_id));
                }
                if (bundle.containsKey(getString(R.string.current_check_id))) {
                    mCurrentCheck = bundle.getParcelable(getString(R.string.current_check_id));
                }
                if (bundle.containsKey(getString(R.string.checklist_detail_list))) {
                    // This fills the already injected adapter before setUp attaches it to the
                    // RecyclerView. An intent without this extra leaves the list empty.
                    setCheckListDetail(bundle.getParcelableArrayList(getString(R.string.checklist_detail_list)));
                }
            }

            setUp();
            initLocalization();
        }
    }

    @Override
    public void onSubmit(CheckList checkList) {
        // A submit is dropped silently when the episode id or the check was absent from the
        // intent.
        if (mEpisodeId != null && mCurrentCheck != null) {
            mPresenter.onPutChecklistDataDetailAPI(mCurrentCheck, mEpisodeId, checkList);
        }
    }

    @Override
    public void setCheckListDetail(List<CheckList> checkListDetailList) {
        // Clearing first makes each call replace the shown items rather than append to them.
        // notifyDataSetChanged then redraws every row.
        mCheckListDetailAdapter.clear();
        mCheckListDetailAdapter.addItems(checkListDetailList);
        mCheckListDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setUp() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRvCheckList.getContext());
        mRvCheckList.setLayoutManager(linearLayoutManager);
        Drawable drawable = ContextCompat.getDrawable(mRvCheckList.getContext(), R.drawable.shape_divider_1dp);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRvCheckList.getContext(), DividerItemDecoration.VERTICAL);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        // Registering this activity as the callback is what routes the adapter's submit events to
        // onSubmit.
        mCheckListDetailAdapter.setCallback(this);
        // The flag must already come from the extras by now, or the adapter sees the default
        // false.
        mCheckListDetailAdapter.setEditable(mEditable);
        mRvCheckList.setAdapter(mCheckListDetailAdapter);
    }
}
