// Stand-in for the chat module bundled with the app (its sources are not in the tree); the IM
// service behind it (Hyphenate, native core and vendor server) cannot run here.
package chat.common.callback;

public abstract class ResourceCallback<T> {
    /** When true, errors are not shown to the user. */
    protected final boolean hideErrorMsg;

    public ResourceCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading(T data) {
    }

    public void hideLoading() {
    }
}
