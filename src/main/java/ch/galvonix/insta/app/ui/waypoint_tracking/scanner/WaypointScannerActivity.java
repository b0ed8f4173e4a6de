/*
 * Hosts the waypoint screens as a stack of fragments in the nav_host_fragment container and keeps
 * the toolbar title and its two icons in step with whichever fragment is on top. The int extra
 * from getStartIntent picks the first fragment in setUp, and the show methods push further
 * fragments onto the back stack under one tag. The toolbar arrow, the back key, the back-arrow end
 * icon, the close methods and the exit prompt all lead to the presenter's closeVisibleScreen,
 * which pops a fragment or finishes the activity. In every start mode but complaint,
 * onBackStackChanged then resets the toolbar, using the cached asset and work order titles.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.Singleton;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.WOItem;
import ch.galvonix.insta.app.data.network.model.WPResponse;
import ch.galvonix.insta.app.data.network.model.WPTaskResponse;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragment;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the MVP view so the presenter can call back into showDialogExitConfirm while deciding
 * how to close a screen.
 */
public class WaypointScannerActivity extends BaseActivity implements WaypointScannerMvpView {

    /**
     * Used as the back stack entry name for every pushed fragment, so entries cannot be told apart
     * by name.
     */
    private static final String TAG = "WaypointScanner";
    /**
     * Extra key under which getStartIntent stores the start-screen selector that onCreate reads
     * back.
     */
    private static final String ARGS_IS_COMPLAINT = "ARGS_IS_COMPLAINT";

    /**
     * Filled in onCreate through the application component, and null until then; every close path
     * depends on it.
     */
    @Inject
    WaypointScannerMvpPresenter<WaypointScannerMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.igTvTitle)
    IGTextView igTvTitle;

    @BindView(R.id.ivRightIcon)
    IGImageView ivRightIcon;

    @BindView(R.id.ivEndIcon)
    IGImageView ivEndIcon;

    /**
     * Kept so the menu buttons can dismiss the dialog before switching screens; each new menu
     * overwrites the reference.
     */
    private AlertDialog mAlertDialog;
    /**
     * Cached by showAssetWPFragment so that onBackStackChanged can restore the asset name when
     * AssetWPFragment returns to the top; stays empty until an asset has been shown.
     */
    private String assetTitle = "";
    /**
     * Set by showWODetailFragment and read by onBackStackChanged when WODetailFragment is back on
     * top.
     */
    private String woTitle = "";
    /**
     * Start-screen selector from the intent; 1 to 4 pick a specific screen, and 0 or any other
     * value starts the scanner.
     */
    private int typeOfFragment = 0;

    /**
     * For example getStartIntent(ctx, 3) opens the offline fetch screen, and any value outside 1
     * to 4 opens the scanner.
     */
    public static Intent getStartIntent(Context context, int typeOfFragment) {
        Intent intent = new Intent(context, WaypointScannerActivity.class);
        intent.putExtra(ARGS_IS_COMPLAINT, typeOfFragment);
        return intent;
    }

    /**
     * Reads the fragment now in the container and compares its class name exactly, so only the
     * four listed classes change the toolbar; any other fragment on top, or an empty container,
     * leaves it as it was.
     */
    private void onBackStackChanged() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Timber.e("onBackStackChanged");
        if (fragment != null) {
            String className = fragment.getClass().getName();
            if (className.equals(ScannerCameraFragment.class.getName())) {
                Timber.e("onBackStackChanged-ScannerCameraFragment");
                // SUBJECT_RESUME_CAMERA is published every time the camera fragment becomes the top screen
                // again.
                RxBus.publish(RxBus.SUBJECT_RESUME_CAMERA, true);
                // This title comes from getString, as in showScannerFragment, not from L as in
                // setUp.
                setTitleActionBar(getString(R.string.wp_scan_code));
                ivRightIcon.setVisibility(View.GONE);
                ivEndIcon.setVisibility(View.GONE);
            } else if (className.equals(AssetWPFragment.class.getName())) {
                Timber.e("onBackStackChanged-AssetWPFragment");
                setTitleActionBar(assetTitle);
                ivRightIcon.setVisibility(View.VISIBLE);
                ivEndIcon.setVisibility(View.VISIBLE);
                // Needed because showTaskDetailFragment replaced the end icon's listener with its
                // info-dialog listener; this restores the back-arrow behaviour.
                setupEndIconButton();
            } else if (className.equals(WOInfoFragment.class.getName())) {
                Timber.e("onBackStackChanged-WOInfoFragment");
                setTitleActionBar(L.Companion.get(R.string.wo_info_title));
                ivRightIcon.setVisibility(View.VISIBLE);
                ivEndIcon.setVisibility(View.GONE);
            } else if (className.equals(WODetailFragment.class.getName())) {
                Timber.e("onBackStackChanged-WODetailFragment");
                setTitleActionBar(woTitle);
                ivRightIcon.setVisibility(View.VISIBLE);
                ivEndIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets both the image and the click listener, so it undoes whatever showTaskDetailFragment
     * set on the same view.
     */
    private void setupEndIconButton() {
        ivEndIcon.setImageResource(R.drawable.ic_svg_back_arrow);
        ivEndIcon.setOnClickListener(view -> {
            // While the Singleton flag is set, leaving is blocked: the dialog cannot be cancelled
            // by an outside touch or the back key, and its only button just closes it.
            if (Singleton.INSTANCE.isRequestForSendingTask()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(L.Companion.get(R.string.confirm_processcing_asset_wp));
                builder.setNegativeButton(L.Companion.get(R.string.ok), (dialog, which) -> {
                    Timber.d("setNegativeButton");
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // isPop false lets the presenter show the unsaved-changes prompt if a task detail
                // is on top.
                mPresenter.closeVisibleScreen(WaypointScannerActivity.this, false);
            }
        });
    }

    /**
     * Opened from the right icon; it offers complaint creation or the scanner, and each button
     * dismisses the dialog before the new fragment is pushed so the dialog does not stay over it.
     */
    private void showWPMenuDialog() {
        Timber.d("showWPMenuDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.dialog_wp_menu, null);
        builder.setView(view);
        builder.setTitle(L.Companion.get(R.string.complaint_management_title));

        // Looked up in the inflated dialog view, not in the activity layout.
        AppCompatButton btComplaint = view.findViewById(R.id.btComplaint);
        AppCompatButton btScanner = view.findViewById(R.id.btScanner);
        btComplaint.setText(L.Companion.get(R.string.complaint_create));
        btScanner.setText(L.Companion.get(R.string.scan_code));
        // The layout also holds the fragments' menu buttons (WPFragmentBase); this menu has its own.
        view.findViewById(R.id.igBtnComplaint).setVisibility(View.GONE);
        view.findViewById(R.id.igBtnCancel).setVisibility(View.GONE);
        btComplaint.setOnClickListener(v -> {
            if (mAlertDialog != null) {
                mAlertDialog.dismiss();
            }
            showComplaintCreationFragment();
        });
        btScanner.setOnClickListener(v -> {
            if (mAlertDialog != null) {
                mAlertDialog.dismiss();
            }
            showScannerFragment();
        });

        // Assigned before show so the button listeners, which run later, find the dialog to
        // dismiss.
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }


    /**
     * Called by the hosted fragment; it acts like the back key without hiding the keyboard, so the
     * presenter pops the top fragment or finishes the activity.
     */
    public void closeCameraFragment() {
        Timber.d("closeCameraFragment");
        mPresenter.closeVisibleScreen(WaypointScannerActivity.this, false);
    }


    /**
     * Same close path as the back key, so a ComplaintCreationFragment with changed data gets
     * processDiscard instead of being popped.
     */
    public void closeComplaintCreationFragment() {
        Timber.d("closeComplaintCreationFragment");
        mPresenter.closeVisibleScreen(WaypointScannerActivity.this, false);
    }

    /**
     * Same close path as the back key; the fetch screen opened as the first fragment has no back
     * stack entry, so this finishes the activity.
     */
    public void closeFetchWPFragment() {
        Timber.d("closeFetchWPFragment");
        mPresenter.closeVisibleScreen(WaypointScannerActivity.this, false);
    }

    /**
     * wpTaskResponse must not be null. SUBJECT_UPDATE_WP_TASK_ITEM carries the task, and isPop true makes the
     * presenter pop without the unsaved changes prompt.
     */
    public void closeWPTaskDetailFragment(WPTaskResponse wpTaskResponse) {
        Timber.d("closeWPTaskDetailFragment " + wpTaskResponse.getTaskId());
        RxBus.publish(RxBus.SUBJECT_UPDATE_WP_TASK_ITEM, wpTaskResponse);
        mPresenter.closeVisibleScreen(WaypointScannerActivity.this, true);
    }

    /**
     * Left empty; toolbar texts are set through L in setUp and in the show methods instead.
     */
    @Override
    protected void initLocalization() {

    }

    /**
     * This class sets the right icon's listener only here, and only showAssetWPFragment calls it,
     * so before an asset screen has been shown a visible right icon has no listener from this
     * class.
     */
    protected void initRightIcon() {
        Timber.e("initRightIcon");
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setImageResource(R.drawable.ic_svg_location);
        ivRightIcon.setOnClickListener(view -> {
            showWPMenuDialog();
        });
    }

    /**
     * Does not call super, so the framework's own back stack handling is replaced by the
     * presenter; the keyboard is hidden first so it does not stay over the next screen.
     */
    @Override
    public void onBackPressed() {
        Timber.d("onBackPressed");
        hideKeyboard();
        mPresenter.closeVisibleScreen(this, false);
    }

    /**
     * Order matters: the layout must be set before ButterKnife binds the views, injection must
     * come before onAttach so mPresenter is not null, and setUp runs last because it uses both.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        setContentView(R.layout.activity_waypoint_scanner);

        // A missing extra yields 0, which starts the scanner.
        typeOfFragment = getIntent().getIntExtra(ARGS_IS_COMPLAINT, 0);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Without a component nothing is injected, bound or set up, so no fragment is added.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
            setUp();
        }
    }

    /**
     * Sets the title on the base action bar and on the custom toolbar TextView, which is the one
     * shown.
     */
    @Override
    public void setTitleActionBar(String title) {
        super.setTitleActionBar(title);
        igTvTitle.setText(title);
        // An empty header colour keeps the default text colour; a non-empty value goes to
        // Color.parseColor, which throws IllegalArgumentException unless it is a valid colour
        // string such as #RRGGBB.
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    protected void setUp() {
        Timber.d("setUp");
        // The arrow is redrawn as a square of icon_nav_bar_size pixels with filtering;
        // getDimension returns pixels as a float and the cast truncates, so 24.75 becomes 24.
        Bitmap backArrow = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_svg_left_arrow)).getBitmap();
        // setup navigation icon
        BitmapDrawable patternDrawableBackNavigation = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(backArrow, (int) getResources().getDimension(R.dimen.icon_nav_bar_size), (int) getResources().getDimension(R.dimen.icon_nav_bar_size), true));
        mToolbar.setNavigationIcon(patternDrawableBackNavigation);
        // The navigation arrow behaves exactly like the back key.
        mToolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        updateStatusBarColor();
        // Gives the end icon its back-arrow listener up front; its visibility is left as the
        // layout sets it.
        setupEndIconButton();

        // 1: complaint, 2: work order info, 3: fetch offline data, 4: sync offline data, else: scanner
        if (typeOfFragment == 1) {
            setTitleActionBar(L.Companion.get(R.string.create_complaint));
            // The first fragment is added without addToBackStack, so the back stack count is 0
            // while it is on top and the presenter finishes the activity on back instead of
            // popping.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.nav_host_fragment, ComplaintCreationFragment.Companion.newInstance(), "ComplaintCreationFragment")
                    .commit();
        } else if (typeOfFragment == 2) {
            setTitleActionBar(L.Companion.get(R.string.wo_info_title));
            // Registered before the first add in every mode but complaint; in complaint mode the
            // toolbar is not reset when fragments are popped.
            getSupportFragmentManager().addOnBackStackChangedListener(() -> {
                onBackStackChanged();
            });

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.nav_host_fragment, WOInfoFragment.Companion.newInstance(), "WOInfoFragment")
                    .commit();
        } else if (typeOfFragment == 3) {
            setTitleActionBar(L.Companion.get(R.string.offline_fetch_data));
            getSupportFragmentManager().addOnBackStackChangedListener(() -> {
                onBackStackChanged();
            });

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.nav_host_fragment, FetchWPFragment.Companion.newInstance(), "FetchWPFragment")
                    .commit();
        } else if (typeOfFragment == 4) {
            setTitleActionBar(L.Companion.get(R.string.offline_sync_data));
            getSupportFragmentManager().addOnBackStackChangedListener(() -> {
                onBackStackChanged();
            });

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.nav_host_fragment, SyncWPFragment.Companion.newInstance(), "SyncWPFragment")
                    .commit();
        } else {
            setTitleActionBar(L.Companion.get(R.string.scan_code));
            // Setup Callback
            getSupportFragmentManager().addOnBackStackChangedListener(() -> {
                onBackStackChanged();
            });

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.nav_host_fragment, ScannerCameraFragment.Companion.newInstance(), "ScannerCameraFragment")
                    .commit();
        }
    }

    /**
     * Caches the asset name as the title, shows both icons with the menu on the right and the back
     * arrow at the end, then pushes a new AssetWPFragment for this response.
     */
    public void showAssetWPFragment(WPResponse wpResponse) {
        Timber.d("showAssetWPFragment");
        assetTitle = wpResponse.getAssetName();
        setTitleActionBar(assetTitle);
        ivRightIcon.setVisibility(View.VISIBLE);
        ivEndIcon.setVisibility(View.VISIBLE);
        initRightIcon();
        ivEndIcon.setImageResource(R.drawable.ic_svg_back_arrow);
        // An AssetWPFragment already found by tag is removed in its own transaction, which is not
        // on the back stack, so only the newly added one keeps the tag.
        Fragment assetWPFragment = getSupportFragmentManager().findFragmentByTag("AssetWPFragment");
        if (assetWPFragment instanceof AssetWPFragment) {
            getSupportFragmentManager().beginTransaction().remove(assetWPFragment).commit();
        }

        // Pushed onto the back stack so that back pops it and reveals the fragment below, such as
        // the scanner.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(TAG)
                .add(R.id.nav_host_fragment, AssetWPFragment.Companion.newInstance(wpResponse), "AssetWPFragment")
                .commit();
    }

    /**
     * Pushes the complaint form with both icons hidden; closing it goes through the presenter,
     * which calls processDiscard while the form has changed data.
     */
    public void showComplaintCreationFragment() {
        Timber.d("showComplaintCreationFragment");
        setTitleActionBar(L.Companion.get(R.string.create_complaint));
        ivRightIcon.setVisibility(View.GONE);
        ivEndIcon.setVisibility(View.GONE);

        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(TAG)
                .add(R.id.nav_host_fragment, ComplaintCreationFragment.Companion.newInstance(), "ComplaintCreationFragment")
                .commit();
    }

    /**
     * Uses the same title as complaint creation and hides both icons, then pushes the info screen
     * for the given complaint id.
     */
    public void showComplaintInfoFragment(String complaintId) {
        Timber.d("showComplaintInfoFragment");
        setTitleActionBar(L.Companion.get(R.string.create_complaint));
        ivRightIcon.setVisibility(View.GONE);
        ivEndIcon.setVisibility(View.GONE);

        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(TAG)
                .add(R.id.nav_host_fragment, ComplaintInfoFragment.Companion.newInstance(complaintId), "ComplaintInfoFragment")
                .commit();
    }

    /**
     * Shown by the presenter when a task detail has unsaved changes; Yes repeats the close with
     * isPop true, which pops without checking again, and No only closes the dialog.
     */
    @Override
    public void showDialogExitConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(L.Companion.get(R.string.confirm_exit_without_saving));

        builder.setPositiveButton(L.Companion.get(R.string.yes), (dialog, which) -> {
            mPresenter.closeVisibleScreen(WaypointScannerActivity.this, true);
        });

        builder.setNegativeButton(L.Companion.get(R.string.no), (dialog, which) -> {
            Timber.d("setNegativeButton");
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Removes any camera fragment found by tag in a separate transaction, then pushes a new one,
     * so at most one instance is found under that tag afterwards.
     */
    public void showScannerFragment() {
        Timber.d("showScannerFragment");
        setTitleActionBar(getString(R.string.wp_scan_code));
        ivRightIcon.setVisibility(View.GONE);
        ivEndIcon.setVisibility(View.GONE);
        Fragment cameraFragment = getSupportFragmentManager().findFragmentByTag("ScannerCameraFragment");
        if (cameraFragment instanceof ScannerCameraFragment) {
            getSupportFragmentManager().beginTransaction().remove(cameraFragment).commit();
        }

        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(TAG)
                .add(R.id.nav_host_fragment, ScannerCameraFragment.Companion.newInstance(), "ScannerCameraFragment")
                .commit();
    }

    /**
     * Switches the end icon to an info icon whose listener opens the description dialog, but only
     * when the exact AssetTaskDetailFragment class is on top; onBackStackChanged restores the back
     * arrow once AssetWPFragment is on top again.
     */
    public void showTaskDetailFragment(String wpId, WPTaskResponse wpTaskResponse) {
        Timber.d("showTaskDetailFragment");
        setTitleActionBar(wpTaskResponse.getName());
        ivRightIcon.setVisibility(View.GONE);
        ivEndIcon.setVisibility(View.VISIBLE);
        ivEndIcon.setImageResource(R.drawable.ic_svg_info);
        ivEndIcon.setOnClickListener(view -> {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            if (fragment != null) {
                String className = fragment.getClass().getName();
                if (className.equals(AssetTaskDetailFragment.class.getName())) {
                    ((AssetTaskDetailFragment) fragment).showDescriptionDialog();
                }
            }
        });

        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(TAG)
                .add(R.id.nav_host_fragment, AssetTaskDetailFragment.Companion.newInstance(wpId, wpTaskResponse), "AssetTaskDetailFragment")
                .commit();
    }

    /**
     * Stores the work order in the Singleton and keeps the code in woTitle so onBackStackChanged
     * can show it when this fragment is back on top.
     */
    public void showWODetailFragment(WOItem woItem, String woCode) {
        Timber.d("showWODetailFragment");
        Singleton.INSTANCE.setWoItem(woItem);
        woTitle = woCode;
        setTitleActionBar(woCode);
        setTitleActionBar(L.Companion.get(R.string.wo_info_title));
        ivRightIcon.setVisibility(View.VISIBLE);
        ivEndIcon.setVisibility(View.GONE);

        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(TAG)
                .add(R.id.nav_host_fragment, WODetailFragment.Companion.newInstance(woItem), "WODetailFragment")
                .commit();
    }
}
