/*
 * Shows a list of Image items as thumbnail rows and reports row taps. Each holder is inflated once
 * with a tap listener, then bind loads the current item's uri through Glide into its ImageView;
 * taps go to the listener kept by BaseAdapter.
 */
package ch.galvonix.insta.ui.pickmedia.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.entity.Image;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;

import java.util.List;

public class PickImageAdapter extends BaseAdapter<Image> {

	public PickImageAdapter(List<Image> data) {
		super(data);
	}

	@Override
	protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
		// attachToRoot is false because RecyclerView adds the row itself; passing parent still
		// gives the row the parent's layout params.
		final View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
		final ImageViewHolder viewHolder = new ImageViewHolder(convertView);
		viewHolder.itemView.setOnClickListener(v -> {
			// The position is read at tap time, not captured at creation, because recycled holders
			// show different items; NO_POSITION means the row is being removed or its layout is
			// pending, so the tap is dropped.
			int position = viewHolder.getAdapterPosition();
			if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
				onItemClickListener.onItemClick(position, viewHolder.itemView);
			}
		});
		return viewHolder;
	}

	@Override
	protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ImageViewHolder) {
			Image image = getItem(position);
			ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
			if (image != null && imageViewHolder != null) {
				imageViewHolder.bind(image);
			}
		}
	}

	public static class ImageViewHolder extends BaseViewHolder {

		@BindView(R.id.item_media_ivImage)
		public ImageView ivImage;

		public ImageViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bind(Image image) {
			clear();
			GlideApp.with(ivImage.getContext())
					.load(image.getUri())
					.placeholder(R.drawable.default_image)
					.centerCrop()
					.into(ivImage);
		}

		@Override
		protected void clear() {
		}
	}
}
