/*
 * Placeholder fragment that shows one localized message asking the user to open the navigation.
 * onCreateView inflates the layout, binds tvEmptyMessage and registers the unbinder with the base
 * class. initLocalization writes the text into that view, so it must run after onCreateView. setUp
 * does nothing.
 */
package ch.galvonix.insta.ui.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;

public class EmptyFragment extends BaseFragment {

    /* Constants */

    public static final String TAG = "EmptyFragment";


    /* Bindings */

    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;


    /* Fragment Methods */

    @Override
    protected void initLocalization() {
        // Language.getText is keyed by the TextIds constant's string form, not by an Android
        // resource.
        tvEmptyMessage.setText(Language.getText(TextIds.PLEASE_OPEN_NAV.toString()));
    }

    @Override
    protected void setUp(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_empty_view, container, false);
        setUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    /* Constructs */

    public static EmptyFragment newInstance() {
        // An empty bundle is still attached, so getArguments returns a bundle rather than null.
        Bundle args = new Bundle();
        EmptyFragment fragment = new EmptyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
