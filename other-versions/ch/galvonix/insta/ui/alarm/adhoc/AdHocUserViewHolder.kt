/*
 * Binds one user row under a group. It shows the full name and a photo, and passes checkbox taps
 * on with the user they belong to. Values are set before listeners are attached, and only pressed
 * changes are forwarded, so rebinding a recycled row never reports a change.
 */
package ch.galvonix.insta.ui.alarm.adhoc

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import ch.galvonix.insta.R
import ch.galvonix.insta.data.network.model.AdHocUserResponse
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView
import ch.galvonix.insta.utils.CommonUtils

import com.iamkamrul.expandablerecyclerviewlist.viewholder.ChildViewHolder

import timber.log.Timber

class AdHocUserViewHolder(view: View, private val userCheckListener: AdHocOnCheckUserListener?,private val header:Map<String, String>) :
        ChildViewHolder(view) {

    fun bind(adHocUserResponse: AdHocUserResponse) {
        itemView.findViewById<TextView>(R.id.nameTv).text =
                "${adHocUserResponse.firstName} ${adHocUserResponse.lastName}"

        (itemView.findViewById<View>(R.id.imageView) as IGRectCornerImageView).setImageResource(R.drawable.ic_user)
        // The placeholder set just above stays when the user has no photo, so a recycled row never
        // shows the previous user's picture. Otherwise the photo url is loaded with the request
        // header and the same placeholder.
        adHocUserResponse.photo?.let {
            CommonUtils.setImageUtils(it.url,itemView.findViewById<View>(R.id.imageView) as IGRectCornerImageView,R.drawable.ic_user,header)
        }

        itemView.findViewById<CheckBox>(R.id.childItemChecked).isChecked = adHocUserResponse.isChecked
        // The lambda is called directly here rather than through onChecked. Both give the same
        // result.
        itemView.findViewById<CheckBox>(R.id.childItemChecked).setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                Timber.d("setOnCheckedChangeListener $isChecked")
                userCheckListener?.checkListener?.invoke(adHocUserResponse, isChecked)
            }
        }
    }
}
