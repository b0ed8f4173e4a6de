/*
 * Binds a list of on-duty group users into `user_list_item` rows, showing each user's avatar and
 * formatted full name while hiding the checkbox. The constructor's header pair is added to every
 * avatar request as an HTTP header through Glide. `onBindViewHolder` sends avatar display through
 * `setAvatar`, which toggles frames by matching image view.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.GlideApp
import ch.galvonix.insta.R
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupUsersViewEntity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

class OnDutyUsersAdapter(
    private val users: ArrayList<OnDutyGroupUsersViewEntity>,
    private val header: Pair<String, String>
) : RecyclerView.Adapter<OnDutyUsersAdapter.ViewHolder>() {

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val onlineAvatarFrame: FrameLayout = view.findViewById(R.id.onlineAvatarFrame)
        val onlineAvatarImage: CircleImageView = view.findViewById(R.id.onlineAvatarImage)
        /**
         * Pairs each avatar frame with its image view so `setAvatar` can find the right frame by
         * its image; this list holds a single pair.
         */
        val avatarViewList = listOf(onlineAvatarFrame to onlineAvatarImage)

        val userName: TextView = view.findViewById(R.id.userName)
        val userCheckBox: CheckBox = view.findViewById(R.id.userCheckBox)
        val userStatus: TextView = view.findViewById(R.id.userStatus)
    }

    /**
     * Only the pair whose image is `imageView` gets its frame made visible and its image loaded;
     * every other frame is set to `GONE`. A null url skips building the `GlideUrl`, so no header
     * is attached.
     */
    private fun setAvatar(listView: List<Pair<FrameLayout, CircleImageView>>, imageView: CircleImageView, url: String? = null) {
        listView.forEachIndexed { _, pair ->
            if (pair.second == imageView) {
                pair.first.visibility = View.VISIBLE
                GlideApp.with(imageView.context)
                    .load(url?.let { url ->
                        GlideUrl(
                            url,
                            LazyHeaders.Builder().addHeader(header.first, header.second).build()
                        )
                    })
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_user)
                    .fitCenter()
                    .into(imageView)
            } else {
                pair.first.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.user_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = users[position]
        setAvatar(holder.avatarViewList, holder.onlineAvatarImage, current.photo)
        // The localized template gets first name then last name as format arguments; a template
        // like "%s %s" with "Ana" and "Meier" gives "Ana Meier".
        holder.userName.text =
            Language.getText(TextIds.USER_FULL_NAME.toString())
                .format(current.firstName, current.lastName)
        // Set on every bind so a recycled row never shows a checkbox left visible by other code.
        holder.userCheckBox.visibility = View.GONE
    }
}
