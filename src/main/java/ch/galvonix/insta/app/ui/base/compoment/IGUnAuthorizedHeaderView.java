/*
 * Inflates ig_unauthorized_header_view into itself as a vertical LinearLayout and keeps its
 * tv_title view so setTitle can change the text later.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.galvonix.insta.R;

/**
 * Header of the screens shown before login: a line and a title, from ig_unauthorized_header_view.
 */
public class IGUnAuthorizedHeaderView extends LinearLayout {

    private final IGTextView mTvTitle;

    public IGUnAuthorizedHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public IGUnAuthorizedHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // tv_title can be found right after.
        LayoutInflater.from(context).inflate(R.layout.ig_unauthorized_header_view, this, true);
        mTvTitle = findViewById(R.id.tv_title);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
