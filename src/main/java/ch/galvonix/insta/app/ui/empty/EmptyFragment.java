/*
 * Shows one localized message in a fragment. onCreateView inflates and binds the layout, and
 * initLocalization then fills the message text through L.
 */
package ch.galvonix.insta.app.ui.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;

public class EmptyFragment extends BaseFragment  {
	public static final String TAG = "EmptyFragment";


	@BindView(R.id.tvEmptyMessage)
	TextView tvEmptyMessage;



	/**
	 * The argument Bundle is empty, so getArguments() returns a Bundle with no entries rather than
	 * null.
	 */
	public static EmptyFragment newInstance() {
		Bundle args = new Bundle();
		EmptyFragment fragment = new EmptyFragment();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	protected void initLocalization() {
		// This reads a bound view, so it only works after onCreateView has run ButterKnife.bind.
		tvEmptyMessage.setText(L.Companion.get(R.string.title_no_meeting_found));
	}
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_empty, container, false);

		// Binding happens before the view is returned, so tvEmptyMessage is already set when
		// localization runs.
		setUnBinder(ButterKnife.bind(this, view));
		return view;
	}

	@Override
	protected void setUp(View view) {


	}



}
