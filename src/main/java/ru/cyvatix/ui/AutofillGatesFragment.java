/*
 * Shows a developer list of autofill entries loaded through AutofillApi and opens a chosen entry's
 * URL in the dev purchase browser. The list is fetched once, sorted by name off the main thread,
 * and kept in autofillDataList. Because the instance is retained, a recreated view reuses that
 * list instead of fetching again. Selecting an entry opens its only URL directly, or asks the user
 * to pick one when it has several.
 */
package ru.cyvatix.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.cyvatix.BusProvider;
import ru.cyvatix.api.autofill.AutofillApi;
import ru.cyvatix.api.autofill.AutofillData;
import ru.cyvatix.base.R;
import ru.cyvatix.base.R;
import ru.cyvatix.screen.browser.BrowserActivity;
import ru.cyvatix.screen.devsettings.view.AutofillAdapter;
import ru.cyvatix.ui.fragment.BaseFragment;

public class AutofillGatesFragment extends BaseFragment
		implements AutofillAdapter.AutofillClickListener {
	private static final String URL_START_HTTP = "http://";
	private static final String URL_START_HTTPS = "https://";

	public RecyclerView recyclerView;
	public ProgressBar progressBar;

	public AutofillApi.Service autofillService;

	public List<AutofillData> autofillDataList;

	/**
	 * Compares upper-cased names so ordering ignores case: "alpha" sorts before "Beta" because
	 * "ALPHA" is less than "BETA".
	 */
	public final Comparator<AutofillData> nameComparator = (o1, o2) ->
			o1.getName().toUpperCase().compareTo(o2.getName().toUpperCase());

	public final BusProvider eventBus = BusProvider.getInstance();

	@Nullable
	public Disposable disposable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appComponent().inject(this);
		// Keeps this instance, with its loaded list, across configuration changes; onViewCreated
		// relies on that to skip reloading.
		setRetainInstance(true);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Registered with each new view and unregistered in onDestroyView, so registrations stay
		// paired one for one.
		eventBus.register(this);
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_autofill, container, false);
		getLifecycleActivity().setTitle("Autofill");
		recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
		setUpRecyclerView();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A null list means nothing has loaded yet; otherwise the retained data only needs a new
		// adapter on the freshly inflated RecyclerView.
		if (autofillDataList == null) {
			loadAutofillData();
		} else {
			setUpAdapter();
		}
	}

	@Override
	public void onDestroyView() {
		eventBus.unregister(this);

		// Disposing stops a pending load from calling handleAutofillDataLoaded against views that
		// are being torn down.
		if (disposable != null) {
			disposable.dispose();
		}
		super.onDestroyView();
	}

	public final void setUpRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
	}

	public final void loadAutofillData() {
		progressBar.setVisibility(View.VISIBLE);
		recyclerView.setVisibility(View.GONE);

		// subscribeOn applies upstream, so the load and the in-place sort both run on the io
		// scheduler. observeOn moves only the result handler to the main thread, where views may
		// be touched.
		disposable = autofillService.loadDeeplinks()
				.doOnSuccess(recipes -> Collections.sort(recipes, nameComparator))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::handleAutofillDataLoaded,
						error -> {});
	}

	public final void handleAutofillDataLoaded(List<AutofillData> autofillData) {
		progressBar.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);

		this.autofillDataList = autofillData;

		setUpAdapter();
	}

	public final void setUpAdapter() {
		AutofillAdapter adapter = new AutofillAdapter(autofillDataList, this);

		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
	}

	@Override
	public void onAutofillSelect(AutofillData autofillData) {
		List<String> urlList = autofillData.getUrls();
		// An entry without URLs is ignored: no browser opens and no dialog appears.
		if (urlList == null || urlList.isEmpty()) {
			return;
		}
		if (urlList.size() == 1) {
			openBrowser(autofillData.getUrls().get(0),
					autofillData.getName(), autofillData.getId());
		} else {
			// The dialog's item index which is also the index into getUrls(), because
			// createSequense keeps list order.
			new AlertDialog.Builder(getLifecycleActivity())
					.setTitle("URL")
					.setItems(createSequense(urlList),
							(dialog, which) -> openBrowser(
									autofillData.getUrls().get(which),
									autofillData.getName(), autofillData.getId()))
					.show();
		}
	}

	public final void openBrowser(String url, String gateName, String gateId) {
		if (!url.startsWith(URL_START_HTTP) && !url.startsWith(URL_START_HTTPS)) {
			url = URL_START_HTTP + url;
		}
		BrowserActivity.Companion.createDevPurchaseBrowser(getLifecycleActivity(),
				Uri.parse(url).toString(),
				gateName,
				gateId);
	}

	public final CharSequence[] createSequense(List<String> urls) {
		// Copies in list order so that position i in the dialog matches URL i in the list.
		CharSequence[] items = new CharSequence[urls.size()];
		for (int i = 0; i < urls.size(); i++) {
			items[i] = urls.get(i);
		}
		return items;
	}
}
