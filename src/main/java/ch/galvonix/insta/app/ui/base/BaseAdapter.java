/*
 * Base RecyclerView adapter that shows a single placeholder row when its list is null or empty,
 * and the list's rows otherwise. Row count and view type both follow from the list state.
 * onCreateViewHolder builds the placeholder holder for the empty type and defers to the subclass
 * for normal rows. onBindViewHolder hands the adapter to the placeholder, so its retry button can
 * reach the Callback, then delegates binding to the subclass.
 */
package ch.galvonix.insta.app.ui.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.List;
import java.util.Map;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

  public static final int VIEW_TYPE_EMPTY = 0;
  public static final int VIEW_TYPE_NORMAL = 1;
  /**
   * Each adapter's retry button reaches the callback from that adapter's own setCallback call.
   */
  protected Callback mCallback;
  /**
   * Held by reference: addItems and clear change the list that was passed in, while updateItems
   * swaps in another list.
   */
  protected List<T> mListResponse;
  protected OnItemClickListener onItemClickListener;
  /**
   * Stays -1 until setSelectedPosition is called; the adapter only stores it and rebinds every row
   * when it changes.
   */
  protected int selectedPosition = -1;

  protected BaseAdapter(List<T> listResponse) {
    this.mListResponse = listResponse;
  }

  public void addItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void addItems(List<T> listResponse) {
    mListResponse.addAll(listResponse);
    notifyDataSetChanged();
  }

  public void clear() {
    mListResponse.clear();
    notifyDataSetChanged();
  }

  public T getItem(int position) {
    if (!mListResponse.isEmpty()) {
      return mListResponse.get(position);
    } else {
      return null;
    }
  }

  @Override
  public int getItemCount() {
    // A null or empty list yields 1 so the placeholder row is shown; for example an empty list
    // gives 1 and a list of three gives 3.
    if (mListResponse == null || mListResponse.isEmpty()) {
      return 1;
    }
    return mListResponse.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Depends only on whether the list has items, not on position, so every row shares one type.
    return (mListResponse != null && !mListResponse.isEmpty()) ? VIEW_TYPE_NORMAL : VIEW_TYPE_EMPTY;
  }

  public List<T> getItems() {
    return mListResponse;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void setCallback(Callback callback) {
    mCallback = callback;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    notifyDataSetChanged();
  }

  public void updateItems(List<T> mListResponse) {
    this.mListResponse = mListResponse;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    if (holder instanceof EmptyViewHolder) {
      ((EmptyViewHolder) holder).adapter = this;
    }
    // Also runs for placeholder holders, so a subclass implementation receives EmptyViewHolder
    // instances as well.
    bindItemViewHolder(holder, position);
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Any type other than NORMAL, not just EMPTY, gets the placeholder layout.
    return (viewType != VIEW_TYPE_NORMAL)
        ? new EmptyViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_empty_view, parent, false)) : createItemViewHolder(parent);
  }

  protected abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

  protected abstract BaseViewHolder createItemViewHolder(ViewGroup parent);

  public static class EmptyViewHolder extends BaseViewHolder {

    @BindView(R.id.imageViewEmpty) IGImageView imageViewEmpty;
    @BindView(R.id.btnRetry) Button retryButton;
    @BindView(R.id.tvEmptyMessage) TextView messageTextView;
    private BaseAdapter<?> adapter;

    public EmptyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Sets the default text before any bind, so bind only has to override it.
      messageTextView.setText(L.Companion.get(R.string.no_data_available));
    }

    @Override
    protected void clear() {

    }

    public void bind(String imageUrl, Map<String, String> headers, String message) {

      // A null or empty URL leaves the image view's visibility unchanged; only a non-empty URL
      // makes it visible and loads it with the default drawable and headers.
      if (!TextUtils.isEmpty(imageUrl)) {
        imageViewEmpty.setVisibility(View.VISIBLE);
        CommonUtils.setImageUtils(imageUrl, imageViewEmpty, R.drawable.default_image, headers);
      }

      // A null or empty message keeps the text already shown, which starts as the localized
      // no-data string.
      if (!TextUtils.isEmpty(message)) {
        messageTextView.setText(message);
      }
    }

    @OnClick(R.id.btnRetry)
    void onRetryClick() {
      // adapter is set only in onBindViewHolder, so a click before binding, or with no callback
      // registered, does nothing.
      if (adapter != null && adapter.mCallback != null) {
        adapter.mCallback.onListEmptyViewRetryClick();
      }
    }
  }

  public interface Callback {

    void onListEmptyViewRetryClick();
  }

  public interface OnItemClickListener {

    void onItemClick(int position, View view);
  }

}
