/*
 * Shows an event's instruction images and its location as swipeable pages in a dialog, with a dot
 * indicator. getInstance stores the event and username, setCurrentItem may pick the starting page,
 * and onCreateView inflates the layout, binds views and builds the pages from those stored values,
 * so all setters must run before the view is created. Which pages appear depends on the event's
 * permission flags. The close button and any configuration change dismiss the dialog.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.instruction;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.UserPermission;
import ch.galvonix.insta.app.data.network.model.entity.EventDetail;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.Instruction;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.entity.SliderEntity;
import ch.galvonix.insta.app.screens.events.detail.inner.InnerFragmentAdapter;
import ch.galvonix.insta.app.ui.base.BaseDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.ui.custom.IGIndicator;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InstructionDetailDialog extends BaseDialog {

    /**
     * Tag passed to the fragment manager by show(FragmentManager).
     */
    public static final String TAG = "InstructionDetailDialog";
    @BindView(R.id.dialog_viewpager)
    IGViewPager igViewpager;
    @BindView(R.id.dialog_indicator)
    LinearLayout indicator;

    private EventDetail eventDetail;
    /**
     * Starting page for both the pager and the indicator; stays 0 unless setCurrentItem is called
     * before the view is created.
     */
    private int currentItem = 0;
    private String username;

    /**
     * Does not set currentItem, so the dialog opens on the first page unless setCurrentItem is
     * also called.
     */
    public static InstructionDetailDialog getInstance(EventDetail eventDetail, String username) {
        InstructionDetailDialog dialog = new InstructionDetailDialog();
        dialog.setEventDetail(eventDetail);
        dialog.setUsername(username);
        return dialog;
    }


    /**
     * Builds the page list from eventDetail, which must already be set, then installs the adapter;
     * instruction pages need SHOW_EMERGENCY_TEXT and the location page needs LOCATION in the
     * event's flags.
     */
    private void setUpSlider() {
        List<SliderEntity> list = new ArrayList<>();
        if (eventDetail.getInstructions() != null && !eventDetail.getInstructions().isEmpty()) {
            if (CommonUtils.checkPermission(UserPermission.SHOW_EMERGENCY_TEXT, eventDetail.getFlags())) {
                for (Instruction instruction : eventDetail.getInstructions()) {
                    // Each instruction becomes an image page carrying its url, type, timestamp and
                    // data.
                    Image image = new Image(instruction.getUrl(), instruction.getType(), instruction.getTimestamp(),instruction.getData());
                    list.add(new SliderEntity(image));
                }
            }
        }

        if (eventDetail.getLocation() != null && CommonUtils.checkPermission(UserPermission.LOCATION, eventDetail.getFlags())) {
            SliderEntity location = new SliderEntity(eventDetail.getLocation());
            // If no page has an image whose type differs from 2, the location goes last. Types
            // [2, 2, 1] give [2, 2, location, 1], and [2, 2] give [2, 2, location].
            if (!list.isEmpty()) {
                // insert the location before the first image whose type is not 2
                for (int i = 0; i < list.size(); i++) {
                    // Entries without an image are passed over when looking for the insertion
                    // point.
                    if (list.get(i).getImage() != null && list.get(i).getImage().getType() != 2) {
                        list.add(i, location);
                        break;
                    }
                }
                if (!list.contains(location)) list.add(location);
            } else {
                list.add(location);
            }
        }


        // The indicator and username are set only when real pages exist.
        if (!list.isEmpty()) {
            InnerFragmentAdapter adapter = new InnerFragmentAdapter(getChildFragmentManager(), list);
            adapter.setSupportGesture(true);
            adapter.setUsername(username);
            igViewpager.setAdapter(adapter);
            igViewpager.setCurrentItem(currentItem);
            IGIndicator indicatorView = new IGIndicator(getActivity(), indicator, igViewpager, R.drawable.indicator_circle);
            indicatorView.setPageCount(list.size());
            indicatorView.setInitialPage(currentItem);
            indicatorView.show();
        } else {
            // With no permitted pages, a single placeholder image page keeps the pager from being
            // empty; no indicator is drawn and no username is passed.
            Image image = new Image("");
            list.add(new SliderEntity(image));
            InnerFragmentAdapter adapter = new InnerFragmentAdapter(getChildFragmentManager(), list);
            adapter.setSupportGesture(true);
            igViewpager.setAdapter(adapter);
            igViewpager.setCurrentItem(currentItem);
        }
    }


    public void setEventDetail(EventDetail eventDetail) {
        this.eventDetail = eventDetail;
    }


    @OnClick(R.id.btn_close_activity)
    public void onBtnCloseClick() {
        dismiss();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change closes the dialog rather than rebuilding its pages.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_instruction_detail, container, false);
        ApplicationComponent component = getApplicationComponent();
        // Injection and view binding happen only when an application component is available; the
        // unbinder is handed to BaseDialog through setUnBinder.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        // setUpSlider reads the bound igViewpager and indicator, so it must follow the bind call.
        setUpSlider();
        return view;
    }

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    /**
     * Left empty; all setup is done in onCreateView.
     */
    @Override
    protected void setUp(View view) {

    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
