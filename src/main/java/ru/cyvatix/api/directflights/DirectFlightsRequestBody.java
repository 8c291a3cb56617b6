/*
 * Request body that Gson turns into JSON under the "client_info" and "search_info" keys; the two
 * setters are the only way to fill it.
 */
package ru.cyvatix.api.directflights;

import com.google.gson.annotations.SerializedName;

import ru.cyvatix.api.mobileintelligence.params.SearchInfo;
import ru.cyvatix.core.clientinfo.ClientInfo;

public class DirectFlightsRequestBody {

	@SerializedName("client_info")
	private ClientInfo clientInfo;

	@SerializedName("search_info")
	private SearchInfo searchInfo;

	public void setClientInfo(ClientInfo clientInfo) {
		this.clientInfo = clientInfo;
	}

	public void setSearchInfo(SearchInfo searchInfo) {
		this.searchInfo = searchInfo;
	}
}
