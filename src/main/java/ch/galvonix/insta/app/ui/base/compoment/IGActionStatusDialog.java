/*
 * Full-screen dialog that reports the outcome of an action with a white or entity-coloured
 * background, an icon, a title and a localized tap hint. Callers set an ActionStatusEntity before
 * showing it; onCreate inflates the layout, binds the views and then applies the entity. Tapping
 * the container or the close button dismisses it.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.entity.ActionStatusEntity;
import ch.galvonix.insta.app.localization.L;

import timber.log.Timber;

public class IGActionStatusDialog extends AlertDialog {
    public static final String TAG = "iGActionStatusDialog";

    @BindView(R.id.action_status_container)
    LinearLayout mContainer;

    @BindView(R.id.action_status_img)
    IGImageView mIcon;

    @BindView(R.id.action_status_title)
    IGTextView mTitle;

    @BindView(R.id.action_status_description)
    IGTextView mDesc;

    protected Context mContext;
    protected ActionStatusEntity mStatusEntity;

    public IGActionStatusDialog(Context context) {
        super(context);
        mContext = context;
    }

    @OnClick(R.id.action_status_container)
    void closeDialog() {
        dismiss();
    }

    protected void initLocalization() {
        mDesc.setText(L.Companion.get(R.string.tap_anywhere));
    }

    @OnClick(R.id.btn_close)
    void onCloseActivityButtonClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        View view = LayoutInflater.from(mContext).inflate(R.layout.action_status_dialog, null);

        // Widened to MATCH_PARENT both ways so the dialog fills the screen instead of taking the
        // default dialog size.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);

        setContentView(view);

        ButterKnife.bind(this, view);

        // Runs before the entity block, so an entity overrides the title and colours but not the
        // hint text.
        initLocalization();

        if (mStatusEntity != null) {
            // Appends the localized success text to the entity title with a space, so a title
            // "Report" becomes "Report " followed by that text.
            mTitle.setText(mStatusEntity.getTitle() + " " + L.Companion.get(R.string.action_send_success));
            mContainer.setBackgroundColor(mStatusEntity.getColor());
            mIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), mStatusEntity.getIcon()));

            getWindow().getDecorView().setBackgroundColor(mStatusEntity.getColor());
        }
    }

    /**
     * mContainer, mTitle and mDesc are bound only in onCreate, so setColor, setTitle and
     * setDescription must follow show, while setStatusEntity must precede it; a null title or
     * description leaves the current text.
     */
    public void setColor(int color) {
        mContainer.setBackgroundColor(color);

        getWindow().getDecorView().setBackgroundColor(color);
    }

    public void setDescription(String description) {
        if (description != null) {
            mDesc.setText(description);
        }
    }

    public void setStatusEntity(ActionStatusEntity actionStatusEntity) {
        mStatusEntity = actionStatusEntity;
    }

    public void setTitle(String title) {
        if (title != null) {
            mTitle.setText(title);
        }
    }
}
