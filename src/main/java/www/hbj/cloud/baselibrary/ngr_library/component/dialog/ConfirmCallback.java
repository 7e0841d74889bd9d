package www.hbj.cloud.baselibrary.ngr_library.component.dialog;

/**
 * Called when the button of CustomAlertDialog.showConfirmDialog is pressed.
 */
public interface ConfirmCallback {
    void confirminterface();
}
