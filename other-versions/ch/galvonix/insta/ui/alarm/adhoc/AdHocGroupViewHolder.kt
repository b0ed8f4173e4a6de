/*
 * Binds one group row of the ad hoc alarm list. It shows the group name and checked state, and
 * reports only the user's own checkbox taps to the listener. It keeps the expand arrow in step
 * with the row: a short rotation plays when the row is toggled, and the angle is set directly when
 * its state is set.
 */
package ch.galvonix.insta.ui.alarm.adhoc

import android.view.View
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import ch.galvonix.insta.R

import com.iamkamrul.expandablerecyclerviewlist.viewholder.ParentViewHolder

import timber.log.Timber

class AdHocGroupViewHolder(itemView: View, private var checkListener: AdHocOnCheckListener?) : ParentViewHolder(itemView) {

    private lateinit var animation: RotateAnimation

    fun bind(group: Group) {
        itemView.findViewById<TextView>(R.id.tv_category).text = group.group.name
        itemView.findViewById<CheckBox>(R.id.itemChecked).isChecked = group.group.isChecked
        // The isChecked value is assigned before this listener is replaced, so on a recycled row
        // the old listener may still be attached. The isPressed check keeps that assignment from
        // being reported as a tap.
        itemView.findViewById<CheckBox>(R.id.itemChecked).setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                Timber.d("setOnCheckedChangeListener - $isChecked")
                checkListener?.onChecked(group, isChecked)
            }
        }
    }

    /**
     * The rotation runs from 180 or -180 degrees back to 0, relative to the arrow's current
     * rotation and about its centre. fillAfter keeps the final frame once the 200 ms run ends.
     */
    override fun onExpansionToggled(expanded: Boolean) {
        super.onExpansionToggled(expanded)
        if (expanded)
            animation = RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        else
            animation = RotateAnimation(-180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 200
        animation.fillAfter = true
        val view = itemView.findViewById<ImageView>(R.id.iv_arrow_expand)
        view.startAnimation(animation)
    }

    /**
     * Sets the arrow's resting angle with no animation: 180 degrees when expanded and 0 when
     * collapsed.
     */
    override fun setExpanded(expanded: Boolean) {
        super.setExpanded(expanded)
        if (expanded) {
            itemView.findViewById<ImageView>(R.id.iv_arrow_expand).rotation = 180f
        } else {
            itemView.findViewById<ImageView>(R.id.iv_arrow_expand).rotation = 0f
        }
    }

}
