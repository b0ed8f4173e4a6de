/*
 * Builds a tab page holding a four-column grid of the given videos, where tapping a cell hands its
 * Video to the select listener. The full constructor inflates page_image into this view and sets
 * up the grid layout, spacing decoration and adapter. It then registers this page as the adapter's
 * click listener. The one-argument constructor does none of this, so videos and selectListener
 * stay null and no grid is set up.
 */
package ch.galvonix.insta.app.ui.pickmedia.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.entity.Video;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.IGPageView;
import ch.galvonix.insta.app.ui.base.compoment.MarginItemDecoration;
import ch.galvonix.insta.app.ui.pickmedia.PickMediaDialog;

import java.util.List;

import javax.inject.Inject;

public class PickVideoPage extends IGPageView implements BaseAdapter.OnItemClickListener {

    private static final int NUMBER_OF_COLUMNS = 4;

    List<Video> videos;
    PickMediaDialog.OnItemSelectListener selectListener;

    /**
     * Set only when PickVideoPage_MembersInjector runs; the constructor builds its own
     * GridLayoutManager and never reads this field.
     */
    @Inject
    GridLayoutManager mLayoutManager;

    public PickVideoPage(Context context) {
        super(context);
    }

    public PickVideoPage(Context context, List<Video> videos, PickMediaDialog.OnItemSelectListener selectListener) {
        super(context);

        this.videos = videos;
        this.selectListener = selectListener;

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the same page_image layout, and so the same rv_image grid, as the image page.
        li.inflate(R.layout.page_image, this, true);

        int spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing);
        // Integer division drops any remainder, so a spacing of 9px passes 4 to the margin
        // decoration.
        int halfSpacing = spacing / 2;

        RecyclerView rvImage = findViewById(R.id.rv_image);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, NUMBER_OF_COLUMNS);
        rvImage.setLayoutManager(gridLayoutManager);
        rvImage.setItemAnimator(new DefaultItemAnimator());
        rvImage.addItemDecoration(new MarginItemDecoration(halfSpacing));

        PickVideoAdapter pickVideoAdapter = new PickVideoAdapter(videos);
        pickVideoAdapter.addItemClickListener(this);
        rvImage.setAdapter(pickVideoAdapter);
    }

    @Override
    public void onItemClick(int position, View view) {
        if (selectListener != null) {
            // The position indexes videos directly; a null listener turns clicks into no-ops.
            selectListener.onItemSelect(videos.get(position));
        }
    }

    @Override
    public String getTabName() {
        // The tab title comes from the video string resource through L.
        return L.Companion.get(R.string.video);
    }
}
