/*
 * Looks up the four views of a sensor list row by id under the row's root, and stores them in the
 * TemplateViewHolder's fields. A missing id or a view of the wrong type throws at once. unbind
 * clears the fields and may run only once, because it throws if the target is already null.
 */
package ch.galvonix.insta.ui.loneworkertest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class SensorAdapter$TemplateViewHolder_ViewBinding implements Unbinder {
    private SensorAdapter.TemplateViewHolder target;

    @UiThread
    public SensorAdapter$TemplateViewHolder_ViewBinding(SensorAdapter.TemplateViewHolder target, View source) {
        this.target = target;

        target.llInfo = Utils.findRequiredViewAsType(source, R.id.item_sensor_llInfo, "field 'llInfo'", LinearLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_sensor_ivIcon, "field 'ivIcon'", IGImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.item_sensor_tvName, "field 'tvName'", IGTextView.class);
        target.ivSensorTested = Utils.findRequiredViewAsType(source, R.id.item_sensor_ivSensorTested, "field 'ivSensorTested'", IGImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SensorAdapter.TemplateViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llInfo = null;
        target.ivIcon = null;
        target.tvName = null;
        target.ivSensorTested = null;
    }
}
