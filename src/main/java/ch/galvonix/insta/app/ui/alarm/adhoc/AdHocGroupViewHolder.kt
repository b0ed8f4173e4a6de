/*
 * Parent row for one ad hoc group in an expandable list. It shows the group's name and checked
 * state, and it forwards user taps on its checkbox to an optional listener. It also turns an arrow
 * icon as the row expands or collapses: setExpanded sets the arrow's resting angle directly, while
 * onExpansionToggled plays a short rotation animation.
 */
package ch.galvonix.insta.app.ui.alarm.adhoc

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import ch.galvonix.insta.R
import com.iamkamrul.expandablerecyclerviewlist.viewholder.ParentViewHolder
import timber.log.Timber

class AdHocGroupViewHolder(
    itemView: View,
    private var checkListener: AdHocOnCheckListener?
) : ParentViewHolder(itemView) {


    /**
     * Reassigned on every toggle and read only after one of the branches below has set it.
     */
    private lateinit var animation: RotateAnimation

    fun bind(group: Group) {
        itemView.findViewById<TextView>(R.id.tv_group_name).text = group.group.name
        itemView.findViewById<CheckBox>(R.id.ck_select_group).isChecked = group.group.isChecked

        // The isPressed check passes on only touch-driven changes. Setting isChecked just above on
        // a recycled row would otherwise fire the listener left over from that row's previous
        // bind.
        itemView.findViewById<CheckBox>(R.id.ck_select_group).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                Timber.d("setOnCheckedChangeListener - $isChecked")
                checkListener?.onChecked(group, isChecked)
            }
        }
    }

    override fun onExpansionToggled(expanded: Boolean) {
        super.onExpansionToggled(expanded)

        //get the arrow Imageview and apply the animation

        if (expanded) {
            // Both branches end at 0 degrees and rotate about the icon's centre, because 0.5 is
            // relative to its own size. The starting angle is 180 when expanding and -180 when
            // collapsing.
            animation = RotateAnimation(
                180f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            );
        } else {
            animation = RotateAnimation(
                -180f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            );
        }
        // fillAfter holds the arrow at the animation's end angle once the 200 ms run finishes,
        // instead of snapping back.
        animation.duration = 200;
        animation.fillAfter = true;
        itemView.findViewById<ImageView>(R.id.img_view_arrow_group).startAnimation(animation);
    }

    /**
     * Sets the arrow angle without animation, so a row bound in an already expanded or collapsed
     * state shows the right arrow at once.
     */
    override fun setExpanded(expanded: Boolean) {
        super.setExpanded(expanded)
        if (expanded) {
            itemView.findViewById<ImageView>(R.id.img_view_arrow_group).setRotation(180f);
        } else {
            itemView.findViewById<ImageView>(R.id.img_view_arrow_group).setRotation(0f);
        }
    }

}
