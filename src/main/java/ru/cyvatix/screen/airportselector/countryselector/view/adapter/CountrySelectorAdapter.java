/*
 * Feeds a RecyclerView from a list of CountryItem entries. View type lookup, view holder creation
 * and binding are all handed to a delegates manager that holds a header delegate and a city
 * delegate. Each callback passes the same items list, so the manager picks the delegate for each
 * position.
 */
package ru.cyvatix.screen.airportselector.countryselector.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import ru.cyvatix.screen.airportselector.countryselector.model.CountryItem;

public class CountrySelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public AdapterDelegatesManager<List<CountryItem>> delegatesManager;
	public List<CountryItem> items = new ArrayList<>();

	public CountrySelectorAdapter() {
		delegatesManager = new AdapterDelegatesManager<>();
		// Every kind of item placed in the list needs a matching delegate here, since the manager
		// chooses the delegate for each position by inspecting the list.
		delegatesManager.addDelegate(new HeaderCountryDelegate()).addDelegate(new CityItemDelegate());
	}

	/**
	 * Stores the given reference without copying it and without notifying the RecyclerView, so the
	 * caller must trigger a refresh afterwards.
	 */
	public void setAdapterItems(final List<CountryItem> items) {
		this.items = items;
	}

	@Override
	public int getItemViewType(final int position) {
		return delegatesManager.getItemViewType(items, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return delegatesManager.onCreateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		delegatesManager.onBindViewHolder(items, position, holder);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
