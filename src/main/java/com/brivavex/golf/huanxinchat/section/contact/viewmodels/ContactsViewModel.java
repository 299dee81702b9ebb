/*
 * Holds the contact list as a LiveData of Resource. A server fetch first posts loading on the
 * calling thread, then runs on the app thread pool. There it turns each contact name into an
 * EaseUser, keeps the list for later cached reads and posts success, or posts the SDK's error code
 * and description.
 */
package com.brivavex.golf.huanxinchat.section.contact.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivavex.golf.huanxinchat.common.net.Resource;
import com.brivavex.golf.threadPool.ThreadPoolManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat contact list. loadContactList(true) fetches it from the chat server in the
 * background; false gives the list fetched last, or fetches when there is none.
 */
public class ContactsViewModel extends ViewModel {
    private final MutableLiveData<Resource<List<EaseUser>>> contactObservable = new MutableLiveData<>();
    private List<EaseUser> contacts;

    public LiveData<Resource<List<EaseUser>>> getContactObservable() {
        return contactObservable;
    }

    public void loadContactList(boolean fetchServer) {
        // Cached path: with fetchServer false and an earlier successful fetch, the stored list is
        // posted at once. A failed fetch leaves contacts unset, so the next call with false
        // fetches again.
        if (!fetchServer && contacts != null) {
            contactObservable.setValue(Resource.success(contacts));
            return;
        }
        // setValue must run on the main thread, which makes loadContactList a main-thread call.
        // The pool thread uses postValue instead.
        contactObservable.setValue(Resource.loading(null));
        ThreadPoolManager.getInstance().execute(() -> {
            try {
                List<EaseUser> users = new ArrayList<>();
                for (String name : EMClient.getInstance().contactManager().getAllContactsFromServer()) {
                    users.add(new EaseUser(name));
                }
                contacts = users;
                contactObservable.postValue(Resource.success(users));
            } catch (HyphenateException e) {
                contactObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
            }
        });
    }
}
