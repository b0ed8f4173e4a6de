/*
 * Builds a tab page holding a four-column grid of the given images, where tapping a cell hands its
 * Image to the select listener. The full constructor inflates page_image into this view and sets
 * up the grid layout, spacing decoration and adapter. It then registers this page as the adapter's
 * click listener. The one-argument constructor does none of this, so images and selectListener
 * stay null and no grid is set up.
 */
package ch.galvonix.insta.app.ui.pickmedia.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.entity.Image;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.IGPageView;
import ch.galvonix.insta.app.ui.base.compoment.MarginItemDecoration;
import ch.galvonix.insta.app.ui.pickmedia.PickMediaDialog;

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

        // Inflating with attachToRoot true adds the layout's views under this page, which is why
        // findViewById on this page finds rv_image afterwards.
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.page_image, this, true);

        int spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing);
        // Half of the spacing dimension goes to the margin decoration. Integer division drops any
        // remainder, so a spacing of 9px gives 4.
        int halfSpacing = spacing / 2;

        RecyclerView rvImage = findViewById(R.id.rv_image);
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, NUMBER_OF_COLUMNS);
        rvImage.setLayoutManager(mLayoutManager);
        rvImage.setItemAnimator(new DefaultItemAnimator());
        rvImage.addItemDecoration(new MarginItemDecoration(halfSpacing));

        PickImageAdapter pickImageAdapter = new PickImageAdapter(images);
        // The page listens to its own adapter, so onItemClick receives positions from the adapter
        // that was built from this images list.
        pickImageAdapter.addItemClickListener(this);
        rvImage.setAdapter(pickImageAdapter);
    }

    @Override
    public void onItemClick(int position, View view) {
        if (selectListener != null) {
            // The position indexes images directly; a null listener turns clicks into no-ops.
            selectListener.onItemSelect(images.get(position));
        }
    }

    @Override
    public String getTabName() {
        // The tab title comes from the string resource through L, not from the context.
        return L.Companion.get(R.string.image);
    }
}
