/*
 * Binds views from the fragment's inflated layout to fields of TabDetailsFragment and wires five
 * clickable views to its handler methods. The constructor looks up each view by id, fails at once
 * when a required view is missing, and keeps the clickable views in private fields. unbind later
 * clears every bound field and detaches those listeners. The constructor needs the layout already
 * inflated, and unbind may run only once per binding.
 */
package ch.galvonix.insta.ui.detail.tabdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.ui.custom.IGExpandableView;

public class TabDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private TabDetailsFragment target;

    /**
     * Kept so unbind can remove the click listener set on this view; the same holds for the four
     * fields below.
     */
    private View view7f0a028c;

    private View view7f0a028b;

    private View view7f0a0368;

    private View view7f0a0351;

    private View view7f0a0367;

    /**
     * Runs on the UI thread. Each required lookup throws if the id is absent or the view has
     * another type, and the quoted string names the field in that error message.
     */
    @UiThread
    public TabDetailsFragment_ViewBinding(final TabDetailsFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, because the raw View is needed both for the cast field
        // and for setting the listener.
        View view;
        target.clInstruction = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_clInstruction, "field 'clInstruction'", ConstraintLayout.class);
        target.nestedScrollContainer = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_nestedScrollContainer, "field 'nestedScrollContainer'", NestedScrollView.class);
        target.igViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igViewpager, "field 'igViewpager'", IGViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_indicator, "field 'indicator'", LinearLayout.class);
        target.llActivator = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_llActivator, "field 'llActivator'", LinearLayout.class);
        target.igExDesc = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igExDesc, "field 'igExDesc'", IGExpandableView.class);
        target.igIvActivatorAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igIvActivatorAvatar, "field 'igIvActivatorAvatar'", IGRectCornerImageView.class);
        target.igTvActivatorName = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igTvActivatorName, "field 'igTvActivatorName'", IGTextView.class);
        target.igTvOnline = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igTvOnline, "field 'igTvOnline'", IGTextView.class);
        // cardPhone is both a field and a click source, so it is found as a plain View first and
        // then cast to CardView.
        view = Utils.findRequiredView(source, R.id.fragment_tab_detail_cardPhone, "field 'cardPhone' and method 'onCallPhoneClick'");
        target.cardPhone = Utils.castView(view, R.id.fragment_tab_detail_cardPhone, "field 'cardPhone'", CardView.class);
        view7f0a028c = view;
        // The debouncing listener ignores clicks that arrive before the main thread has reset it
        // after a handled click, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallPhoneClick(p0);
            }
        });
        // cardChat follows the same find, cast, store and listen steps as cardPhone.
        view = Utils.findRequiredView(source, R.id.fragment_tab_detail_cardChat, "field 'cardChat' and method 'onChatClick'");
        target.cardChat = Utils.castView(view, R.id.fragment_tab_detail_cardChat, "field 'cardChat'", CardView.class);
        view7f0a028b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChatClick(p0);
            }
        });
        // igIvChat and igIvPhone are separate views from cardChat and cardPhone and get no
        // listener of their own.
        target.igIvChat = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igIvChat, "field 'igIvChat'", IGImageView.class);
        target.igIvPhone = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igIvPhone, "field 'igIvPhone'", IGImageView.class);
        target.igExActivator = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igExActivator, "field 'igExActivator'", IGExpandableView.class);
        target.igExLocationTracking = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igExLocationTracking, "field 'igExLocationTracking'", IGExpandableView.class);
        // These ids lack the fragment_tab_detail_ prefix, as do userSpinner, showUserTxt and
        // group_centric_recycler_view, but they are still required and searched in the same source
        // hierarchy.
        target.userCentricViewExpandableView = Utils.findRequiredViewAsType(source, R.id.user_centric_view_expandable_view, "field 'userCentricViewExpandableView'", IGExpandableView.class);
        target.groupCentricViewExpandableView = Utils.findRequiredViewAsType(source, R.id.group_centric_view_expandable_view, "field 'groupCentricViewExpandableView'", IGExpandableView.class);
        target.tvEpisodeIdTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvEpisodeIdTitle, "field 'tvEpisodeIdTitle'", IGTextView.class);
        target.tvEpisodeId = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvEpisodeId, "field 'tvEpisodeId'", IGTextView.class);
        target.tvActivatedTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvActivatedTitle, "field 'tvActivatedTitle'", IGTextView.class);
        target.tvActivated = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvActivated, "field 'tvActivated'", IGTextView.class);
        target.tvEpisodeStatusTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvEpisodeStatusTitle, "field 'tvEpisodeStatusTitle'", IGTextView.class);
        target.tvEpisodeStatus = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvEpisodeStatus, "field 'tvEpisodeStatus'", IGTextView.class);
        // Views with inner_alarm_ ids are also required, so the inflated layout must contain them
        // or binding throws.
        target.iGTvDescription = Utils.findRequiredViewAsType(source, R.id.inner_alarm_description_iGTvDesc, "field 'iGTvDescription'", IGTextView.class);
        target.pgbStatus = Utils.findRequiredViewAsType(source, R.id.inner_alarm_pgbStatus, "field 'pgbStatus'", ProgressBar.class);
        target.igTvStatus = Utils.findRequiredViewAsType(source, R.id.inner_alarm_igTvStatus, "field 'igTvStatus'", IGTextView.class);
        target.tvCallForwardedTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvCallForwardedTitle, "field 'tvCallForwardedTitle'", IGTextView.class);
        target.tvCallForwarded = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvCallForwarded, "field 'tvCallForwarded'", IGTextView.class);
        // The only optional lookup: igRvLog stays null when the layout has no such view, so code
        // that uses it must check for null.
        target.igRvLog = Utils.findOptionalViewAsType(source, R.id.inner_location_tracking_igRvLog, "field 'igRvLog'", RecyclerView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_llTop, "field 'llTop'", RelativeLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_llContainer, "field 'llContainer'", LinearLayout.class);
        target.llLiveLog = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_llLiveLog, "field 'llLiveLog'", LinearLayout.class);
        // Spinner and TextView are plain framework types; the typed lookup still checks the cast.
        target.userSpinnerForUserCentric = Utils.findRequiredViewAsType(source, R.id.userSpinner, "field 'userSpinnerForUserCentric'", Spinner.class);
        target.showUserTxt = Utils.findRequiredViewAsType(source, R.id.showUserTxt, "field 'showUserTxt'", TextView.class);
        target.item_group_centric_detail = Utils.findRequiredViewAsType(source, R.id.group_centric_recycler_view, "field 'item_group_centric_detail'", RecyclerView.class);
        // One refresh view triggers two handlers: onRefreshLiveLog runs first, then
        // onRefreshClick, both given the clicked view.
        view = Utils.findRequiredView(source, R.id.inner_alarm_live_log_refresh, "method 'onRefreshLiveLog' and method 'onRefreshClick'");
        view7f0a0351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshLiveLog(p0);
                target.onRefreshClick(p0);
            }
        });
        // Only a listener is set here; no field of the fragment holds this view.
        view = Utils.findRequiredView(source, R.id.inner_location_tracking_cardRefresh, "method 'onRefreshLocationLog'");
        view7f0a0368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshLocationLog(p0);
            }
        });
        // onRefreshGroupCentric takes no argument, so the clicked view is dropped.
        view = Utils.findRequiredView(source, R.id.inner_group_centric_refresh, "method 'onRefreshGroupCentric'");
        view7f0a0367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshGroupCentric();
            }
        });
    }

    /**
     * Can run only once: a second call finds target null and throws. The target is cleared before
     * the fields, so the binding already counts as released if a later step throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        TabDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every bound view reference, the optional igRvLog included, lets the fragment
        // outlive its views without keeping them reachable.
        target.clInstruction = null;
        target.nestedScrollContainer = null;
        target.igViewpager = null;
        target.indicator = null;
        target.llActivator = null;
        target.igExDesc = null;
        target.igIvActivatorAvatar = null;
        target.igTvActivatorName = null;
        target.igTvOnline = null;
        target.cardPhone = null;
        target.cardChat = null;
        target.igIvChat = null;
        target.igIvPhone = null;
        target.igExActivator = null;
        target.igExLocationTracking = null;
        target.userCentricViewExpandableView = null;
        target.groupCentricViewExpandableView = null;
        target.tvEpisodeIdTitle = null;
        target.tvEpisodeId = null;
        target.tvActivatedTitle = null;
        target.tvActivated = null;
        target.tvEpisodeStatusTitle = null;
        target.tvEpisodeStatus = null;
        target.iGTvDescription = null;
        target.pgbStatus = null;
        target.igTvStatus = null;
        target.tvCallForwardedTitle = null;
        target.tvCallForwarded = null;
        target.igRvLog = null;
        target.llTop = null;
        target.llContainer = null;
        target.llLiveLog = null;
        target.userSpinnerForUserCentric = null;
        target.showUserTxt = null;
        target.item_group_centric_detail = null;

        // Each anonymous listener captured target, so removing the listeners breaks the path from
        // these views back to the fragment.
        view7f0a028c.setOnClickListener(null);
        view7f0a028c = null;
        view7f0a028b.setOnClickListener(null);
        view7f0a028b = null;
        view7f0a0351.setOnClickListener(null);
        view7f0a0351 = null;
        view7f0a0368.setOnClickListener(null);
        view7f0a0368 = null;
        view7f0a0367.setOnClickListener(null);
        view7f0a0367 = null;
    }
}
