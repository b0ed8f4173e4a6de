/*
 * Control runs from newInstance, which stores the description, to onCreateView, which inflates and
 * binds the layout and then calls initView to parse that description as HTML into the bound text
 * view.
 */
package ch.galvonix.insta.ui.detail.inner;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

/**
 * Pager page showing the entry description rendered as HTML.
 */
public class TextFragment extends Fragment {
    /**
     * Set only by newInstance and read only by initView.
     */
    private String text;

    @BindView(R.id.fragment_image_tvInfo)
    IGTextView tvInfo;

    public static TextFragment newInstance(String description) {
        TextFragment fragment = new TextFragment();
        // The description goes into a plain field, not into fragment arguments.
        fragment.text = description;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        // Binding has to come before initView, because initView writes into tvInfo.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        // The fromHtml overload that takes flags exists only from API 24 (N). Older releases use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Compact mode separates block-level elements with single line breaks.
            tvInfo.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvInfo.setText(Html.fromHtml(text));
        }
    }
}
