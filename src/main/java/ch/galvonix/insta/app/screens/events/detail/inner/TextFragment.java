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

    private String text;


    /**
     * text is held in a plain field and must be set before the view is created.
     */
    public static TextFragment newInstance(String text) {
        TextFragment fragment = new TextFragment();
        fragment.text = text;
        return fragment;
    }

    public void initView() {
        // text is parsed as HTML in compact mode. This Html.fromHtml overload needs API level 24.
        tvInfo.setText(Html.fromHtml(text,Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

}
