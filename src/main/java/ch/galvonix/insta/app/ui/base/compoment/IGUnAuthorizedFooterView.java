/*
 * Vertical LinearLayout that fills itself by inflating ig_unauthorized_footer_view with
 * attachToRoot true, so the layout's views become its own children. It keeps no references and
 * adds no methods beyond its constructors.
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
 * Footer of the screens shown before login, from ig_unauthorized_footer_view.
 */
public class IGUnAuthorizedFooterView extends LinearLayout {

    public IGUnAuthorizedFooterView(@NonNull Context context) {
        this(context, null);
    }

    public IGUnAuthorizedFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ig_unauthorized_footer_view, this, true);
    }
}
