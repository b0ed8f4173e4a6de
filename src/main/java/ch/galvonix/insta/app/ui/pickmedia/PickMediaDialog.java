/*
 * Shows a dialog that lets the user pick an image or video stored on the device, with one pager
 * page per non-empty media type. newInstance hands out one shared dialog object, and show stores
 * the caller's listener before adding the dialog under TAG. Creating the view binds it, queries
 * the media and builds the pager adapter. Picking an item forwards it to the listener and
 * dismisses the dialog, and onDestroy releases the shared object so the next newInstance creates a
 * fresh one.
 */
package ch.galvonix.insta.app.ui.pickmedia;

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
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.entity.Image;
import ch.galvonix.insta.app.entity.Video;
import ch.galvonix.insta.app.ui.base.BaseDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.ui.base.listener.PickMediaListener;
import ch.galvonix.insta.app.utils.MediaUtil;

import java.util.List;

public class PickMediaDialog extends BaseDialog implements PickMediaDialogMvpView {
    public static final String TAG = "PickMediaDialog";

    @BindView(R.id.dialog_pick_media_tabMedia)
    IGTabLayout tabMedia;

    @BindView(R.id.dialog_pick_media_viewPagerMedia)
    IGViewPager viewPagerMedia;

    PickMediaListener onPickMediaListener;

    PickMediaPagerAdapter viewPagerAdapter;

    /**
     * One dialog object shared until it is destroyed. newInstance returns this same object while it exists.
     */
    private static PickMediaDialog instance = null;

    /**
     * Creation is double-checked under the class lock. On every call, new or reused, the adapter
     * is dropped and the arguments are replaced with an empty bundle.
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

        // Injection and view binding happen only when an application component is available.
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        updateLocalization();
        setUp(view);

        return view;
    }

    public void updateLocalization() {
    }

    @Override
    public void onDestroyView() {
        RxBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only the object currently held clears the static field, so destroying an older dialog
        // leaves a newer shared one in place.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void setUp(View view) {
        List<Image> images = MediaUtil.queryImagesOnDevice(getActivity());
        List<Video> videos = MediaUtil.queryVideoOnDevice(getActivity());

        // When either list is empty there is at most one page, so the tab strip is hidden. With
        // both lists empty the adapter has no pages.
        if (images.isEmpty() || videos.isEmpty()) {
            tabMedia.setVisibility(View.GONE);
        }

        // A selection is ignored while no listener is set. With a listener, the picked object is
        // handed over and the dialog closes.
        OnItemSelectListener onItemSelectListener = media -> {
            if (onPickMediaListener != null) {
                onPickMediaListener.onMediaPick(media);
                dismissDialog();
            }
        };

        viewPagerAdapter = new PickMediaPagerAdapter(getActivity(), images, videos, onItemSelectListener);
        viewPagerMedia.setAdapter(viewPagerAdapter);
        tabMedia.setupWithViewPager(viewPagerMedia);
    }

    /**
     * The listener is replaced even when the dialog is already showing.
     */
    public void show(FragmentManager manager, PickMediaListener pickMediaListener) {
        this.onPickMediaListener = pickMediaListener;
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(TAG);
        // A fragment already under TAG means the dialog is showing, so nothing is added. Otherwise
        // it goes on the back stack and pending transactions run at once, so the dialog is
        // attached when this returns.
        if (fragment == null) {
            fragmentTransaction.addToBackStack(null);
            show(fragmentTransaction, TAG);
            getFragmentManager().executePendingTransactions();
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(Object object);
    }
}
