/*
 * Each call builds a new LiveData that already holds a success Resource with a boolean; it is
 * never loading or error. The value needs both the SDK's remembered login and the stored
 * auto-login flag, so a user whose flag was cleared by DemoHelper's sign-out gets false.
 */
package com.brivavex.golf.huanxinchat.section.login.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.common.net.Resource;

/**
 * Splash screen's chat state: true when a signed-in chat user with auto login is kept from an
 * earlier start, false when the user has to log in.
 */
public class SplashViewModel extends ViewModel {

    public LiveData<Resource<Boolean>> getLoginData() {
        MutableLiveData<Resource<Boolean>> data = new MutableLiveData<>();
        DemoHelper helper = DemoHelper.getInstance();
        data.setValue(Resource.success(helper.isLoggedIn() && helper.getAutoLogin()));
        return data;
    }
}
