// Stand-in for the chat module bundled with the app (its sources are not in the tree); the IM
// service behind it (Hyphenate, native core and vendor server) cannot run here.
package easeim.section.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import im.common.bus.LiveDataBus;

public class MessageViewModel extends ViewModel {

    public LiveDataBus getMessageBus() {
        return LiveDataBus.get();
    }
}
