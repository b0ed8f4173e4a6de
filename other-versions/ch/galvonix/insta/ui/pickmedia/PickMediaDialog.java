/*
 * Dialog fragment that lists the device's images and videos on tabbed pages and reports the item
 * the user picks. newInstance hands out one shared fragment. show stores the pick listener and
 * adds the dialog only when no fragment with the same tag exists. onCreateView injects and binds
 * views, then setUp queries the media, builds the pager adapter and links the tab strip. A
 * selected item is passed to the listener and the dialog closes; onDestroy releases the shared
 * reference.
 */
package ch.galvonix.insta.ui.pickmedia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.entity.Image;
import ch.galvonix.insta.entity.Video;
import ch.galvonix.insta.ui.base.BaseDialog;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.ui.base.listener.PickMediaListener;
import ch.galvonix.insta.utils.MediaUtil;

import java.util.List;

public class PickMediaDialog extends BaseDialog implements PickMediaDialogMvpView {

    public static final String TAG = "PickMediaDialog";

    /**
     * Shared fragment returned by newInstance; onDestroy resets it only while it still points at
     * the object being destroyed.
     */
    private static PickMediaDialog instance;

    @BindView(R.id.dialog_pick_media_tabMedia)
    IGTabLayout tabMedia;

    @BindView(R.id.dialog_pick_media_viewPagerMedia)
    IGViewPager viewPagerMedia;

    PickMediaPagerAdapter viewPagerAdapter;

    PickMediaListener onPickMediaListener;

    /**
     * Returns one fragment object, created under a class lock and shared until it is destroyed.
     * Every call resets the adapter and replaces the arguments.
     */
    public static PickMediaDialog newInstance() {
        if (instance == null) {
            synchronized (PickMediaDialog.class) {
                if (instance == null) {
                    instance = new PickMediaDialog();
                }
            }
        }
        Bundle args = new Bundle();
        // Drops the adapter from any earlier display; setUp assigns a new one the next time the
        // view is created.
        instance.clearInstance();
        instance.setArguments(args);

        return instance;
    }

    public void clearInstance() {
        viewPagerAdapter = null;
    }

    @OnClick(R.id.btn_close_activity)
    public void closeAdHocAlarming() {
        dismissDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pick_media, container, false);

        ApplicationComponent component = getApplicationComponent();

        // Injection and Butter Knife binding both depend on the component, and setUp reads the
        // bound tab and pager views.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        updateLocalization();
        setUp(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        RxBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only the current shared instance clears the static field, so destroying an older
        // fragment does not discard a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void setUp(View view) {
        List<Image> images = MediaUtil.queryImagesOnDevice(getActivity());
        List<Video> videos = MediaUtil.queryVideoOnDevice(getActivity());
        // The tab strip is hidden unless both kinds of media exist; for example, 5 images and 0
        // videos give a single page with no tabs.
        if (images.isEmpty() || videos.isEmpty()) {
            tabMedia.setVisibility(View.GONE);
        }

        // A pick made while no listener is set is ignored and leaves the dialog open.
        OnItemSelectListener onItemSelectListener = item -> {
            if (onPickMediaListener != null) {
                onPickMediaListener.onMediaPick(item);
                dismissDialog();
            }
        };

        viewPagerAdapter = new PickMediaPagerAdapter(getActivity(), images, videos, onItemSelectListener);
        viewPagerMedia.setAdapter(viewPagerAdapter);
        tabMedia.setupWithViewPager(viewPagerMedia);
    }

    public void updateLocalization() {

    }

    /**
     * The listener is replaced before the tag check, so it changes even when a dialog with this
     * tag is already present and nothing new is added.
     */
    public void show(FragmentManager manager, PickMediaListener onPickMediaListener) {
        this.onPickMediaListener = onPickMediaListener;
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(TAG);
        if (prev == null) {
            transaction.addToBackStack(null);
            show(transaction, TAG);
            // Runs the queued transaction at once so the fragment is added before this method
            // returns.
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Callback from the media pages; the item is forwarded unchanged to the pick listener.
     */
    public interface OnItemSelectListener {
        void onItemSelect(Object item);
    }
}
