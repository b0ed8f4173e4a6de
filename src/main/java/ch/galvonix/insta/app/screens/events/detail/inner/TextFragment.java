/*
 * Shows a text slide whose content is rendered from HTML into a text view. The text comes from the
 * field set by newInstance or, after recreation, from the fragment arguments.
 */
package ch.galvonix.insta.app.screens.events.detail.inner;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class TextFragment extends Fragment {

    @BindView(R.id.tvInfo)
    IGTextView tvInfo;

    private static final String ARG_TEXT = "text";

    private String text;


    /**
     * text is kept in the fragment arguments so it is available again when the fragment is recreated.
     */
    public static TextFragment newInstance(String text) {
        TextFragment fragment = new TextFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        fragment.text = text;
        return fragment;
    }

    public void initView() {
        // Needs tvInfo bound, so it runs only after ButterKnife.bind in onCreateView, and compact
        // mode separates block elements with single line breaks.
        tvInfo.setText(Html.fromHtml(text,Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        ButterKnife.bind(this, view);
        // The field is null when the fragment was recreated, since only the arguments are
        // restored.
        if (text == null && getArguments() != null) {
            text = getArguments().getString(ARG_TEXT);
        }
        initView();
        return view;
    }

}
