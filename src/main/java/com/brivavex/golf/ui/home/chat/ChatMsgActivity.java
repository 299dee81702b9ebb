/*
 * Hosts the conversation list fragment in its container and reuses an instance the fragment
 * manager already holds.
 */
package com.brivavex.golf.ui.home.chat;

import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.huanxinchat.section.conversation.ConversationListFragment;

public class ChatMsgActivity extends BaseMvpActivity {

    private ConversationListFragment chatFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {

        // After a configuration change the manager restores the fragment itself, so a new one is
        // added only when the container is empty and two lists never stack.
        chatFragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        if (chatFragment == null) {
            chatFragment = new ConversationListFragment();

            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, chatFragment).commit();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
