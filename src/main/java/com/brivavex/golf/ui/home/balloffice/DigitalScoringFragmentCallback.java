/*
 * Handles the save-success callback from IOUtils by starting an activity of the class given at
 * construction and passing it the saved path under the extra key "bp", with the fragment supplying
 * both the context and the startActivity call.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.Intent;

import com.brivavex.golf.utils.IOUtils;

class DigitalScoringFragmentCallback implements IOUtils.OnSaveSuccessCallBack {
    final DigitalScoringFragment fragment;
    final Class cls;

    DigitalScoringFragmentCallback(DigitalScoringFragment fragment, Class cls) {
        this.fragment = fragment;
        this.cls = cls;
    }

    @Override
    public void onSuccess(String path) {
        Intent intent = new Intent(this.fragment.getActivity(), this.cls);
        intent.putExtra("bp", path);
        this.fragment.startActivity(intent);
    }
}
