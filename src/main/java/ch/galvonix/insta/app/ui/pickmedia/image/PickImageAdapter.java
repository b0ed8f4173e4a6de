/*
 * Shows a list of Image items as grid cells, each loading its picture from the image's URI into an
 * ImageView. The base adapter calls createItemViewHolder to inflate a cell and attach a click
 * handler, then calls bindItemViewHolder to fill it. Clicks go to the listener held by the base
 * adapter, along with the cell's current position.
 */
package ch.galvonix.insta.app.ui.pickmedia.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.entity.Image;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;

import java.util.List;

public class PickImageAdapter extends BaseAdapter<Image> {

    public PickImageAdapter(List<Image> items) {
        super(items);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_image, parent, false);
        final ImageViewHolder holder = new ImageViewHolder(v);

        holder.itemView.setOnClickListener(view -> {
            // The position is read when the click happens, not when the holder is created, because
            // a recycled holder can show another item. NO_POSITION means the holder has no current
            // adapter position, and the click is dropped.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(position, holder.itemView);
            }
        });

        return holder;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ImageViewHolder cells are filled, and a null item from getItem leaves the cell
        // untouched.
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Image image = getItem(position);
            if (image != null && imageViewHolder != null) {
                imageViewHolder.bind(image);
            }
        }
    }

    public static class ImageViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        public ImageView ivImage;

        public ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {

        }

        public void bind(Image image) {
            clear();
            // Glide shows the placeholder until the load finishes, then crops the picture to fill
            // the cell.
            GlideApp.with(ivImage.getContext())
                    .load(image.getUri())
                    .placeholder(R.drawable.placeholder)
                    .centerCrop()
                    .into(ivImage);
        }
    }
}
