// Stand-in for the chat module bundled with the app (its sources are not in the tree); the IM
// service behind it (Hyphenate, native core and vendor server) cannot run here.
package im.common.callback;

public abstract class ResultCallback<T> {
    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }
}
