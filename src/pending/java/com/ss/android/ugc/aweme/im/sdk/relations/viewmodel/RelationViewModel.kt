/*
 * Connects a RelationModel to the UI by turning its paging and search callbacks into LoadState
 * values on two LiveData streams: one for the contact list, and one for search results paired with
 * their keyword. The fragment gets the instance through a factory built from the relation type and
 * options. It calls registerListeners so callbacks reach this object, and unregisterListeners to
 * detach them. loadContacts shows cached contacts at once, or starts paging when the cache is
 * empty; refresh, load more and search are handed to the model.
 */
package com.ss.android.ugc.aweme.im.sdk.relations.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.MutableLiveData
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact
import loadstate.LoadState
import paging.PagingListener
import relationfactory.RelationModelFactory
import relationmodel.RelationModel
import relationmodel.RelationSearchListener
import relationmodel.SelectableRelationModel
import relationtype.RelationType

class RelationViewModel(private val relationModel: RelationModel) : ViewModel(), PagingListener<IMContact>,
    RelationSearchListener {
    companion object {
        fun obtain(fragment: Fragment, type: RelationType,
                   forwardMutualFriend: Boolean, forwardFansCluster: Boolean,
                   needSelect: Boolean
        ): RelationViewModel {
            // ViewModelProviders scopes the instance to the fragment, so repeated calls for the
            // same fragment return the existing view model, and the factory arguments matter only
            // when it is first created.
            return ViewModelProviders.of(fragment, RelationModelFactory(type, forwardMutualFriend, forwardFansCluster, needSelect))[RelationViewModel::class.java]
        }
    }
    private val contactsLiveData = MutableLiveData<LoadState<List<IMContact>>>()

    fun getContactsLiveData(): androidx.lifecycle.LiveData<LoadState<List<IMContact>>> {
        return contactsLiveData
    }

    private val searchResultLiveData =
        MutableLiveData<LoadState<Pair<List<IMContact>, String>>>()

    fun getSearchResultLiveData(): androidx.lifecycle.LiveData<LoadState<Pair<List<IMContact>, String>>> = searchResultLiveData

    fun registerListeners() {
        relationModel.setLoadListener(this)
        relationModel.setSearchListener(this)
    }

    /**
     * 上拉加载
     */
    fun loadMoreContacts() {
        relationModel.loadMore()
    }

    /**
     * 下拉刷新
     */
    fun refreshContacts() {
        relationModel.refresh()
    }

    /**
     * 搜索
     */
    fun searchContacts(keyText: CharSequence) {
        // An empty keyword leaves search mode by pushing the full cached list to the contacts
        // stream, not the search stream.
        if (keyText.isEmpty()) {
            contactsLiveData.setValue(
                LoadState.Success(relationModel.getContacts())
            )
        }else{
            relationModel.search(keyText.toString())
        }
    }

    fun getSelectedPositions(): List<Int>? {
        // Returns null when the model does not support selection.
        return (relationModel as? SelectableRelationModel)?.getSelectedPositions()
    }
    fun getSelectedKeys(): List<String>? {
        return (relationModel as? SelectableRelationModel)?.getSelectedKeys()
    }

    /**
     * 读缓存
     */
    fun loadContacts() {
        val contacts = relationModel.getContacts()
        // Loading carries the cached list so the UI can show it while data is pending.
        contactsLiveData.setValue(LoadState.Loading(contacts))
        if (contacts.isNotEmpty()){
            onContactsLoaded(contacts as MutableList<IMContact>, relationModel.hasMore())
        }else{
            loadMoreContacts()
        }
    }

    /**
     * hasMore is not forwarded; only the list reaches the UI.
     */
    override fun onContactsLoaded(list: List<IMContact>, hasMore: Boolean) {
        contactsLiveData.setValue(
            LoadState.Success(list)
        )
    }

    override fun onLoadError(t: Throwable) {
        contactsLiveData.setValue(
            LoadState.Error.WithThrowable(t)
        )
    }

    override fun onContactsRefreshed(list: List<IMContact>, hasMore: Boolean) {
        // Publishes the model's full list rather than the refreshed page passed in.
        contactsLiveData.setValue(
            LoadState.Success(relationModel.getContacts())
        )
    }

    override fun onRefreshError(t: Throwable) {
        contactsLiveData.setValue(
            LoadState.Error.WithThrowable(t)
        )
    }


    override fun onSearchResult(list: List<IMContact>, keyword: String) {
        searchResultLiveData.setValue(
            LoadState.Success(
                Pair(
                    list,
                    keyword
                )
            )
        )
    }

    override fun onSearchError(t: Throwable) {
        searchResultLiveData.setValue(
            LoadState.Error.WithThrowable(t)
        )
    }

    fun unregisterListeners() {
        relationModel.removeLoadListener()
        relationModel.removeSearchListener()
    }
}
