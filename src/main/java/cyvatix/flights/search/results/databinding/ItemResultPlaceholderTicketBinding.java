package cyvatix.flights.search.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cyvatix.common.ui.widget.shimmer.ShimmerLayout;

import ru.cyvatix.base.R;

/**
 * The views of item_result_placeholder_ticket.
 */
public final class ItemResultPlaceholderTicketBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView badgeView;

  public final ShimmerLayout shimmerLayout;

  public final View contentCard;

  public final LinearLayout shimmersContainer;

  private ItemResultPlaceholderTicketBinding(FrameLayout rootView, TextView badgeView,
      ShimmerLayout shimmerLayout, View contentCard, LinearLayout shimmersContainer) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.shimmerLayout = shimmerLayout;
    this.contentCard = contentCard;
    this.shimmersContainer = shimmersContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemResultPlaceholderTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return bind(inflater.inflate(R.layout.item_result_placeholder_ticket, parent, attachToParent));
  }

  public static ItemResultPlaceholderTicketBinding bind(View rootView) {
    return new ItemResultPlaceholderTicketBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.badgeView), rootView.findViewById(R.id.shimmerLayout),
        rootView.findViewById(R.id.contentCard), rootView.findViewById(R.id.shimmersContainer));
  }
}
