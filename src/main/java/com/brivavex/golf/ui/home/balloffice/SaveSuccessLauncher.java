/*
 * Starts a given activity class once a save succeeds. The url string handed to the callback is
 * passed under the "bp" extra, and the stored NewInningScoringActivity serves as the starting
 * context.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.Intent;

import com.brivavex.golf.utils.IOUtils;

class SaveSuccessLauncher implements IOUtils.OnSaveSuccessCallBack{
    final NewInningScoringActivity activity;
    final Class className;
    SaveSuccessLauncher(NewInningScoringActivity activity, Class className){
        this.activity = activity;
        this.className = className;
    }
    @Override
    public void onSuccess(String url) {
        Intent intent = new Intent(activity, className);
        intent.putExtra("bp", url);
        activity.startActivity(intent);
    }
}
