/*
 * Child row for one ad hoc user. It shows the full name, a photo loaded with the given request
 * headers over a placeholder, and a checkbox. Touch changes to the checkbox go to an optional user
 * listener. The adapter passes the same listener and header map to every row it creates.
 */
package ch.galvonix.insta.app.ui.alarm.adhoc

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView
import ch.galvonix.insta.app.utils.CommonUtils
import com.iamkamrul.expandablerecyclerviewlist.viewholder.ChildViewHolder
import timber.log.Timber

class AdHocUserViewHolder(
    view: View,
    private val userCheckListener: AdHocOnCheckUserListener?,
    private val header: Map<String, String>
) : ChildViewHolder(view) {

    fun bind(adHocUserResponse: AdHocUserResponse) {
        itemView.findViewById<TextView>(R.id.tv_child_name).text = adHocUserResponse.firstName + " " + adHocUserResponse.lastName
        val photo = adHocUserResponse.photo
        (itemView.findViewById<View>(R.id.user_image) as IGRectCornerImageView).setImageResource(R.drawable.placeholder_team)
        if (photo != null) {
            CommonUtils.setImageUtils(
                photo.url,
                itemView.findViewById<View>(R.id.user_image) as IGRectCornerImageView, R.drawable.placeholder_team, header
            )
        }
        itemView.findViewById<CheckBox>(R.id.ck_select_user).isChecked = adHocUserResponse.isChecked
        itemView.findViewById<CheckBox>(R.id.ck_select_user).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                Timber.d("setOnCheckedChangeListener $isChecked")
                // Calls the wrapped lambda directly instead of going through onChecked. Changes
                // that are not touch-driven are ignored.
                userCheckListener?.checkListener?.let { it(adHocUserResponse, isChecked) }
            }
        }
    }

}
