/*
 * Binds a list of on-duty requests to rows and turns taps on a row's buttons into
 * ReactOnRequestEntity calls on the RequestClickListener. onBindViewHolder decides for each row
 * which buttons exist. It goes by the request's status, by the actions it carries and, for revoke,
 * by whether the request belongs to currentUserId. The adapter reads the list it was given, not a
 * copy, so changes to that list appear only once the RecyclerView is notified.
 */
package ch.galvonix.insta.app.screens.onduty.ondutymain.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.databinding.RequestListItemBinding
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.RequestAction
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.RequestStatus

/**
 * Rows of on-duty requests. The buttons shown are the actions the server offers for the request;
 * the revoke action is offered only on the current user's own requests.
 */
class RequestsRecyclerAdapter(
    private val requests: ArrayList<OnDutyRequestViewEntity>,
    private val clickListener: RequestClickListener,
    private val currentUserId: Long? = null,
) : RecyclerView.Adapter<RequestsRecyclerAdapter.ViewHolder>() {

    /**
     * Receives the request id together with the chosen action; the adapter itself changes nothing
     * after a tap.
     */
    interface RequestClickListener {
        fun reactOnRequest(action: ReactOnRequestEntity)
    }

    inner class ViewHolder(val binding: RequestListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RequestListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val request = requests[position]
        val binding = holder.binding

        binding.requestItemText.text = request.info ?: request.name
        binding.requestItemTimer.text = request.expiredAt

        /**
         * Only NEW requests get buttons: an EXPIRED one shows just its label, and any other status
         * shows neither. Every visibility is set both ways because holders are reused, so a row
         * bound earlier as NEW would otherwise keep its buttons.
         */
        val isNew = request.status == RequestStatus.NEW
        binding.requestExpiredLabel.visibility = if (request.status == RequestStatus.EXPIRED) View.VISIBLE else View.GONE
        binding.requestActionsContainer.visibility = if (isNew) View.VISIBLE else View.GONE
        binding.acceptRequestItemButton.visibility =
            if (isNew && request.actions.contains(RequestAction.ACCEPT)) View.VISIBLE else View.GONE
        binding.declineRequestItemButton.visibility =
            if (isNew && request.actions.contains(RequestAction.REJECT)) View.VISIBLE else View.GONE
        /**
         * Ids are compared with ==, so with currentUserId left at its default null a request
         * matches only if its userId is null too.
         */
        binding.revokeRequestItemButton.visibility =
            if (isNew && request.userId == currentUserId && request.actions.contains(RequestAction.CANCEL)) View.VISIBLE else View.GONE
        binding.acceptRequestItemButton.text = L.get(R.string.accept_request)
        binding.declineRequestItemButton.text = L.get(R.string.decline_request)
        binding.revokeRequestItemButton.text = L.get(R.string.onduty_revoke_user_request)

        /**
         * Listeners are replaced on each bind so a recycled holder reports the request now shown,
         * not the one it showed before; each lambda captures that request's id.
         */
        binding.acceptRequestItemButton.setOnClickListener {
            clickListener.reactOnRequest(ReactOnRequestEntity(request.id, RequestAction.ACCEPT))
        }
        binding.declineRequestItemButton.setOnClickListener {
            clickListener.reactOnRequest(ReactOnRequestEntity(request.id, RequestAction.REJECT))
        }
        binding.revokeRequestItemButton.setOnClickListener {
            clickListener.reactOnRequest(ReactOnRequestEntity(request.id, RequestAction.CANCEL))
        }
    }

    override fun getItemCount() = requests.size
}
