/*
 * Shows a list of Video items as grid thumbnails and reports row taps. createItemViewHolder
 * inflates the item_video row once and attaches a tap listener, bindItemViewHolder fetches the
 * item for a position, and the holder's bind hands the video's uri to Glide with a placeholder and
 * center crop.
 */
package ch.galvonix.insta.ui.pickmedia.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.entity.Video;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;

import java.util.List;

public class PickVideoAdapter extends BaseAdapter<Video> {

	public PickVideoAdapter(List<Video> data) {
		super(data);
	}

	@Override
	protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
		final View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
		final VideoViewHolder viewHolder = new VideoViewHolder(convertView);
		viewHolder.itemView.setOnClickListener(v -> {
			// Read at tap time so a recycled holder reports the item it shows now; NO_POSITION
			// during removal or pending layout drops the tap.
			int position = viewHolder.getAdapterPosition();
			if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
				onItemClickListener.onItemClick(position, viewHolder.itemView);
			}
		});
		return viewHolder;
	}

	@Override
	protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof VideoViewHolder) {
			Video video = getItem(position);
			VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
			// A null item skips binding, leaving the holder showing whatever it last showed.
			if (video != null && videoViewHolder != null) {
				videoViewHolder.bind(video);
			}
		}
	}

	public static class VideoViewHolder extends BaseViewHolder {

		@BindView(R.id.item_media_ivImage)
		public ImageView ivImage;

		public VideoViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bind(Video video) {
			clear();
			GlideApp.with(ivImage.getContext())
					.load(video.getUri())
					.placeholder(R.drawable.default_image)
					.centerCrop()
					.into(ivImage);
		}

		@Override
		protected void clear() {
		}
	}
}
