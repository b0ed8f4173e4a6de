/*
 * Builds the image tab of the media picker: inflates the shared page layout into itself, lays the
 * given images in a four-column grid through PickImageAdapter, and passes a tapped image to the
 * select listener. The page registers itself as the adapter's click listener, so taps return to
 * onItemClick with the adapter position.
 */
package ch.galvonix.insta.ui.pickmedia.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.entity.Image;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.IGPageView;
import ch.galvonix.insta.ui.base.compoment.MarginItemDecoration;
import ch.galvonix.insta.ui.pickmedia.PickMediaDialog;

import java.util.List;

public class PickImagePage extends IGPageView implements BaseAdapter.OnItemClickListener {

	private static final int NUMBER_OF_COLUMNS = 4;
	List<Image> images;
	PickMediaDialog.OnItemSelectListener selectListener;

	public PickImagePage(Context context) {
		super(context);
	}

	public PickImagePage(Context context, List<Image> images, PickMediaDialog.OnItemSelectListener selectListener) {
		super(context);
		this.images = images;
		this.selectListener = selectListener;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.page_pick_media, this, true);

		// Integer halving: a grid_space of 9 px passes 4 px to the decoration.
		int spaceSize = context.getResources().getDimensionPixelSize(R.dimen.grid_space) / 2;
		RecyclerView rvMedia = this.findViewById(R.id.page_pick_media_rvMedia);
		// The grid fills row by row, so with four columns position 5 lands in row 1, column 1,
		// counting from zero.
		rvMedia.setLayoutManager(new GridLayoutManager(context, NUMBER_OF_COLUMNS));
		rvMedia.setItemAnimator(new DefaultItemAnimator());
		rvMedia.addItemDecoration(new MarginItemDecoration(spaceSize));

		PickImageAdapter adapter = new PickImageAdapter(images);
		adapter.addItemClickListener(this);
		rvMedia.setAdapter(adapter);
	}

	@Override
	public String getTabName() {
		return Language.getText(TextIds.IMAGE.toString());
	}

	@Override
	public void onItemClick(int position, View view) {
		if (selectListener != null) {
			// Indexes the page's own list with the adapter position, so it relies on the adapter
			// holding the same items in the same order.
			selectListener.onItemSelect(images.get(position));
		}
	}
}
