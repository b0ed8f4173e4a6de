/*
 * Binds item_log_view, a CardView holding ten children: an IGButton, a plain View, an IGImageView,
 * two LinearLayouts, three IGTextViews, a WebView and a FrameLayout. inflate creates the card and
 * passes it to bind, which looks up each id in turn. The binding is built only after all ten are
 * found, so every public field is non-null. Any absent id stops the lookups and is reported by
 * name through a NullPointerException.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemLogViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final IGButton btnActiveAlarm;

    @NonNull
    public final View canClick;

    @NonNull
    public final IGImageView imageView1;

    @NonNull
    public final LinearLayout itemLogLlInfo;

    @NonNull
    public final LinearLayout llEventDetail;

    @NonNull
    public final IGTextView tvHeader;

    @NonNull
    public final IGTextView tvInfo;

    @NonNull
    public final IGTextView tvInfoAlarm;

    @NonNull
    public final WebView tvInfoAlarmWeb;

    @NonNull
    public final FrameLayout webLayout;

    @NonNull
    public static ItemLogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and no attach, so the card takes no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Attaching is left to the line below so bind always receives the card root. With
        // attachToParent true and parent null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_log_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogViewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error can name the missing one.
        int id;
        // All ten lookups share this labeled block. Each one sets id, searches, and breaks on
        // null, so the code after the block sees the id of the first failure in order from
        // btnActiveAlarm through webLayout.
        missingId: {
            id = R.id.btnActiveAlarm;
            IGButton btnActiveAlarm = ViewBindings.findChildViewById(rootView, R.id.btnActiveAlarm);
            if (btnActiveAlarm == null) {
                break missingId;
            }

            id = R.id.canClick;
            // canClick is typed View, so a view of any class with this id passes. The typed
            // lookups instead throw ClassCastException when the id belongs to another class.
            View canClick = ViewBindings.findChildViewById(rootView, R.id.canClick);
            if (canClick == null) {
                break missingId;
            }

            id = R.id.imageView1;
            IGImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.imageView1);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.item_log_ll_info;
            LinearLayout itemLogLlInfo = ViewBindings.findChildViewById(rootView, R.id.item_log_ll_info);
            if (itemLogLlInfo == null) {
                break missingId;
            }

            id = R.id.llEventDetail;
            LinearLayout llEventDetail = ViewBindings.findChildViewById(rootView, R.id.llEventDetail);
            if (llEventDetail == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            IGTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            IGTextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvInfoAlarm;
            IGTextView tvInfoAlarm = ViewBindings.findChildViewById(rootView, R.id.tvInfoAlarm);
            if (tvInfoAlarm == null) {
                break missingId;
            }

            id = R.id.tvInfoAlarmWeb;
            // The WebView is found like any other child; a view of another class with this id
            // throws ClassCastException here.
            WebView tvInfoAlarmWeb = ViewBindings.findChildViewById(rootView, R.id.tvInfoAlarmWeb);
            if (tvInfoAlarmWeb == null) {
                break missingId;
            }

            id = R.id.webLayout;
            FrameLayout webLayout = ViewBindings.findChildViewById(rootView, R.id.webLayout);
            if (webLayout == null) {
                break missingId;
            }

            // The card root is cast only now, so a layout whose root is not a CardView throws
            // ClassCastException even after all ten children were found.
            return new ItemLogViewBinding((CardView) rootView, btnActiveAlarm, canClick, imageView1, itemLogLlInfo,
                    llEventDetail, tvHeader, tvInfo, tvInfoAlarm, tvInfoAlarmWeb, webLayout);
        }
        // For example, if tvInfo is missing, the six earlier lookups succeeded and the message
        // ends with id/tvInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLogViewBinding(@NonNull CardView rootView, @NonNull IGButton btnActiveAlarm,
                               @NonNull View canClick, @NonNull IGImageView imageView1,
                               @NonNull LinearLayout itemLogLlInfo, @NonNull LinearLayout llEventDetail,
                               @NonNull IGTextView tvHeader, @NonNull IGTextView tvInfo,
                               @NonNull IGTextView tvInfoAlarm, @NonNull WebView tvInfoAlarmWeb,
                               @NonNull FrameLayout webLayout) {
        this.rootView = rootView;
        this.btnActiveAlarm = btnActiveAlarm;
        this.canClick = canClick;
        this.imageView1 = imageView1;
        this.itemLogLlInfo = itemLogLlInfo;
        this.llEventDetail = llEventDetail;
        this.tvHeader = tvHeader;
        this.tvInfo = tvInfo;
        this.tvInfoAlarm = tvInfoAlarm;
        this.tvInfoAlarmWeb = tvInfoAlarmWeb;
        this.webLayout = webLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
